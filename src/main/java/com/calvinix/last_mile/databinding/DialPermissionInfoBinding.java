/*
 * Declares the view references and presenter slot for dial_permission_info, plus static factories
 * that inflate the layout or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.dial_permission_info. Subclasses supply setPresenter and whatever rebinding
 * it triggers.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsPresenter;

/**
 * Binding for dial_permission_info: the explanation why permissions are needed and a button that
 * opens the app's system settings. presenter is its only variable.
 */
public abstract class DialPermissionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionsText;

  @NonNull
  public final Button settingsBtn;

  /**
   * getPresenter returns this field unchanged, so it is null until a subclass stores a presenter.
   */
  @Bindable
  protected PermissionsPresenter mPresenter;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views are assigned once
   * and never change.
   */
  protected DialPermissionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionsText, Button settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionsText = permissionsText;
    this.settingsBtn = settingsBtn;
  }

  public abstract void setPresenter(@Nullable PermissionsPresenter presenter);

  @Nullable
  public PermissionsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialPermissionInfoBinding>inflateInternal(inflater, R.layout.dial_permission_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<DialPermissionInfoBinding>inflateInternal(inflater, R.layout.dial_permission_info, null, false, component);
  }

  public static DialPermissionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialPermissionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dial_permission_info layout for the cast to hold.
    return (DialPermissionInfoBinding)bind(component, view, R.layout.dial_permission_info);
  }
}
