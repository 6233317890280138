/*
 * Binds the IMEI-entering dialog to a UserModel, a FieldChecker and an ImeiEnteringPresenter.
 * model.imei is pushed into the edit text, and a text watcher writes typed text back through
 * model.setImei. The checker's fieldError and fieldIsEmpty drive the text input layout's error
 * state, and the checker is observed so its changes schedule a rebind. Setters and observer
 * callbacks set bits in mDirtyFlags under a lock, and executeBindings reads only the values whose
 * bits are set. Two click callbacks forward the done and info buttons to the presenter.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialImeiEnteringBindingImpl extends DialImeiEnteringBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the included layout_base_dialog sits directly in the root view (index 0),
        // and its binding goes to index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_dialog"},
            new int[] {5},
            new int[] {com.calvinix.last_mile.R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // guideline6 carries only an id, so it takes index 6 after the bound views and the
        // include.
        sViewsWithIds.put(com.calvinix.last_mile.R.id.guideline6, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener enteredImeiValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.imei
            //         is model.setImei((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enteredImeiValue);
            // localize variables for thread safety
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The model was read once into a local, so it cannot change between this null check
            // and setImei.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setImei(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialImeiEnteringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialImeiEnteringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the include and slot 1 is the FieldChecker
        // registered in setImeiChecker.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[5]
            , (android.widget.Button) bindings[3]
            );
        this.doneBtn.setTag(null);
        this.enteredImeiValue.setTag(null);
        this.imeiField.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openInfoBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the setup bit, and every mask in executeBindings includes it, so a full
                // invalidation also rereads the model and checker values.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 7 and 14 match the ids each setter passes to notifyPropertyChanged; an unknown
        // id returns false.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else if (7 == variableId) {
            setImeiChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel Model) {
        // The model is not registered as an observable, so changes inside it reach the view only
        // when setModel or invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setImeiChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker ImeiChecker) {
        // Registration in slot 1 comes before the field is stored and moves the observer to this
        // checker, so only the current checker's changes reach onChangeImeiChecker.
        updateRegistration(1, ImeiChecker);
        this.mImeiChecker = ImeiChecker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings; the click callbacks read
            // mPresenter at the moment of the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) object, fieldId);
            case 1 :
                return onChangeImeiChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calvinix.last_mile.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImeiChecker(com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker ImeiChecker, int fieldId) {
        // Field id 0 is a whole-object change and sets the checker bit, which all three checker
        // masks include; ids 5 and 6 set only 0x10 (fieldError) or 0x20 (fieldIsEmpty), so only
        // the matching view property is refreshed.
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
        synchronized(this) {
            // Copy and clear under the lock; bits set by callbacks during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker imeiChecker = mImeiChecker;
        java.lang.String imeiCheckerFieldError = null;
        boolean imeiCheckerFieldIsEmpty = false;
        java.lang.String modelImei = null;
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter presenter = mPresenter;

        // 0x44 is model (0x4) or setup (0x40); with a null model, modelImei stays null.
        if ((dirtyFlags & 0x44L) != 0) {
                if (model != null) {
                    // read model.imei
                    modelImei = model.getImei();
                }
        }
        // 0x72 joins checker 0x2, fieldError 0x10, fieldIsEmpty 0x20 and setup 0x40. For example,
        // field id 6 sets 0x20, which passes 0x62 but not 0x52, so only fieldIsEmpty is read.
        if ((dirtyFlags & 0x72L) != 0) {


                if ((dirtyFlags & 0x52L) != 0) {
                        if (imeiChecker != null) {
                            // read imeiChecker.fieldError
                            imeiCheckerFieldError = imeiChecker.getFieldError();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (imeiChecker != null) {
                            // read imeiChecker.fieldIsEmpty
                            imeiCheckerFieldIsEmpty = imeiChecker.getFieldIsEmpty();
                        }
                }
        }
        // One-time setup after invalidateAll: the click listeners, a text watcher carrying only
        // the inverse listener, and the title of the included dialog.
        if ((dirtyFlags & 0x40L) != 0) {

            this.doneBtn.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enteredImeiValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enteredImeiValueandroidTextAttrChanged);
            this.include.setMyTitle(getRoot().getResources().getString(com.calvinix.last_mile.R.string.imei_entering));
            this.openInfoBtn.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // With no model, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredImeiValue, modelImei);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // With no checker, imeiCheckerFieldError stays null and is handed on to errorBinding
            // as is.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.errorBinding(this.imeiField, imeiCheckerFieldError);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no checker the flag stays false, so error display is switched off on the
            // layout.
            this.imeiField.setErrorEnabled(imeiCheckerFieldIsEmpty);
        }
        // Runs the included binding's pending work, including the title set in the setup block.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
                // presenter
                com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDoneBtnClicked(model);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onOpenDeviceSettingsBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): imeiChecker
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): fieldError
        flag 5 (0x20L): fieldIsEmpty
        flag 6 (0x40L): null
    flag mapping end*/
}
