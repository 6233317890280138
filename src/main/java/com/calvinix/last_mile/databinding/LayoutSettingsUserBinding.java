/*
 * Declares the widget references and bindable variables for the user-settings layout, along with
 * the static inflate and bind entry points that build a binding from layout_settings_user. A
 * concrete subclass supplies the four setters. The getters here return the protected fields those
 * setters fill, and each stays null until its setter is called.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker;
import com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

public abstract class LayoutSettingsUserBinding extends ViewDataBinding {
  @NonNull
  public final Button authBtn;

  @NonNull
  public final Button authBtn2;

  @NonNull
  public final TextInputEditText authPasswordText;

  @NonNull
  public final TextInputLayout imeiField;

  @NonNull
  public final CheckBox ipTelephonySwitch;

  @NonNull
  public final CheckBox loggingSwitch;

  @NonNull
  public final TextInputLayout login;

  @NonNull
  public final TextInputEditText loginText;

  @Bindable
  protected UserModel mModel;

  @Bindable
  protected FieldChecker mPasswordChecker;

  @Bindable
  protected FieldChecker mLoginChecker;

  @Bindable
  protected UserSettingsPresenter mPresenter;

  /**
   * Each widget reference is assigned once here and is final, so it stays valid for the life of
   * the binding. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected LayoutSettingsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authBtn, Button authBtn2, TextInputEditText authPasswordText,
      TextInputLayout imeiField, CheckBox ipTelephonySwitch, CheckBox loggingSwitch,
      TextInputLayout login, TextInputEditText loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBtn = authBtn;
    this.authBtn2 = authBtn2;
    this.authPasswordText = authPasswordText;
    this.imeiField = imeiField;
    this.ipTelephonySwitch = ipTelephonySwitch;
    this.loggingSwitch = loggingSwitch;
    this.login = login;
    this.loginText = loginText;
  }

  public abstract void setModel(@Nullable UserModel Model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  public abstract void setPasswordChecker(@Nullable FieldChecker PasswordChecker);

  @Nullable
  public FieldChecker getPasswordChecker() {
    return mPasswordChecker;
  }

  public abstract void setLoginChecker(@Nullable FieldChecker LoginChecker);

  @Nullable
  public FieldChecker getLoginChecker() {
    return mLoginChecker;
  }

  public abstract void setPresenter(@Nullable UserSettingsPresenter Presenter);

  @Nullable
  public UserSettingsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot follows
   * LayoutInflater rules: when true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_settings_user and builds its binding, which is then
    // cast to this type.
    return (LayoutSettingsUserBinding)ViewDataBinding.<LayoutSettingsUserBinding>inflateInternal(inflater, R.layout.layout_settings_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the result has no layout params from a
   * container.
   */
  @NonNull
  public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSettingsUserBinding)ViewDataBinding.<LayoutSettingsUserBinding>inflateInternal(inflater, R.layout.layout_settings_user, null, false, component);
  }

  /**
   * Expects a view already inflated from layout_settings_user and returns the binding built for
   * it.
   */
  public static LayoutSettingsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingsUserBinding)bind(component, view, R.layout.layout_settings_user);
  }
}
