/*
 * Holds typed references to the card, image and description views of the item_grid_btn layout,
 * along with two bindable variables: a BMBClass model and an ItemListener. A subclass implements
 * their setters. Instances come only from the static inflate and bind methods. Each of those
 * resolves to inflateInternal or bind with R.layout.item_grid_btn, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
public abstract class ItemGridBtnBinding extends ViewDataBinding {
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
   * The subclass locates the views and passes them in. The fields are final, so a binding keeps
   * the same three views for its whole life.
   */
  protected ItemGridBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCard, ImageView itemImage, TextView reasonDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemImage = itemImage;
    this.reasonDescription = reasonDescription;
  }

  /**
   * The implementation stores the value in mModel and schedules a rebind. getModel only reads the
   * field back, so it shows the last value set even before the views are updated.
   */
  public abstract void setModel(@Nullable BMBClass Model);

  @Nullable
  public BMBClass getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener Listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, as LayoutInflater
   * does. With true, the inflated card is added to root.
   */
  @NonNull
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridBtnBinding>inflateInternal(inflater, R.layout.item_grid_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemGridBtnBinding>inflateInternal(inflater, R.layout.item_grid_btn, null, false, component);
  }

  public static ItemGridBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.item_grid_btn. The cast holds only when the view was
    // inflated from that layout.
    return (ItemGridBtnBinding)bind(component, view, R.layout.item_grid_btn);
  }
}
