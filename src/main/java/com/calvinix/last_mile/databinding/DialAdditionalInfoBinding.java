/*
 * Abstract binding for the dial_additional_info layout. It exposes the included base-dialog
 * binding and a text view, holds a bindable TaskModel and provides static inflate and bind
 * factories. Each overload without a component passes DataBindingUtil's default component to a
 * deprecated overload, which inflates or binds R.layout.dial_additional_info. The concrete
 * subclass supplies setModel.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;

public abstract class DialAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final TextView textView2;

  /**
   * Read by getModel and written only by the subclass's setModel.
   */
  @Bindable
  protected TaskModel mModel;

  /**
   * _localFieldCount tells the base class how many fields are observed; the subclass passes 1, for
   * the included binding.
   */
  protected DialAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseDialogBinding include, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.textView2 = textView2;
  }

  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialAdditionalInfoBinding>inflateInternal(inflater, R.layout.dial_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<DialAdditionalInfoBinding>inflateInternal(inflater, R.layout.dial_additional_info, null, false, component);
  }

  public static DialAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dial_additional_info; a view from another layout
    // gives a binding of a different type.
    return (DialAdditionalInfoBinding)bind(component, view, R.layout.dial_additional_info);
  }
}
