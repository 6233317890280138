/*
 * Declares the binding contract for the IMEI-entering dialog: public final view references
 * captured at construction, and three bindable variables (a UserModel, a FieldChecker and an
 * ImeiEnteringPresenter). Their setters are left to a concrete subclass, and the getters only
 * return the protected fields those setters fill. Every inflate overload ends in inflateInternal
 * with the dial_imei_entering layout, and bind wraps a view that is already inflated. The
 * overloads without a component pass whatever default component DataBindingUtil currently holds.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter;
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

public abstract class DialImeiEnteringBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextInputEditText enteredImeiValue;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextInputLayout imeiField;

  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final Button openInfoBtn;

  /**
   * Holds the current model; it stays null until a concrete setModel stores one, and getModel
   * returns it as is.
   */
  @Bindable
  protected UserModel mModel;

  @Bindable
  protected FieldChecker mImeiChecker;

  @Bindable
  protected ImeiEnteringPresenter mPresenter;

  /**
   * The local field count tells the base class how many observable slots it may register; the
   * views arrive already resolved from the inflated tree.
   */
  protected DialImeiEnteringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneBtn, TextInputEditText enteredImeiValue, Guideline guideline6,
      TextInputLayout imeiField, LayoutBaseDialogBinding include, Button openInfoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.enteredImeiValue = enteredImeiValue;
    this.guideline6 = guideline6;
    this.imeiField = imeiField;
    this.include = include;
    this.openInfoBtn = openInfoBtn;
  }

  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  public abstract void setImeiChecker(@Nullable FieldChecker imeiChecker);

  @Nullable
  public FieldChecker getImeiChecker() {
    return mImeiChecker;
  }

  public abstract void setPresenter(@Nullable ImeiEnteringPresenter presenter);

  @Nullable
  public ImeiEnteringPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's current default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<DialImeiEnteringBinding>inflateInternal(inflater, R.layout.dial_imei_entering, root, attachToRoot, component);
  }

  @NonNull
  public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialImeiEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<DialImeiEnteringBinding>inflateInternal(inflater, R.layout.dial_imei_entering, null, false, component);
  }

  public static DialImeiEnteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialImeiEnteringBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result to this type for a view of the dial_imei_entering layout.
    return (DialImeiEnteringBinding)bind(component, view, R.layout.dial_imei_entering);
  }
}
