/*
 * Binds a ContactTypeModel to a clickable card whose single text view shows the model's type.
 * Setters store the model or listener, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and
 * invalidateAll sets 0x4. On the 0x4 pass executeBindings installs the card click listener, and on
 * a 0x1 or 0x4 pass it writes the type text. Clicks reach _internalCallbackOnClick through
 * mCallback44 and forward the current model to the listener when one is set.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContactTypeBindingImpl extends ItemContactTypeBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means the layout has no id-only views, so the bindings array holds just the
        // card at slot 0 and the text view at slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ItemContactTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 matches the two slots, 0 and 1, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContactTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonDescription.setTag(null);
        // Stores this binding on the root so that bind(view) can later return it for the same
        // view.
        setRootTag(root);
        // listeners
        mCallback44 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both the click
        // listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it in drops no needed work, because 0x4 also
                // satisfies the 0x5 text mask.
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
        // Ids 10 and 8 match those passed to notifyPropertyChanged. Any other id returns false,
        // and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.other_models.ContactTypeModel) variable);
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
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.other_models.ContactTypeModel Model) {
        // Example: setModel(m) on a clean binding leaves mDirtyFlags at 0x1, so the next pass
        // updates only the text and leaves the click listener alone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a change of listener alone causes a
            // pass that updates nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock keeps any bit that a concurrent
        // setter raises for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.other_models.ContactTypeModel model = mModel;
        java.lang.String modelType = null;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;

        // When model is null, modelType stays null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            // read model != null
            if (model != null) {
                modelType = model.getType();
            }
        }
        // Here the listener is registered before the text is set, but the two steps touch
        // different views and do not depend on each other.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonDescription, modelType);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        // model
        com.calvinix.last_mile.repo.models.other_models.ContactTypeModel model = mModel;

        // The fields are read at click time. With no listener the click is ignored, and a null
        // model is passed on unchanged.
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
        flag 2 (0x4L): click listener setup
    flag mapping end*/
}
