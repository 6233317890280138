/*
 * Base binding for the dialog layout. It holds the three views the layout exposes and the myTitle
 * variable, and offers static inflate and bind factories. Every factory ends in ViewDataBinding
 * with R.layout.layout_base_dialog. A subclass supplies setMyTitle and the view updates.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public abstract class LayoutBaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view9;

  /**
   * Written only by the subclass's setMyTitle; getMyTitle returns it as is, possibly null.
   */
  @Bindable
  protected String mMyTitle;

  protected LayoutBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView8, View view9) {
    // The views are assigned after super runs and stay final for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView8 = textView8;
    this.view9 = view9;
  }

  public abstract void setMyTitle(@Nullable String MyTitle);

  @Nullable
  public String getMyTitle() {
    return mMyTitle;
  }

  @NonNull
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseDialogBinding>inflateInternal(inflater, R.layout.layout_base_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root itself.
    return ViewDataBinding.<LayoutBaseDialogBinding>inflateInternal(inflater, R.layout.layout_base_dialog, null, false, component);
  }

  public static LayoutBaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_base_dialog inflation.
    return (LayoutBaseDialogBinding)bind(component, view, R.layout.layout_base_dialog);
  }
}
