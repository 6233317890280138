/*
 * Follows the same pattern as ItemGridBtnBinding, but for R.layout.item_grid_btn_v2. It has final
 * fields for the card, image and description text, protected bindable BMBClass and ItemListener
 * fields, abstract setters left to the subclass, and getters that read the fields directly. Each
 * static factory ends in inflateInternal or bind with the v2 layout id, and overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.other_models.BMBClass;

@SuppressWarnings("unchecked")
public abstract class ItemGridBtnV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView reasonDescription;

  @Bindable
  protected BMBClass mModel;

  @Bindable
  protected ItemListener mListener;

  /**
   * Views are handed in already located and stay fixed because the fields are final.
   */
  protected ItemGridBtnV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCard, ImageView itemImage, TextView reasonDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.reasonDescription = reasonDescription;
  }

  public abstract void setModel(@Nullable BMBClass Model);

  @Nullable
  public BMBClass getModel() {
    return mModel;
  }

  /**
   * The implementation records the listener for later clicks. getListener returns whatever was
   * stored last, including null.
   */
  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters. With true, the card is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridBtnV2Binding>inflateInternal(inflater, R.layout.item_grid_btn_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the returned view has no container layout parameters yet.
    return ViewDataBinding.<ItemGridBtnV2Binding>inflateInternal(inflater, R.layout.item_grid_btn_v2, null, false, component);
  }

  public static ItemGridBtnV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridBtnV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_grid_btn_v2 for this lookup and cast to succeed.
    return (ItemGridBtnV2Binding)bind(component, view, R.layout.item_grid_btn_v2);
  }
}
