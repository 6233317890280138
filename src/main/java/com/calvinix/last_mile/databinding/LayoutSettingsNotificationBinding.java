/*
 * Declares the typed view holder for the notification settings layout. It holds two Switch and two
 * TextView references plus a nullable NotificationSettingsModel and a nullable
 * NotificationSettingsPresenter. Every static inflate and bind overload resolves
 * R.layout.layout_settings_notification through ViewDataBinding, which returns the concrete
 * subclass. The setters are left abstract and the getters read the protected fields.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.settings.fragments.notification.NotificationSettingsPresenter;
import com.calvinix.last_mile.repo.models.preferences_models.NotificationSettingsModel;

public abstract class LayoutSettingsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected NotificationSettingsModel mModel;

  @Bindable
  protected NotificationSettingsPresenter mPresenter;

  /**
   * Receives the four views that the subclass pulls from binding slots 1 to 4, and forwards the
   * local field count to ViewDataBinding.
   */
  protected LayoutSettingsNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch switch1, Switch switch2, TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * What a new model does to the views is left to the subclass; the getters return whatever was
   * last stored, or null before any set.
   */
  public abstract void setModel(@Nullable NotificationSettingsModel model);

  @Nullable
  public NotificationSettingsModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable NotificationSettingsPresenter presenter);

  @Nullable
  public NotificationSettingsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates under the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component and pass it untouched to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsNotificationBinding>inflateInternal(inflater, R.layout.layout_settings_notification, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, since null and false are passed for root and attachToRoot.
   */
  @NonNull
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsNotificationBinding>inflateInternal(inflater, R.layout.layout_settings_notification, null, false, component);
  }

  public static LayoutSettingsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must have been inflated from
   * layout_settings_notification.
   */
  @Deprecated
  public static LayoutSettingsNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSettingsNotificationBinding)bind(component, view, R.layout.layout_settings_notification);
  }
}
