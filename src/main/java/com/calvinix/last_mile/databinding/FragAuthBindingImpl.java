/*
 * Binds the login screen's views to a UserModel, two FieldChecker objects and an AuthPresenter.
 * Setters and change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Text typed into the login and password fields flows back into the model through two
 * InverseBindingListener instances, and the two buttons send clicks through numbered callbacks to
 * the presenter. The constructor's invalidateAll call sets the full-refresh bit, so the first pass
 * attaches the listeners and fills every view.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvinix.last_mile.R;

public class FragAuthBindingImpl extends FragAuthBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to fixed slots 7 to 10 in the array that mapBindings builds; the
        // bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 7);
        sViewsWithIds.put(R.id.lang_spinner, 8);
        sViewsWithIds.put(R.id.settings_btn, 9);
        sViewsWithIds.put(R.id.textView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the login text changes and copies the field's current text into model.login; while
     * mModel is null the typed text stays only in the view.
     */
    private InverseBindingListener authLoginTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.login
            //         is model.setLogin((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(authLoginText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setLogin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the password field into model.password, also skipped while mModel is
     * null.
     */
    private InverseBindingListener authPasswordTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(authPasswordText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending updates as bits: 0x1 and 0x2 mean the password or login checker was replaced, 0x4
     * the model, 0x8 the presenter, 0x10/0x20 and 0x40/0x80 the two properties of each checker,
     * and 0x100 a full refresh. The value starts with all bits set until the constructor's
     * invalidateAll reduces it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the password checker and slot 1 for the
        // login checker, filled by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.authBtn.setTag(null);
        this.authLogin.setTag(null);
        this.authLoginText.setTag(null);
        this.authPasswordText.setTag(null);
        this.imeiField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone reaches every branch: each update
                // mask in executeBindings contains it. Example: 0x100 & 0x131 is nonzero, so both
                // password checker properties are read.
                mDirtyFlags = 0x100L;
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
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else if (12 == variableId) {
            setPasswordChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthPresenter) variable);
        }
        else if (9 == variableId) {
            setLoginChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is not registered for change notifications, so later edits inside the same
     * UserModel do not refresh the text fields; only calling setModel again or invalidateAll does.
     */
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPasswordChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker PasswordChecker) {
        // Registering in slot 0 replaces any earlier checker's listener, so property changes on
        // the new checker reach onFieldChange with localFieldId 0.
        updateRegistration(0, PasswordChecker);
        this.mPasswordChecker = PasswordChecker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthPresenter Presenter) {
        // Bit 0x8 has no branch in executeBindings; the presenter is read only when a click fires.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setLoginChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker LoginChecker) {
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
        switch (localFieldId) {
            case 0 :
                return onChangePasswordChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
            case 1 :
                return onChangeLoginChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordChecker(com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker PasswordChecker, int fieldId) {
        // Field id 0 means all properties changed. It sets the checker's base bit 0x1, which is in
        // both the 0x111 and 0x121 masks, so both properties are read again.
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
        // Mirrors the password checker with its own bits: 0x2 for all properties, 0x40 for the
        // error text and 0x80 for the empty state.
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
        // Because the flags are taken and cleared under the lock, a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker passwordChecker = mPasswordChecker;
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthPresenter presenter = mPresenter;
        com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker loginChecker = mLoginChecker;

        // These defaults apply when a checker is null: no error text, and error display turned
        // off.
        java.lang.String passwordCheckerFieldError1 = null;
        java.lang.String modelLogin = null;
        java.lang.String modelPassword = null;
        boolean loginCheckerFieldIsEmpty1 = false;
        java.lang.String loginCheckerFieldError1 = null;
        boolean passwordCheckerFieldIsEmpty1 = false;

        // 0x131 combines every bit that can alter the password checker's values: 0x1, 0x10, 0x20
        // and the full-refresh bit 0x100.
        if ((dirtyFlags & 0x131L) != 0) {

                if (((dirtyFlags & 0x111L) != 0)) {
                        if (passwordChecker != null) {
                            // read passwordChecker.fieldError
                            passwordCheckerFieldError1 = passwordChecker.getFieldError();
                        }
                }
                if (((dirtyFlags & 0x121L) != 0)) {
                        if (passwordChecker != null) {
                            // read passwordChecker.fieldIsEmpty
                            passwordCheckerFieldIsEmpty1 = passwordChecker.getFieldIsEmpty();
                        }
                }
        }
        // The login checker equivalent, 0x1c2 = 0x2 | 0x40 | 0x80 | 0x100.
        if ((dirtyFlags & 0x1c2L) != 0) {

                if (((dirtyFlags & 0x142L) != 0)) {
                        if (loginChecker != null) {
                            // read loginChecker.fieldError
                            loginCheckerFieldError1 = loginChecker.getFieldError();
                        }
                }
                if (((dirtyFlags & 0x182L) != 0)) {
                        if (loginChecker != null) {
                            // read loginChecker.fieldIsEmpty
                            loginCheckerFieldIsEmpty1 = loginChecker.getFieldIsEmpty();
                        }
                }
        }
        // Listeners are attached only on a full refresh, which happens at construction and on each
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.authBtn.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authLoginText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authLoginTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authPasswordTextandroidTextAttrChanged);
            this.settingsButton.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.calvinix.last_mile.utils.binding.BindingAdapterKt.errorBinding(this.authLogin, loginCheckerFieldError1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.authLogin.setErrorEnabled(loginCheckerFieldIsEmpty1);
        }
        // Both text fields are refreshed together whenever the model is replaced; a null model
        // writes null into both.
        if ((dirtyFlags & 0x104L) != 0) {

                if (model != null) {
                    // read model.login
                    modelLogin = model.getLogin();
                    // read model.password
                    modelPassword = model.getPassword();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authLoginText, modelLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPasswordText, modelPassword);
        }
        // The password checker's error text and empty state are applied to imeiField, the
        // TextInputLayout taken from slot 3.
        if ((dirtyFlags & 0x111L) != 0) {

            com.calvinix.last_mile.utils.binding.BindingAdapterKt.errorBinding(this.imeiField, passwordCheckerFieldError1);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.imeiField.setErrorEnabled(passwordCheckerFieldIsEmpty1);
        }
    }
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback32;

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // presenter
                com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSettingsClick();
                }
                break;
            }
            // Passes the current model to onAuthorization, and that model may be null. It holds
            // whatever login and password the text watchers wrote back.
            case 1: {
                // model
                com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
                // presenter
                com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAuthorization(model);
                }
                break;
            }
        }
    }
}
