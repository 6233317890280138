/*
 * Provides the item_reason layout's description TextView together with a ReasonModel model and an
 * ItemListener, both bindable. It leaves the setters to a subclass and reads the fields in the
 * getters. The static inflate and bind overloads all reduce to inflateInternal or bind with
 * R.layout.item_reason, substituting DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.db_models.ReasonModel;

@SuppressWarnings("unchecked")
public abstract class ItemReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonDescription;

  @Bindable
  protected ReasonModel mModel;

  @Bindable
  protected ItemListener mListener;

  /**
   * Only one view is exposed, since the root card is kept privately by the subclass.
   */
  protected ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonDescription = reasonDescription;
  }

  /**
   * The implementation saves the model and schedules a rebind. getModel returns the saved field
   * even before the text is refreshed.
   */
  public abstract void setModel(@Nullable ReasonModel Model);

  @Nullable
  public ReasonModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only layout parameters; true also attaches
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, null, false, component);
  }

  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_reason.
    return (ItemReasonBinding)bind(component, view, R.layout.item_reason);
  }
}
