/*
 * Binds a PhoneNumber and an ItemListener to a card that shows a SIM number and slot. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * A click on the root card goes through mCallback1 into _internalCallbackOnClick, which hands the
 * model current at click time to the listener.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class ItemSimBindingImpl extends ItemSimBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // slot_text has an id but no bound expression, so it takes index 3, after the root card
        // and the two bound text views at 0 to 2; the size 4 given to mapBindings has to cover it.
        sViewsWithIds.put(R.id.slot_text, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ItemSimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.simNumberValue.setTag(null);
        this.slotValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x4 bit. That bit alone selects the click-listener
                // block, and it also matches mask 0x5, so a full rebind refreshes the texts even
                // though the model bit 0x1 is clear (0x4 & 0x5 = 0x4).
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
        // Id 10 routes to setModel and 8 to setListener; any other id sets nothing and returns
        // false.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.other_models.PhoneNumber) variable);
        }
        else if (8 == variableId) {
            setListener((com.calvinix.last_mile.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.other_models.PhoneNumber Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the listener is read only when a
            // click happens; the bit just makes a pass pending.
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
        synchronized(this) {
            // Reading and clearing under the same lock means a setter running during the pass sets
            // a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.other_models.PhoneNumber model = mModel;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }

        // 0x5 covers the model bit and the full-rebind bit, so the first pass sets the texts even
        // if no model was given; model is then null and goes to both adapters as is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPhoneNumber(this.simNumberValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindSlotNumber(this.slotValue, model);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calvinix.last_mile.repo.models.other_models.PhoneNumber model = mModel;
        // listener
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The model may be null here if none was set; it is forwarded unchecked.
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
