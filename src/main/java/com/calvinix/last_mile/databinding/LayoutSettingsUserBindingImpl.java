/*
 * Keeps a user-settings layout in sync with a UserModel, two FieldChecker objects and a
 * UserSettingsPresenter through the androidx data binding library. Each setter stores its
 * variable, sets that variable's bit in mDirtyFlags and requests a rebind. Property changes on the
 * two observed checkers arrive through onFieldChange and set finer bits. executeBindings takes and
 * clears the flags under the lock, rereads only the values whose bits are set and pushes them into
 * the views. The inverse listeners copy text and checked state from the views back into the model,
 * and the two button listeners route clicks through _internalCallbackOnClick to the presenter,
 * passing the current model.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor, with
 * source ids 1 and 2, call back into _internalCallbackOnClick.
 */
public class LayoutSettingsUserBindingImpl extends LayoutSettingsUserBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only view map, mapBindings finds the views from their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // variables
    private final android.view.View.OnClickListener signInClickListener;
    private final android.view.View.OnClickListener signOutClickListener;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener authPasswordTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authPasswordText);
            // localize variables for thread safety
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The model is read into a local once, so a concurrent setModel cannot swap it between
            // the null check and the setter call.
            modelJavaLangObjectNull = (model) != (null);
            // With no model bound, the typed password is dropped instead of stored anywhere.
            if (modelJavaLangObjectNull) {




                model.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the IP telephony switch's checked state back into model.useIPTelephony;
     * executeBindings attaches it through CompoundButtonBindingAdapter.setListeners.
     */
    private InverseBindingListener ipTelephonySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.useIPTelephony
            //         is model.setUseIPTelephony((boolean) callbackArg_0)
            boolean callbackArg_0 = ipTelephonySwitch.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setUseIPTelephony(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the logging switch's checked state back into model.needLogging; it is attached the
     * same way as the IP telephony listener.
     */
    private InverseBindingListener loggingSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.needLogging
            //         is model.setNeedLogging((boolean) callbackArg_0)
            boolean callbackArg_0 = loggingSwitch.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNeedLogging(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies loginText into model.login on each text change, through the text watcher that
     * executeBindings installs on loginText.
     */
    private InverseBindingListener loginTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.login
            //         is model.setLogin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginText);
            // localize variables for thread safety
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and collects 9 tagged views into an array, indices 0 to 8, which the
     * private constructor casts to their view types.
     */
    public LayoutSettingsUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots: slot 0 for passwordChecker and slot 1
        // for loginChecker, matching updateRegistration in the setters and the cases in
        // onFieldChange; index 0 of bindings is the root, indices 1 to 8 are the child views.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // The binding tags only served to locate the views, so they are cleared once each view is
        // held in a field.
        this.authBtn.setTag(null);
        this.authBtn2.setTag(null);
        this.authPasswordText.setTag(null);
        this.imeiField.setTag(null);
        this.ipTelephonySwitch.setTag(null);
        this.loggingSwitch.setTag(null);
        this.login.setTag(null);
        this.loginText.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        signInClickListener = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 signs
        // in, 2 signs out.
        signOutClickListener = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        // Sets flag 8, so the first executeBindings pass fills every view and installs all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) appears in every mask that executeBindings tests, so this one bit
                // forces a full rebind, including the listener setup guarded by 0x100 alone;
                // assignment instead of OR is enough because the full bit covers the others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; reading under the lock keeps this consistent
            // with the setters and with executeBindings clearing the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 10, 12, 14 and 9 are the ones each setter passes to notifyPropertyChanged; for
        // example setVariable(12, checker) ends in setPasswordChecker. Any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else if (12 == variableId) {
            setPasswordChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter) variable);
        }
        else if (9 == variableId) {
            setLoginChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel Model) {
        // The model itself is not observed, so changes inside a UserModel reach the views only
        // after another setModel or invalidateAll; flag 2 (0x4) makes executeBindings reread its
        // four properties.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPasswordChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker PasswordChecker) {
        // Observing the checker in slot 0 routes its property changes to onFieldChange with
        // localFieldId 0; a new checker replaces the previous registration in that slot.
        updateRegistration(0, PasswordChecker);
        this.mPasswordChecker = PasswordChecker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter Presenter) {
        // The presenter is not shown in any view; it is read only when a button is clicked.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLoginChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker LoginChecker) {
        // Slot 1 observes the login checker, so its changes arrive as localFieldId 1.
        updateRegistration(1, LoginChecker);
        this.mLoginChecker = LoginChecker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
            case 1 :
                return onChangeLoginChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordChecker(com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker PasswordChecker, int fieldId) {
        // fieldId 0 is the all-properties id and marks the whole checker (0x1); 5 is fieldError
        // (flag 4, 0x10) and 6 is fieldIsEmpty (flag 5, 0x20), so only the matching view update
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeLoginChecker(com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker LoginChecker, int fieldId) {
        // Same mapping for the login checker: 0 sets 0x2, fieldError sets 0x40 and fieldIsEmpty
        // sets 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock means a change that arrives while the views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.calvinix.last_mile.repo.models.preferences_models.UserModel model
        com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
        // field com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker passwordChecker
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker passwordChecker = mPasswordChecker;
        // field com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter presenter
        com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter presenter = mPresenter;
        // field com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker loginChecker
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker loginChecker = mLoginChecker;

        // These defaults reach the views when the source object is null: unchecked switches, null
        // text, null errors and errors disabled.
        boolean passwordCheckerUserSettingsFieldIsEmpty = false;
        boolean modelIsUseIPTelephony = false;
        java.lang.String modelUserSettingsValue = null;
        boolean modelIsNeedLogging = false;
        java.lang.String passwordCheckerUserSettingsError = null;
        java.lang.String modelUserSettingsValue1 = null;
        java.lang.String loginCheckerUserSettingsError = null;
        boolean loginCheckerUserSettingsFieldIsEmpty = false;

        // 0x104 is the model bit (0x4) or the full bit (0x100).
        if ((dirtyFlags & 0x104L) != 0) {



                if (model != null) {
                    // read model.useIPTelephony
                    modelIsUseIPTelephony = model.isUseIPTelephony();
                    // read model.needLogging
                    modelIsNeedLogging = model.isNeedLogging();
                    // read model.password
                    modelUserSettingsValue = model.getPassword();
                    // read model.login
                    modelUserSettingsValue1 = model.getLogin();
                }
        }
        // 0x131 is 0x100, 0x20, 0x10 and 0x1 combined; the inner masks 0x111 and 0x121 narrow it
        // to one property each. A fieldError change sets 0x10: 0x10 & 0x111 is nonzero but 0x10 &
        // 0x121 is zero, so only the error is reread.
        if (((dirtyFlags & 0x131L) != 0)) {

                if (((dirtyFlags & 0x111L) != 0)) {

                        if (passwordChecker != null) {
                            // read passwordChecker.fieldError
                            passwordCheckerUserSettingsError = passwordChecker.getFieldError();
                        }
                }
                if (((dirtyFlags & 0x121L) != 0)) {

                        if (passwordChecker != null) {
                            // read passwordChecker.fieldIsEmpty
                            passwordCheckerUserSettingsFieldIsEmpty = passwordChecker.getFieldIsEmpty();
                        }
                }
        }
        // Same pattern for the login checker: 0x1c2 is 0x100, 0x80, 0x40 and 0x2, narrowed by
        // 0x142 for fieldError and 0x182 for fieldIsEmpty.
        if (((dirtyFlags & 0x1c2L) != 0)) {

                if (((dirtyFlags & 0x142L) != 0)) {

                        if (loginChecker != null) {
                            // read loginChecker.fieldError
                            loginCheckerUserSettingsError = loginChecker.getFieldError();
                        }
                }
                if (((dirtyFlags & 0x182L) != 0)) {

                        if (loginChecker != null) {
                            // read loginChecker.fieldIsEmpty
                            loginCheckerUserSettingsFieldIsEmpty = loginChecker.getFieldIsEmpty();
                        }
                }
        }
        // Listeners are attached only on a full rebind, so they are installed once after
        // construction or invalidateAll, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.authBtn.setOnClickListener(signInClickListener);
            this.authBtn2.setOnClickListener(signOutClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ipTelephonySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, ipTelephonySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loggingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, loggingSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginTextandroidTextAttrChanged);
        }
        // The adapter setters leave a view untouched when it already shows the value, which keeps
        // the inverse listeners from writing the same value straight back into the model.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPasswordText, modelUserSettingsValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ipTelephonySwitch, modelIsUseIPTelephony);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loggingSwitch, modelIsNeedLogging);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginText, modelUserSettingsValue1);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Receives the password checker's error, or null when no checker is set.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.errorBinding(this.imeiField, passwordCheckerUserSettingsError);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Error display follows the password checker's fieldIsEmpty, and is false when there
            // is no checker.
            this.imeiField.setErrorEnabled(passwordCheckerUserSettingsFieldIsEmpty);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Receives the login checker's error, or null when no checker is set.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.errorBinding(this.login, loginCheckerUserSettingsError);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Error display follows the login checker's fieldIsEmpty, and is false when there is
            // no checker.
            this.login.setErrorEnabled(loginCheckerUserSettingsFieldIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 1 for authBtn, 2 for authBtn2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
                // presenter
                com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter the click does nothing; the model passed along may be null.
                if (presenterJavaLangObjectNull) {


                    presenter.onSingIn(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // Sign-out passes the same current model, possibly null, and also does nothing
                // when no presenter is set.
                if (presenterJavaLangObjectNull) {


                    presenter.onSingOut(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordChecker
        flag 1 (0x2L): loginChecker
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): passwordChecker.fieldError
        flag 5 (0x20L): passwordChecker.fieldIsEmpty
        flag 6 (0x40L): loginChecker.fieldError
        flag 7 (0x80L): loginChecker.fieldIsEmpty
        flag 8 (0x100L): null
    flag mapping end*/
}
