/*
 * Shows one position row on a card: vendor, description, quantity and prices as text, reject
 * totals, and two optional rows for a task id and a delivery code whose visibility and text come
 * from custom adapters. Setting the model sets bit 0x1 and setting the listener sets bit 0x2.
 * executeBindings takes and clears the bits under a lock and rewrites the views when bit 0x1 or
 * the full-refresh bit 0x4 is set. The card's click callback is attached only on a full refresh;
 * it reads the listener at tap time and passes it the current model.
 */
package com.calvinix.last_mile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

/**
 * Implementing the click Listener lets mCallback36, built with source id 1, call back into
 * _internalCallbackOnClick on a tap.
 */
public class ItemTaskPositionV3BindingImpl extends ItemTaskPositionV3Binding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no contained binding to refresh or
        // observe.
        sIncludes = null;
        // Views that have ids but no expressions take slots 12 to 20 of the 21-slot array, so the
        // superclass constructor can still receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendor_text, 12);
        sViewsWithIds.put(R.id.count_text, 13);
        sViewsWithIds.put(R.id.price_for_one_text, 14);
        sViewsWithIds.put(R.id.price_text, 15);
        sViewsWithIds.put(R.id.addition_info, 16);
        sViewsWithIds.put(R.id.position_task_id_text, 17);
        sViewsWithIds.put(R.id.position_deliver_code_id_text, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.guideline5, 20);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These are the rows holding the task id (slot 8) and the delivery code (slot 10); the model
     * decides whether they show.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final android.widget.LinearLayout mboundView8;
    private final android.view.View.OnClickListener mCallback36;

    public ItemTaskPositionV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots, indexes 0 to 20, which the private constructor casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTaskPositionV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping leaves these views with a null tag.
        this.countValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.positionDeliverCodeIdValue.setTag(null);
        this.positionDescriptionValue.setTag(null);
        this.positionTaskId.setTag(null);
        this.priceForOneValue.setTag(null);
        this.priceValue.setTag(null);
        this.rejectCountValue.setTag(null);
        this.rejectPriceValue.setTag(null);
        this.vendorValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback36 exists, because the first bind it schedules attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment to the full-refresh bit. Both masks in executeBindings
                // include 0x4, for example 0x4 & 0x5 = 0x4, so every view is rewritten anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no contained binding, the bits alone decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 10 and 8, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable id 10: model
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.PositionModel) variable);
        }
        // variable id 8: listener
        else if (8 == variableId) {
            setListener((com.calvinix.last_mile.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.PositionModel Model) {
        // The field is written before the bit, so the next executeBindings reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x2. The listener takes effect because the click callback
     * reads mListener at tap time.
     */
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so no outside change schedules a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so setters called during binding set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.PositionModel model = mModel;
        java.lang.String modelVendorCode = null;
        double modelSumPrice = 0.0;
        int modelQuantity = 0;
        java.lang.String modelDescription = null;
        java.lang.String priceForOneValueAndroidStringDouble2ValueValFormatJavaLangString = null;
        double modelPrice = 0.0;
        java.lang.String priceValueValAndroidStringDouble2ValueValFormatJavaLangString = null;
        java.lang.String countValueAndroidStringStringFormatJavaLangStringModelQuantity = null;

        // 0x5 is the model bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, prices stay 0.0 and quantity stays 0, so those fields show
                // formatted zeros while vendor and description get null.
                if (model != null) {
                    // read model.sumPrice
                    modelSumPrice = model.getSumPrice();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.vendorCode
                    modelVendorCode = model.getVendorCode();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }


                // read String.format(priceValue.getResources().getString(R.string.double2_value_format), model.sumPrice)
                priceValueValAndroidStringDouble2ValueValFormatJavaLangString = java.lang.String.format(priceValue.getResources().getString(R.string.double2_value_format), (java.lang.Object)(java.lang.Double.valueOf(modelSumPrice)));
                // read String.format(priceForOneValue.getResources().getString(R.string.double2_value_format), model.price)
                priceForOneValueAndroidStringDouble2ValueValFormatJavaLangString = java.lang.String.format(priceForOneValue.getResources().getString(R.string.double2_value_format), (java.lang.Object)(java.lang.Double.valueOf(modelPrice)));
                // read String.format(countValue.getResources().getString(R.string.int_value_format), model.quantity)
                countValueAndroidStringStringFormatJavaLangStringModelQuantity = java.lang.String.format(countValue.getResources().getString(R.string.int_value_format), (java.lang.Object)(java.lang.Integer.valueOf(modelQuantity)));
        }

        // Here quantity is formatted with int_value_format, while both prices use
        // double2_value_format.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, countValueAndroidStringStringFormatJavaLangStringModelQuantity);
            // The slot 10 and slot 8 rows get their visibility from adapters that receive the
            // whole model, which may be null.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPositionDeliveryCodeVisibility(this.mboundView10, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPositionTaskIdVisibility(this.mboundView8, model);
            // The delivery code and task id text also come from adapters given the whole model
            // rather than a single field.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPositionDeliveryCode(this.positionDeliverCodeIdValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPositionTaskId(this.positionTaskId, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceForOneValue, priceForOneValueAndroidStringDouble2ValueValFormatJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, priceValueValAndroidStringDouble2ValueValFormatJavaLangString);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAllPositionQuantity(this.rejectCountValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAllPositionSum(this.rejectPriceValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorValue, modelVendorCode);
        }
        // Only the full-refresh bit attaches the click listener: once after construction and again
        // after any invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.calvinix.last_mile.repo.models.db_models.PositionModel model = mModel;
        // listener
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Model and listener are read into locals once. A tap with no listener does nothing, and a
        // null model is passed on as it is.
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
