/*
 * Declares the typed view holder for the system settings layout. Its final fields are two Switch
 * controls, fifteen TextViews and twelve EditTexts, and it holds three nullable variables: a
 * SystemSettingsModel, a UserModel and a SysSettingsPresenter. Static inflate and bind overloads
 * resolve R.layout.layout_settings_system through ViewDataBinding and return the concrete
 * subclass. The three setters are abstract, and each getter reads its protected field.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter;
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

public abstract class LayoutSettingsSystemBinding extends ViewDataBinding {
  /**
   * The fields and the constructor's parameters share one alphabetical order. The subclass must
   * pass views in exactly that order, because the compiler cannot tell two TextView or two
   * EditText arguments apart if they are swapped.
   */
  @NonNull
  public final Switch adminModeSwitcher;

  /**
   * Text and Value fields come in twelve pairs with the same prefix, each a TextView next to an
   * editable EditText. textView6 to textView8 and the two switches stand alone.
   */
  @NonNull
  public final TextView gpsServerAddressText;

  @NonNull
  public final EditText gpsServerAddressValue;

  @NonNull
  public final TextView gpsServerPortText;

  @NonNull
  public final EditText gpsServerPortValue;

  @NonNull
  public final TextView loggingIntervalText;

  @NonNull
  public final EditText loggingIntervalValue;

  @NonNull
  public final TextView routeVersionIntervalText;

  @NonNull
  public final EditText routeVersionIntervalValue;

  @NonNull
  public final TextView serverAddressText;

  @NonNull
  public final EditText serverAddressValue;

  @NonNull
  public final TextView serverTimeoutText;

  @NonNull
  public final EditText serverTimeoutValue;

  @NonNull
  public final TextView serverTypeText;

  @NonNull
  public final EditText serverTypeValue;

  @NonNull
  public final TextView testGpsServerAddressText;

  @NonNull
  public final EditText testGpsServerAddressValue;

  @NonNull
  public final TextView testGpsServerPortText;

  @NonNull
  public final EditText testGpsServerPortValue;

  @NonNull
  public final Switch testModeSwitcher;

  @NonNull
  public final TextView testServerAddressText;

  @NonNull
  public final EditText testServerAddressValue;

  @NonNull
  public final TextView testServerTypeText;

  @NonNull
  public final EditText testServerTypeValue;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView wialonIntervalText;

  @NonNull
  public final EditText wialonIntervalValue;

  /**
   * There are three bindable variables here, where the map and notification layouts have two; a
   * UserModel is held alongside the settings model.
   */
  @Bindable
  protected SystemSettingsModel mSettings;

  @Bindable
  protected UserModel mUser;

  @Bindable
  protected SysSettingsPresenter mPresenter;

  /**
   * Only stores the twenty-nine views; the local field count goes to ViewDataBinding for any
   * observable fields the subclass watches.
   */
  protected LayoutSettingsSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch adminModeSwitcher, TextView gpsServerAddressText, EditText gpsServerAddressValue,
      TextView gpsServerPortText, EditText gpsServerPortValue, TextView loggingIntervalText,
      EditText loggingIntervalValue, TextView routeVersionIntervalText,
      EditText routeVersionIntervalValue, TextView serverAddressText, EditText serverAddressValue,
      TextView serverTimeoutText, EditText serverTimeoutValue, TextView serverTypeText,
      EditText serverTypeValue, TextView testGpsServerAddressText,
      EditText testGpsServerAddressValue, TextView testGpsServerPortText,
      EditText testGpsServerPortValue, Switch testModeSwitcher, TextView testServerAddressText,
      EditText testServerAddressValue, TextView testServerTypeText, EditText testServerTypeValue,
      TextView textView6, TextView textView7, TextView textView8, TextView wialonIntervalText,
      EditText wialonIntervalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminModeSwitcher = adminModeSwitcher;
    this.gpsServerAddressText = gpsServerAddressText;
    this.gpsServerAddressValue = gpsServerAddressValue;
    this.gpsServerPortText = gpsServerPortText;
    this.gpsServerPortValue = gpsServerPortValue;
    this.loggingIntervalText = loggingIntervalText;
    this.loggingIntervalValue = loggingIntervalValue;
    this.routeVersionIntervalText = routeVersionIntervalText;
    this.routeVersionIntervalValue = routeVersionIntervalValue;
    this.serverAddressText = serverAddressText;
    this.serverAddressValue = serverAddressValue;
    this.serverTimeoutText = serverTimeoutText;
    this.serverTimeoutValue = serverTimeoutValue;
    this.serverTypeText = serverTypeText;
    this.serverTypeValue = serverTypeValue;
    this.testGpsServerAddressText = testGpsServerAddressText;
    this.testGpsServerAddressValue = testGpsServerAddressValue;
    this.testGpsServerPortText = testGpsServerPortText;
    this.testGpsServerPortValue = testGpsServerPortValue;
    this.testModeSwitcher = testModeSwitcher;
    this.testServerAddressText = testServerAddressText;
    this.testServerAddressValue = testServerAddressValue;
    this.testServerTypeText = testServerTypeText;
    this.testServerTypeValue = testServerTypeValue;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.wialonIntervalText = wialonIntervalText;
    this.wialonIntervalValue = wialonIntervalValue;
  }

  /**
   * Implemented by the subclass, which decides whether setting the settings, the user or the
   * presenter triggers a rebind; each getter returns null until its setter runs.
   */
  public abstract void setSettings(@Nullable SystemSettingsModel settings);

  @Nullable
  public SystemSettingsModel getSettings() {
    return mSettings;
  }

  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  public abstract void setPresenter(@Nullable SysSettingsPresenter presenter);

  @Nullable
  public SysSettingsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component; root receives the layout only when attachToRoot is true.
   */
  @NonNull
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component and pass it untouched to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsSystemBinding>inflateInternal(inflater, R.layout.layout_settings_system, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to add the result to a view tree.
   */
  @NonNull
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsSystemBinding>inflateInternal(inflater, R.layout.layout_settings_system, null, false, component);
  }

  /**
   * Binds an existing view through the default component.
   */
  public static LayoutSettingsSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from layout_settings_system; a binding for any other layout
   * throws ClassCastException here.
   */
  @Deprecated
  public static LayoutSettingsSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingsSystemBinding)bind(component, view, R.layout.layout_settings_system);
  }
}
