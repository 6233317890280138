/*
 * Exposes the item_sim layout's three TextViews (the number, the slot label and the slot value)
 * together with a bindable PhoneNumber model and an ItemListener. It declares setters for a
 * subclass to implement and getters that return the fields. The static factories all end in
 * inflateInternal or bind with R.layout.item_sim, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.calvinix.last_mile.repo.models.other_models.PhoneNumber;

@SuppressWarnings("unchecked")
public abstract class ItemSimBinding extends ViewDataBinding {
  @NonNull
  public final TextView simNumberValue;

  @NonNull
  public final TextView slotText;

  @NonNull
  public final TextView slotValue;

  @Bindable
  protected PhoneNumber mModel;

  @Bindable
  protected ItemListener mListener;

  /**
   * Stores the three views the subclass located. They are final, so they cannot be swapped after
   * construction.
   */
  protected ItemSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView simNumberValue, TextView slotText, TextView slotValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simNumberValue = simNumberValue;
    this.slotText = slotText;
    this.slotValue = slotValue;
  }

  /**
   * The subclass is expected to keep the value in mModel. getModel returns that field directly,
   * null included.
   */
  public abstract void setModel(@Nullable PhoneNumber Model);

  @Nullable
  public PhoneNumber getModel() {
    return mModel;
  }

  /**
   * getListener reads mListener as last stored, without checking for null.
   */
  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a root with attachToRoot false borrows only its layout parameters; true also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimBinding>inflateInternal(inflater, R.layout.item_sim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned view has no container layout parameters until it is added.
    return ViewDataBinding.<ItemSimBinding>inflateInternal(inflater, R.layout.item_sim, null, false, component);
  }

  public static ItemSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_sim, which is what makes the cast hold.
    return (ItemSimBinding)bind(component, view, R.layout.item_sim);
  }
}
