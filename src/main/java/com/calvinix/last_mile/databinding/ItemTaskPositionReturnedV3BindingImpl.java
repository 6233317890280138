/*
 * Fills the returned-position card of item_task_position_returned_v3 from a PositionModel and
 * forwards clicks and the listener. The constructor maps 16 views, including the included reject
 * layout at index 9, links that nested binding as a child and starts with a full rebind. Setters
 * and child change notices set bits in mDirtyFlags. executeBindings takes those bits, formats
 * quantity and prices with string resources and sets the texts, then pushes model and listener
 * into the nested binding and runs its bindings. A click on the root card passes the model current
 * at that moment to the listener.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class ItemTaskPositionReturnedV3BindingImpl extends ItemTaskPositionReturnedV3Binding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at index 1, the ConstraintLayout, and its binding is
        // stored at index 9 of the 16-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_task_reject_position"},
            new int[] {9},
            new int[] {R.layout.layout_task_reject_position});
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have ids but no expressions and take indices 10 to 15, after all bound
        // views.
        sViewsWithIds.put(R.id.vendor_text, 10);
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.price_for_one_text, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.guideline5, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public ItemTaskPositionReturnedV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTaskPositionReturnedV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding at local id 0, as onFieldChange
        // expects. The casts follow the base constructor's parameter order, so the indices are
        // mixed (countText is 11, countValue is 4).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.calvinix.last_mile.databinding.LayoutTaskRejectPositionBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.countValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.positionDescriptionValue.setTag(null);
        this.priceForOneValue.setTag(null);
        this.priceValue.setTag(null);
        this.rejectCountValue.setTag(null);
        this.rejectPriceValue.setTag(null);
        // Makes this binding the parent of the included one, so the child is rebound as part of
        // this binding's passes.
        setContainedBinding(this.rejectStub);
        this.vendorValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the nested binding keeps its own flags, so it is
                // invalidated too.
                mDirtyFlags = 0x8L;
        }
        rejectStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (rejectStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.PositionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x4 bit feeds mask 0xc in executeBindings, because the listener is passed into
            // the nested binding as well as used on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe under one lifecycle.
        rejectStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRejectStub((com.calvinix.last_mile.databinding.LayoutTaskRejectPositionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRejectStub(com.calvinix.last_mile.databinding.LayoutTaskRejectPositionBinding RejectStub, int fieldId) {
        // Field id 0 means the whole child object changed. Bit 0x1 sits in no mask of
        // executeBindings, so it only makes a pass pending, and that pass reaches the child
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.PositionModel model = mModel;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        java.lang.String modelDescription = null;
        java.lang.String modelGetVendorCode = null;
        java.lang.String modelSumPriceDouble2ValueFormatPriceValueResourcesGetStringRDr2ValueFormat = null;
        java.lang.String modelPriceDouble2ValueFormatPriceForOneValueResourcesGetStringRDr2ValueFormat = null;
        double modelGetSumPrice = 0;
        double modelGetPrice = 0;
        int modelQuantity = 0;
        java.lang.String modelQuantityIntValueFormatCountValueResourcesGetStringRDr2 = null;

        // 0xa is the model bit 0x2 or the full bit 0x8, so a fresh or replaced model recomputes
        // every derived string. The format patterns are read from the views' resources on each
        // such pass, and String.format without a locale uses the default one, so decimal
        // separators follow the device setting.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model the strings stay null and the numbers stay 0, so description
                // and vendor are cleared while count, price and price for one are still formatted,
                // from 0.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.vendorCode
                    modelGetVendorCode = model.getVendorCode();
                    // read model.getSumPrice()
                    modelGetSumPrice = model.getSumPrice();
                    // read model.getPrice()
                    modelGetPrice = model.getPrice();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }


                // read @string/double2_value_format
                modelSumPriceDouble2ValueFormatPriceValueResourcesGetStringRDr2ValueFormat = priceValue.getResources().getString(R.string.double2_value_format);
                // read @string/double2_value_format
                modelPriceDouble2ValueFormatPriceForOneValueResourcesGetStringRDr2ValueFormat = priceForOneValue.getResources().getString(R.string.double2_value_format);
                // read @string/int_value_format
                modelQuantityIntValueFormatCountValueResourcesGetStringRDr2 = countValue.getResources().getString(R.string.int_value_format);


                // read String.format(@string/double2_value_format, model.getSumPrice())
                modelSumPriceDouble2ValueFormatPriceValueResourcesGetStringRDr2ValueFormat = java.lang.String.format(modelSumPriceDouble2ValueFormatPriceValueResourcesGetStringRDr2ValueFormat, modelGetSumPrice);
                // read String.format(@string/double2_value_format, model.getPrice())
                modelPriceDouble2ValueFormatPriceForOneValueResourcesGetStringRDr2ValueFormat = java.lang.String.format(modelPriceDouble2ValueFormatPriceForOneValueResourcesGetStringRDr2ValueFormat, modelGetPrice);
                // read String.format(@string/int_value_format, model.quantity)
                modelQuantityIntValueFormatCountValueResourcesGetStringRDr2 = java.lang.String.format(modelQuantityIntValueFormatCountValueResourcesGetStringRDr2, modelQuantity);
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, modelQuantityIntValueFormatCountValueResourcesGetStringRDr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceForOneValue, modelPriceDouble2ValueFormatPriceForOneValueResourcesGetStringRDr2ValueFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, modelSumPriceDouble2ValueFormatPriceValueResourcesGetStringRDr2ValueFormat);
            // These two adapters get the whole model, possibly null, and work out the reject texts
            // from it.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAllPositionQuantity(this.rejectCountValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAllPositionSum(this.rejectPriceValue, model);
            // The included layout receives the same model before executeBindingsOn runs it below.
            this.rejectStub.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorValue, modelGetVendorCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is installed only on the full pass; later passes keep it.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        // 0xc is the listener bit or the full bit, so the first pass also hands the nested binding
        // a null listener if none was set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rejectStub.setListener(listener);
        }
        // Runs the nested binding's pending work now, after model and listener were pushed, so it
        // shows both in the same pass.
        executeBindingsOn(rejectStub);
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



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // When a listener is set, a null model is forwarded unchecked.
            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rejectStub
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
