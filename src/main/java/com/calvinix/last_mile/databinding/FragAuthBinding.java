/*
 * Declares the typed binding for the authorization screen: login and password inputs, an IMEI
 * field, a language spinner, the logo, two settings controls, an auth button and a text view. It
 * also holds four nullable binding variables: the user model, login and password field checkers,
 * and the presenter. Each has a getter here, while a concrete subclass supplies the setter and the
 * expression logic. The static inflate and bind overloads create or attach a binding for
 * frag_auth.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthPresenter;
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

public abstract class FragAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button authBtn;

  @NonNull
  public final TextInputLayout authLogin;

  @NonNull
  public final TextInputEditText authLoginText;

  @NonNull
  public final TextInputEditText authPasswordText;

  @NonNull
  public final TextInputLayout imeiField;

  @NonNull
  public final Spinner langSpinner;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button settingsBtn;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView textView;

  @Bindable
  protected UserModel mModel;

  @Bindable
  protected FieldChecker mPasswordChecker;

  @Bindable
  protected FieldChecker mLoginChecker;

  @Bindable
  protected AuthPresenter mPresenter;

  /**
   * All ten view fields are final and fixed for the binding's life. _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected FragAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, Button authBtn,
      TextInputLayout authLogin, TextInputEditText authLoginText,
      TextInputEditText authPasswordText, TextInputLayout imeiField, Spinner langSpinner,
      ImageView logoImage, Button settingsBtn, ImageView settingsButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBtn = authBtn;
    this.authLogin = authLogin;
    this.authLoginText = authLoginText;
    this.authPasswordText = authPasswordText;
    this.imeiField = imeiField;
    this.langSpinner = langSpinner;
    this.logoImage = logoImage;
    this.settingsBtn = settingsBtn;
    this.settingsButton = settingsButton;
    this.textView = textView;
  }

  /**
   * Abstract, so the subclass decides how storing a model marks the binding for a rebind.
   */
  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  /**
   * Login and password use the same FieldChecker type but separate variables, so setting one never
   * replaces the other.
   */
  public abstract void setPasswordChecker(@Nullable FieldChecker passwordChecker);

  @Nullable
  public FieldChecker getPasswordChecker() {
    return mPasswordChecker;
  }

  public abstract void setLoginChecker(@Nullable FieldChecker loginChecker);

  @Nullable
  public FieldChecker getLoginChecker() {
    return mLoginChecker;
  }

  public abstract void setPresenter(@Nullable AuthPresenter presenter);

  /**
   * Returns null until setPresenter has stored a presenter.
   */
  @Nullable
  public AuthPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<FragAuthBinding>inflateInternal(inflater, R.layout.frag_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout attributes that need a container are not applied,
    // and the caller attaches the view.
    return ViewDataBinding.<FragAuthBinding>inflateInternal(inflater, R.layout.frag_auth, null, false, component);
  }

  public static FragAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_auth.
    return (FragAuthBinding)bind(component, view, R.layout.frag_auth);
  }
}
