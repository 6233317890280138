/*
 * Binds a dialog layout for changing a position's returned count to a position model, a field
 * checker and a presenter, and sends its two button clicks back to the presenter. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and updates only the views whose mask
 * matches. An included base-dialog binding is held as a child, so invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to it. Each click listener carries a source
 * id, which _internalCallbackOnClick maps to a presenter method.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class DialPositionChangeCountBindingImpl extends DialPositionChangeCountBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of binding slots, and it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view at slot 1 hosts the layout_base_dialog include, whose binding is stored at slot
        // 10 and later cast to LayoutBaseDialogBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {10},
            new int[] {com.calvinix.last_mile.R.layout.layout_base_dialog});
        // Views that have ids but no binding expressions go to slots 11 through 20 so mapBindings
        // can find them by id; the constructor casts each slot to a fixed widget type, so an index
        // changed here must be changed there too.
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
    /**
     * The root ConstraintLayout (slot 0) and the LinearLayout hosting the include (slot 1) have no
     * public field, so they are held here to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback20 fires with source id 1, for the save button, and mCallback21 fires with source
     * id 2, for the undo button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 21-slot array from tagged views, the include table
     * and the id table, then hands it to the private constructor.
     */
    public DialPositionChangeCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialPositionChangeCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, slot 0 for the included binding and slot 1 for the
        // checker, matching the cases in onFieldChange.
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
        // Clears the tags that mapBindings used to find the bound views.
        this.btnPosSave.setTag(null);
        this.btnPosUnd.setTag(null);
        // Registers the include in local field slot 0, so its change notifications reach
        // onChangeInclude.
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
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which also attaches the listeners created just above, so
        // they must exist before this call.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, which every view mask in executeBindings includes, so one pass
     * refreshes all views; it also invalidates the include before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any local dirty bit is set or the included binding still has work pending;
     * the lock keeps the flag read consistent with setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches by binding variable id: 10 is the model, 14 the presenter and 2 the checker. Any
     * other id returns false and changes nothing, and a value of the wrong type for a known id
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.PositionModel) variable);
        }
        // presenter
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter) variable);
        }
        // checker
        else if (2 == variableId) {
            setChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4. The model is not registered as an observable, so only a
     * new setModel call refreshes its views, not a change inside the object.
     */
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.PositionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x8, because the presenter is read from mPresenter
     * only when a button is clicked.
     */
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observable slot 1 from the previous checker to this one, so the new
     * checker's fieldError and fieldIsEmpty changes arrive through onChangeChecker.
     */
    public void setChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker) {
        updateRegistration(1, Checker);
        this.mChecker = Checker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so any lifecycle-aware data it observes follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot set in the constructor and setChecker; an unknown slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) object, fieldId);
            case 1 :
                return onChangeChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks bit 0x1, and no view block tests that bit; the
     * include's own views update through executeBindingsOn.
     */
    private boolean onChangeInclude(com.calvinix.last_mile.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps checker notifications to narrower bits so executeBindings re-reads only what changed: a
     * whole-object change gives 0x2, field id 5 (fieldError) gives 0x10 and field id 6
     * (fieldIsEmpty) gives 0x20. For example, a change to fieldError alone sets 0x10, which
     * matches mask 0x52 but not 0x62, so only the error text is bound again.
     */
    private boolean onChangeChecker(com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checker.fieldError
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // checker.fieldIsEmpty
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
        // Taking the snapshot and clearing it under the lock means a setter called while views
        // update sets fresh bits and schedules another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldError = null;
        com.calvinix.last_mile.repo.models.db_models.PositionModel model = mModel;
        java.lang.String modelGetStatus = null;
        int modelQuantity = 0;
        double stringValueOfModelSumPrice = 0.0;
        java.lang.String modelGetDescription = null;
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker checker = mChecker;
        int modelGetStatusStatusUNCOMPLETEDSPaceViewGONEViewVISIBLE = 0;
        boolean fieldIsEmpty = false;
        double modelPrice = 0;
        java.lang.String stringValueOfModelPrice = null;
        java.lang.String stringValueOfModelSumPriceModelGetStatus = null;
        java.lang.String stringValueOfModelQuantity = null;

        // Mask 0x44 is the model bit or the full-refresh bit.
        if ((dirtyFlags & 0x44L) != 0) {



                // With a null model every value keeps its default: description null, price "0.0",
                // quantity "0", sum price "0.0" and status null, which leaves the undo button
                // visible.
                if (model != null) {
                    // read model.sumPrice
                    stringValueOfModelSumPrice = model.getSumPrice();
                    // read model.description
                    modelGetDescription = model.getDescription();
                    // read model.status
                    modelGetStatus = model.getStatus();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }
                stringValueOfModelSumPriceModelGetStatus = java.lang.String.valueOf(stringValueOfModelSumPrice);
                // read model.status == 'UNCOMPLETED '
                boolean modelGetStatusUNCOMPLETED = "UNCOMPLETED ".equals(modelGetStatus);
                if ((dirtyFlags & 0x44L) != 0) {
                    if (modelGetStatusUNCOMPLETED) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // For example, a status of "UNCOMPLETED " hides the undo button with GONE, and any
                // other status shows it with VISIBLE.
                modelGetStatusStatusUNCOMPLETEDSPaceViewGONEViewVISIBLE = (modelGetStatusUNCOMPLETED ? android.view.View.GONE : android.view.View.VISIBLE);
                // String.valueOf on a double keeps the decimal point, so a price of 5 is shown as
                // "5.0".
                stringValueOfModelPrice = java.lang.String.valueOf(modelPrice);
                stringValueOfModelQuantity = java.lang.String.valueOf(modelQuantity);
        }
        // Mask 0x72 covers the checker, its two observed fields and the full refresh; the inner
        // masks 0x62 and 0x52 narrow this to the one field that changed.
        if ((dirtyFlags & 0x72L) != 0) {



                if ((dirtyFlags & 0x62L) != 0) {

                        if (checker != null) {
                            // read checker.fieldIsEmpty
                            fieldIsEmpty = checker.getFieldIsEmpty();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (checker != null) {
                            // read checker.fieldError
                            fieldError = checker.getFieldError();
                        }
                }
        }
        // The listeners and the dialog title depend on no variable, so they are set only on a full
        // refresh from invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnPosSave.setOnClickListener(mCallback20);
            this.btnPosUnd.setOnClickListener(mCallback21);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.calc_return));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnPosUnd.setVisibility(modelGetStatusStatusUNCOMPLETEDSPaceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionPriceValue, stringValueOfModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionQuantityValue, stringValueOfModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionSumpriceValue, stringValueOfModelSumPriceModelGetStatus);
            // Receives the model object itself, which may be null.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPositionReturned(this.returnedCountText, model);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // With no checker set, fieldError stays null.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.errorBinding(this.returnedCount, fieldError);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null checker leaves fieldIsEmpty false, which turns the error display off.
            this.returnedCount.setErrorEnabled(fieldIsEmpty);
        }
        // Runs the included binding's pending work after this binding's views, in the same pass.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter presenter = mPresenter;



        // Source id 1 comes from the save button's listener and id 2 from the undo button's; with
        // no presenter set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onDoneBtnClicked();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {

                    // Reachable only while the undo button is visible, which means the model
                    // status is not 'UNCOMPLETED '.
                    presenter.onUndoBtnClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): checker
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): checker.fieldError
        flag 5 (0x20L): checker.fieldIsEmpty
        flag 6 (0x40L): null
        flag 7 (0x80L): model.status is not 'UNCOMPLETED '
        flag 8 (0x100L): model.status is 'UNCOMPLETED '
     flag mapping end*/
}
