/*
 * Abstract binding for the dial_admin_panel layout. It holds a save button, the included
 * base-dialog binding, a returned-count text field with its edit text, and a bindable
 * AdminPanelPresenter. The static inflate and bind overloads pass DataBindingUtil's default
 * component to deprecated overloads that inflate or bind R.layout.dial_admin_panel. A subclass
 * supplies setPresenter, which stores the presenter that getPresenter returns.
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
import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter;

public abstract class DialAdminPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPosSave;

  @NonNull
  public final LayoutBaseDialogBinding include;

  /**
   * Container for the returned-count input; the text itself is entered in returnedCountText.
   */
  @NonNull
  public final TextInputLayout returnedCount;

  @NonNull
  public final TextInputEditText returnedCountText;

  /**
   * Written by the subclass's setPresenter and returned as it is by getPresenter, including null.
   */
  @Bindable
  protected AdminPanelPresenter mPresenter;

  /**
   * Views are passed in a fixed order that the subclass must match when it casts from its bindings
   * array.
   */
  protected DialAdminPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPosSave, LayoutBaseDialogBinding include, TextInputLayout returnedCount,
      TextInputEditText returnedCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPosSave = btnPosSave;
    this.include = include;
    this.returnedCount = returnedCount;
    this.returnedCountText = returnedCountText;
  }

  /**
   * Must store the value in mPresenter, since getPresenter reads only that field.
   */
  public abstract void setPresenter(@Nullable AdminPanelPresenter presenter);

  @Nullable
  public AdminPanelPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, always with R.layout.dial_admin_panel.
    return ViewDataBinding.<DialAdminPanelBinding>inflateInternal(inflater, R.layout.dial_admin_panel, root, attachToRoot, component);
  }

  @NonNull
  public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialAdminPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view.
    return ViewDataBinding.<DialAdminPanelBinding>inflateInternal(inflater, R.layout.dial_admin_panel, null, false, component);
  }

  public static DialAdminPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialAdminPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dial_admin_panel.
    return (DialAdminPanelBinding)bind(component, view, R.layout.dial_admin_panel);
  }
}
