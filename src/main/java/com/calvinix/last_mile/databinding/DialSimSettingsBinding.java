/*
 * Declares the binding type for the dial_sim_settings layout: it holds the included base-dialog
 * binding and the sims RecyclerView as final fields and a bindable SimSettingsPresenter. Every
 * inflate overload ends in inflateInternal with that layout, and bind wraps an existing view.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter;

public abstract class DialSimSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final RecyclerView simsList;

  /**
   * Written only by the subclass's setPresenter; getPresenter returns it as is, possibly null.
   */
  @Bindable
  protected SimSettingsPresenter mPresenter;

  /**
   * _localFieldCount is how many observed objects the subclass tracks. The view fields are set
   * once here.
   */
  protected DialSimSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseDialogBinding include, RecyclerView simsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.simsList = simsList;
  }

  public abstract void setPresenter(@Nullable SimSettingsPresenter presenter);

  @Nullable
  public SimSettingsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot through.
   */
  @NonNull
  public static DialSimSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialSimSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialSimSettingsBinding>inflateInternal(inflater, R.layout.dial_sim_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialSimSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialSimSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialSimSettingsBinding>inflateInternal(inflater, R.layout.dial_sim_settings, null, false, component);
  }

  public static DialSimSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialSimSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from dial_sim_settings.
    return (DialSimSettingsBinding)bind(component, view, R.layout.dial_sim_settings);
  }
}
