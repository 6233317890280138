/*
 * Shows a ReasonModel's reasonText in the item_reason card and forwards card clicks, with the
 * model, to an ItemListener. Setters record a dirty bit and request a rebind. executeBindings
 * reads and clears the bits under the lock and updates the text or the click listener accordingly.
 * The click path reads mModel and mListener when the tap happens, so a listener change needs no
 * rebind.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReasonBindingImpl extends ItemReasonBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds two views: the root CardView at index 0 and the description text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root card is kept here because the whole card is what receives clicks.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonDescription.setTag(null);
        // Lets a later bind on this root return the same binding.
        setRootTag(root);
        // Callback source id 1 is the only one; the click method ignores the id.
        mCallback37 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Must follow the field setup, since the rebind touches mboundView0 and reasonDescription.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x4 and 0x5 tests, so the first pass wires the
                // click and sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 selects setModel and id 8 selects setListener. Other ids return false. A wrong
        // type for a known id throws ClassCastException.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.ReasonModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.calvinix.last_mile.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.ReasonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Guarded by the same lock as the read-and-clear, so the bit cannot be wiped unseen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding receive property id 10.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Neither executeBindings test matches 0x2, so only the click path sees the new
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock lets later setters start a fresh pass.
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.ReasonModel model = mModel;
        java.lang.String modelReasonText = null;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;

        // A null model keeps modelReasonText null, which is then set as the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.reasonText
                    modelReasonText = model.getReasonText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the root card, and only on invalidate, because mCallback37
            // never changes.
            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The library adapter takes the String as a CharSequence, so a null model's null text
            // goes through it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonDescription, modelReasonText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.calvinix.last_mile.repo.models.db_models.ReasonModel model = mModel;
        // listener
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Without a listener the click is ignored. Otherwise the current model, possibly null, is
        // passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
