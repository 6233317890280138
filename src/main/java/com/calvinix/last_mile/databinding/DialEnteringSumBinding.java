/*
 * Declares the view references and presenter slot for dial_entering_sum, plus static factories
 * that inflate the layout or bind an existing root view. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call inflateInternal or bind with R.layout.dial_entering_sum. setPresenter is left to
 * subclasses, which decide how a new presenter is stored and rebound.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter;

/**
 * Binding for dial_entering_sum: a sum field, a done button and the included dialog title.
 * presenter is its only variable.
 */
public abstract class DialEnteringSumBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBtn;

  /**
   * Exposed so callers can read or set the entered text; nothing in this class touches it.
   */
  @NonNull
  public final TextInputEditText enteredSumValue;

  /**
   * The nested layout_base_dialog binding, not a View. The dialog title is set through it.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * getPresenter returns this field as stored, so it stays null until a subclass's setPresenter
   * assigns it.
   */
  @Bindable
  protected SumEnteringPresenter mPresenter;

  protected DialEnteringSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneBtn, TextInputEditText enteredSumValue, LayoutBaseDialogBinding include,
      TextInputLayout textInputLayout) {
    // The superclass receives the observed-field count before any view field is set; the view
    // fields are final and fixed from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.enteredSumValue = enteredSumValue;
    this.include = include;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setPresenter(@Nullable SumEnteringPresenter presenter);

  @Nullable
  public SumEnteringPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<DialEnteringSumBinding>inflateInternal(inflater, R.layout.dial_entering_sum, root, attachToRoot, component);
  }

  @NonNull
  public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialEnteringSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DialEnteringSumBinding>inflateInternal(inflater, R.layout.dial_entering_sum, null, false, component);
  }

  public static DialEnteringSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialEnteringSumBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialEnteringSumBinding)bind(component, view, R.layout.dial_entering_sum);
  }
}
