/*
 * Fills the returned-goods row of a position from a PositionModel: the returned count as plain
 * text, and the visibility, reason and price through the app's binding adapters. setModel and
 * invalidateAll raise dirty bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock and, when the model bit or the invalidate-all bit is set, recomputes the
 * count string and pushes all four values. Storing the listener raises no bit.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

/**
 * Shows the returned part of a position: count, sum and reason. The whole block is visible only
 * while the position has a positive returned quantity. The listener is kept but no view here
 * handles clicks; the including card does.
 */
public class LayoutTaskRejectPositionBindingImpl extends LayoutTaskRejectPositionBinding  {

    /**
     * No included layouts, so mapBindings is called without an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound values, 4 to 14 the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout16, 4);
        sViewsWithIds.put(R.id.constraintLayout17, 5);
        sViewsWithIds.put(R.id.count_text3, 6);
        sViewsWithIds.put(R.id.guideline11, 7);
        sViewsWithIds.put(R.id.guideline12, 8);
        sViewsWithIds.put(R.id.guideline14, 9);
        sViewsWithIds.put(R.id.position_description_value2, 10);
        sViewsWithIds.put(R.id.position_rejection_reason_text, 11);
        sViewsWithIds.put(R.id.price_text2, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.view3, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTaskRejectPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: the root at 0, the tagged TextViews at 1 to 3 and the views
        // found by id after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutTaskRejectPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three bound TextViews once they are held in fields.
        this.positionRejectionReasonValue.setTag(null);
        this.returnedCountValue.setTag(null);
        this.returnedPriceValue.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass runs even before a model is set; with no
        // model the count shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, which executeBindings tests together with the
                // model bit.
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
        // Variable id 10 goes to setModel and id 8 to setListener; any other id returns false, so
        // the caller learns this layout has no such variable.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.PositionModel) variable);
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
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.PositionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit. For example, dirty bits 0x1 give 0x1 & 0x5 = 1, so the next pass
            // rebinds all four views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 10 changed, then schedules the pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        // No expression reads the listener, so it is only stored.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change ever makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setModel that races with this pass
            // then raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.PositionModel model = mModel;
        // Defaults used when the model is null: quantity 0, which becomes the text "0".
        int modelReturnedQuantity = 0;
        java.lang.String stringValueOfModelReturnedQuantity = null;

        // 0x5 joins the model bit 0x1 and the invalidate-all bit 0x4; the listener bit 0x2 on its
        // own leaves the views as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.returnedQuantity
                    modelReturnedQuantity = model.getReturnedQuantity();
                }
                // String.valueOf gives plain digits, e.g. returnedQuantity 3 becomes "3".
                stringValueOfModelReturnedQuantity = java.lang.String.valueOf(modelReturnedQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Hides the whole block unless something was returned.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindReturnViewVisibility(this.mboundView0, model);
            // The reason and price adapters receive the whole model, which is null when none has
            // been set.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindReturnedReason(this.positionRejectionReasonValue, model);
            // The count text is set on every such pass, whatever visibility the adapter above gave
            // the block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnedCountValue, stringValueOfModelReturnedQuantity);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindReturnedValue(this.returnedPriceValue, model);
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
