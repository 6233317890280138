/*
 * Binds the position-return dialog: it shows a PositionModel's description, price, quantity and
 * sum as text, shows the undo button only when the model's status is non-empty, copies a
 * FieldChecker's error text and empty flag onto the returned-count input, and sends save and undo
 * clicks to a PositionChangeCountPresenter. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose mask matches. The included base-dialog binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

/**
 * Dirty bits used throughout: 0x1 include, 0x2 checker replaced or wholly changed, 0x4 model, 0x8
 * presenter, 0x10 and 0x20 single checker properties, 0x40 full rebind. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
public class DialPositionRejectBindingImpl extends DialPositionRejectBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @SuppressWarnings("unused")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, hosts the included layout_base_dialog, whose binding lands in
        // slot 10 of the 21-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {10},
            new int[] {R.layout.layout_base_dialog});
        // Views found by resource id go to slots 11 to 20. Slots 0 to 9 are views found by binding
        // tag, and slot 10 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.position_description_text, 13);
        sViewsWithIds.put(R.id.guideline14, 14);
        sViewsWithIds.put(R.id.position_quantity_text, 15);
        sViewsWithIds.put(R.id.guideline15, 16);
        sViewsWithIds.put(R.id.position_price_text, 17);
        sViewsWithIds.put(R.id.guideline16, 18);
        sViewsWithIds.put(R.id.position_sumprice_text, 19);
        sViewsWithIds.put(R.id.constraintLayout3, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Both listeners are created once in the constructor and attached only on a full rebind (bit
     * 0x40). mCallback49 carries source id 1 for the save button and mCallback50 carries source id
     * 2 for the undo button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public DialPositionRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 21-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialPositionRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the included binding and slot 1
        // the FieldChecker, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        // Each tagged view's tag is reset to null once the view is held in a field.
        this.btnPosSave.setTag(null);
        this.btnPosUnd.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.positionDescriptionValue.setTag(null);
        this.positionPriceValue.setTag(null);
        this.positionQuantityValue.setTag(null);
        this.positionSumpriceValue.setTag(null);
        this.returnedCount.setTag(null);
        this.returnedCountText.setTag(null);
        // Stores this binding on the root view so a later binding lookup on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        // Sets 0x40, which selects every branch in executeBindings, so the first pass fills all
        // views and attaches the listeners. The all-ones starting value of mDirtyFlags is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is part of every mask tested
                // in executeBindings (0x44, 0x52, 0x62, 0x72 and 0x40 itself).
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any own dirty bit is set or if the include still has bindings
        // it has not run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 14 and 2 select the model, presenter and checker. Any other id returns false. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.PositionModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter) variable);
        }
        else if (2 == variableId) {
            setChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.PositionModel Model) {
        // The model is stored without being observed, so edits to the same PositionModel instance
        // show only after setModel is called again or the binding is invalidated.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter Presenter) {
        // No branch of executeBindings tests bit 0x8. The presenter is read only when a button is
        // clicked, so replacing it needs no view update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker) {
        // Observing the checker as local field 1 routes its property changes back through
        // onFieldChange; passing null drops the previous registration.
        updateRegistration(1, Checker);
        this.mChecker = Checker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so that any LiveData bound there follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) object, fieldId);
            case 1 :
                return onChangeChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calvinix.last_mile.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        // Only field id 0, meaning every property of the include changed, marks this binding
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecker(com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker, int fieldId) {
        // Id 0 marks 0x2, which both checker branches test. Id 5 marks 0x10, so only fieldError is
        // read again and rebound. Id 6 marks 0x20, so only fieldIsEmpty is read again and rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.PositionModel model = mModel;
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
        java.lang.String modelPrice = null;
        java.lang.String modelQuantity = null;
        java.lang.String modelStatus = null;
        int btnPosUndVISIBLEGONE = 0;
        double modelSumPrice = 0.0;
        double modelPrice1 = 0.0;
        boolean checkerFieldIsEmpty = false;
        java.lang.String modelSumPricePositionSumpriceValueAndroidStringCalcSum = null;
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker checker = mChecker;
        java.lang.String checkerFieldError = null;
        java.lang.String modelDescription = null;
        int modelQuantity1 = 0;

        // Runs for a new model or a full rebind. A null model keeps the defaults, giving texts
        // "0.0", "0" and "0.0" and a null description. For a real model, a price of 12.5 becomes
        // "12.5" through String.valueOf.
        if ((dirtyFlags & 0x44L) != 0) {


                if (model != null) {
                    // read model.sumPrice
                    modelSumPrice = model.getSumPrice();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.price
                    modelPrice1 = model.getPrice();
                    // read model.quantity
                    modelQuantity1 = model.getQuantity();
                }
            // read String.valueOf(model.sumPrice)
            modelSumPricePositionSumpriceValueAndroidStringCalcSum = java.lang.String.valueOf(modelSumPrice);
            // read TextUtils.isEmpty(model.status)
            boolean modelStatusTextUtilsIsEmptyModelStatus = android.text.TextUtils.isEmpty(modelStatus);
            // read String.valueOf(model.price)
            modelPrice = java.lang.String.valueOf(modelPrice1);
            // read String.valueOf(model.quantity)
            modelQuantity = java.lang.String.valueOf(modelQuantity1);

            if ((dirtyFlags & 0x44L) != 0) {
                // The empty-status test also decides the undo button's visibility below: a null or
                // "" status gives GONE, so the button takes no space, and any other status gives
                // VISIBLE.
                if (modelStatusTextUtilsIsEmptyModelStatus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(model.status) ? View.GONE : View.VISIBLE
                btnPosUndVISIBLEGONE = (modelStatusTextUtilsIsEmptyModelStatus) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x72 gathers every bit that can change checker output: 0x2, 0x10, 0x20 and the
        // full-rebind bit 0x40.
        if ((dirtyFlags & 0x72L) != 0) {

                // A null checker gives false here, so error display stays off.
                if ((dirtyFlags & 0x62L) != 0) {
                        // read checker != null ? checker.fieldIsEmpty : false
                        checkerFieldIsEmpty = (checker != null) ? checker.getFieldIsEmpty() : false;
                }
                // A null checker gives a null error, which errorBinding receives as is.
                if ((dirtyFlags & 0x52L) != 0) {
                        // read checker != null ? checker.fieldError : null
                        checkerFieldError = (checker != null) ? checker.getFieldError() : null;
                }
        }
        // Views are written only after all values are computed. bindPositionReturned gets the
        // whole model, null included.
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnPosUnd.setVisibility(btnPosUndVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionPriceValue, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionQuantityValue, modelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionSumpriceValue, modelSumPricePositionSumpriceValueAndroidStringCalcSum);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPositionReturned(this.returnedCountText, model);
        }
        // The listeners and the title from R.string.calc_return depend on no variable, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnPosSave.setOnClickListener(mCallback49);
            this.btnPosUnd.setOnClickListener(mCallback50);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.calc_return));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Rebound when the checker is replaced or its id-5 property changes.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.errorBinding(this.returnedCount, checkerFieldError);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Error display on the input layout follows fieldIsEmpty and is rebound on checker
            // replacement or its id-6 property.
            this.returnedCount.setErrorEnabled(checkerFieldIsEmpty);
        }
        // The included dialog frame runs its pending bindings, including the title set above, in
        // the same pass.
        executeBindingsOn(include);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 is the save button and 2
        // the undo button. With no presenter set, a click does nothing.
        switch(sourceId) {
            case 1: {
                com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDoneBtnClicked();
                }
                break;
            }
            case 2: {
                com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onUndoBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
