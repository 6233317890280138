/*
 * Abstract data binding for the alert_dailog_layout layout, holding public final references to its
 * ten views as passed in by a subclass constructor and one bindable dialog model whose setter the
 * subclass supplies. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, the bind overloads wrap a view already inflated from it, and
 * the forms without a component use DataBindingUtil's default one.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.base.dialogs.MyAlertDialog;

public abstract class AlertDailogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button neutBtn;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  /**
   * view9 is typed only as a plain View, so no widget-specific methods are available through it.
   */
  @NonNull
  public final View view9;

  @NonNull
  public final Button yesBtn;

  /**
   * Stored by the subclass's setDialogModel; null until a model is set, and getDialogModel returns
   * it as stored.
   */
  @Bindable
  protected MyAlertDialog.DialogModel mDialogModel;

  /**
   * _localFieldCount is the number of observed fields the subclass watches for change callbacks.
   */
  protected AlertDailogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout9, ImageView imageView2,
      Button neutBtn, Button noBtn, ScrollView scrollView2, TextView textView2, TextView textView8,
      View view9, Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout9 = constraintLayout9;
    this.imageView2 = imageView2;
    this.neutBtn = neutBtn;
    this.noBtn = noBtn;
    this.scrollView2 = scrollView2;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.view9 = view9;
    this.yesBtn = yesBtn;
  }

  public abstract void setDialogModel(@Nullable MyAlertDialog.DialogModel dialogModel);

  @Nullable
  public MyAlertDialog.DialogModel getDialogModel() {
    return mDialogModel;
  }

  @NonNull
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDailogLayoutBinding>inflateInternal(inflater, R.layout.alert_dailog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the root view gets no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<AlertDailogLayoutBinding>inflateInternal(inflater, R.layout.alert_dailog_layout, null, false, component);
  }

  @NonNull
  public static AlertDailogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDailogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from this layout and casts it to this type.
    return (AlertDailogLayoutBinding)bind(component, view, R.layout.alert_dailog_layout);
  }
}
