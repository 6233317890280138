/*
 * Shows one position row on a card: the model's vendor code, description, quantity and prices as
 * text, reject totals through custom adapters, and an included reject-position layout that gets
 * the same model and listener. Each setter stores a value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under a lock and rewrites only the
 * views whose bits are set. Bit 0x8 marks a full refresh and is the only bit that attaches the
 * card's click listener, which passes the current model to the listener. Changes reported by the
 * included binding set bit 0x1, so a rebind is scheduled for them too.
 */
package com.calvinix.last_mile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

/**
 * Implementing the click Listener lets mCallback13, built with source id 1, call back into
 * _internalCallbackOnClick when the card is tapped.
 */
public class ItemTaskPositionV2BindingImpl extends ItemTaskPositionV2Binding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots, indexes 0 to 15. The include rule puts the
        // reject-position layout, which sits inside the view at index 1, into slot 9 as its own
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_task_reject_position"},
            new int[] {9},
            new int[] {com.calvinix.last_mile.R.layout.layout_task_reject_position});
        // Views that have ids but no bound expressions get fixed slots 10 to 15, so mapBindings
        // can still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendor_text, 10);
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.price_for_one_text, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.guideline5, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * One listener object is made in the constructor and reused; it is attached to the card only
     * when the full-refresh bit is set.
     */
    private final android.view.View.OnClickListener mCallback13;

    public ItemTaskPositionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTaskPositionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Slot 0 of that list is the included rejectStub,
        // which is why onFieldChange only handles localFieldId 0.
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
        // Clearing the tags after mapping leaves these views with a null tag, so code that later
        // reads view tags gets null here.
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
        // Registering rejectStub as contained lets its change notifications reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.rejectStub);
        this.vendorValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback13 is assigned, because the first bind it schedules
        // attaches that callback to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are dropped. Nothing is
                // lost, because both executeBindings masks, 0xa and 0xc, include 0x8; for example
                // 0x8 & 0xa = 0x8, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The included layout is refreshed in full as well, so one invalidate covers both
        // bindings.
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
        // Bindings still waiting in the included layout also count as pending for this row.
        if (rejectStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 10 or 8, telling the caller this layout has no such
        // variable.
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
        // The field is written before the bit, so the next executeBindings, which reads mModel
        // after taking the bits, sees the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rejectStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included rejectStub is observed, as local field 0; any other id yields false
        // and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRejectStub((com.calvinix.last_mile.databinding.LayoutTaskRejectPositionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRejectStub(com.calvinix.last_mile.databinding.LayoutTaskRejectPositionBinding RejectStub, int fieldId) {
        // field id 0: any property of the included binding changed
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
        // The bits are copied and cleared in one locked step. A setter called while views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.PositionModel model = mModel;
        java.lang.String modelVendorCode = null;
        double modelSumPrice = 0.0;
        int modelQuantity = 0;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        java.lang.String modelDescription = null;
        java.lang.String priceForOneValueAndroidStringDouble2ValueValFormatJavaLangString = null;
        double modelPrice = 0.0;
        java.lang.String priceValueValAndroidStringDouble2ValueValFormatJavaLangString = null;
        java.lang.String countValueAndroidStringStringFormatJavaLangStringModelQuantity = null;

        // 0xa is the model bit 0x2 plus the full-refresh bit 0x8; the values are computed here
        // only when one of them is set.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null model the defaults stay: both prices 0.0, quantity 0 and null
                // strings. The price and count fields still show formatted zeros, while vendor and
                // description get null.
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
                // read String.format(countValue.getResources().getString(R.string.double0_value_format), model.quantity)
                countValueAndroidStringStringFormatJavaLangStringModelQuantity = java.lang.String.format(countValue.getResources().getString(R.string.double0_value_format), (java.lang.Object)(java.lang.Integer.valueOf(modelQuantity)));
        }

        // Quantity is formatted with double0_value_format and both prices with
        // double2_value_format, each looked up from its own view's resources.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValue, countValueAndroidStringStringFormatJavaLangStringModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceForOneValue, priceForOneValueAndroidStringDouble2ValueValFormatJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, priceValueValAndroidStringDouble2ValueValFormatJavaLangString);
            // These adapters get the whole model, which may be null, and work out the reject
            // totals themselves.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAllPositionQuantity(this.rejectCountValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAllPositionSum(this.rejectPriceValue, model);
            // The included binding gets the same model; its views update when executeBindingsOn
            // runs at the end.
            this.rejectStub.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorValue, modelVendorCode);
        }
        // Only the full-refresh bit attaches the click listener, which happens on the first bind
        // after construction and after any invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        // 0xc is the listener bit 0x4 plus 0x8, so the included layout gets the listener on either
        // change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rejectStub.setListener(listener);
        }
        // This runs after the model and listener have been pushed down, so the included views are
        // bound with this pass's values.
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
        flag 0 (0x1L): rejectStub
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
