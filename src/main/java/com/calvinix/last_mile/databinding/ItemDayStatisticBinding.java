/*
 * Declares the holder for the item_day_statistic layout: fourteen public final view fields, plus
 * bindable TaskModel and ItemListener fields that ItemDayStatisticBindingImpl renders and reacts
 * to. The getters expose the protected fields, and the abstract setters are where
 * ItemDayStatisticBindingImpl raises dirty bits and requests a rebind. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_day_statistic, and every bind overload
 * ends in ViewDataBinding.bind with it. Overloads without a component use DataBindingUtil's
 * default one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;

public abstract class ItemDayStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountToPayText;

  @NonNull
  public final TextView amountToPayValue1;

  @NonNull
  public final TextView amountToPayValue2;

  @NonNull
  public final TextView amountToPayValue3;

  @NonNull
  public final TextView amountToPayValue4;

  @NonNull
  public final TextView amountToPayValue6;

  @NonNull
  public final TextView clientNameValue;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imageView3;

  /**
   * The card is the layout's root view and the view that ItemDayStatisticBindingImpl gives the
   * click listener.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView taskNumValue;

  @NonNull
  public final View view7;

  @NonNull
  public final TextView wasPaidText;

  @NonNull
  public final TextView wasPaidValue;

  /**
   * Supplies the task number, end waypoint, payment sums and colours on each rebind. A direct
   * write that bypasses setModel leaves the views stale.
   */
  @Bindable
  protected TaskModel mModel;

  /**
   * Read only when the card is clicked, so a new listener applies from the next click onward.
   */
  @Bindable
  protected ItemListener mListener;

  /**
   * The views come in already found by the subclass, and the constructor only assigns them after
   * passing the component, root and field count to ViewDataBinding.
   */
  protected ItemDayStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountToPayText, TextView amountToPayValue1, TextView amountToPayValue2,
      TextView amountToPayValue3, TextView amountToPayValue4, TextView amountToPayValue6,
      TextView clientNameValue, Guideline guideline13, ImageView imageView3, CardView itemCard,
      TextView taskNumValue, View view7, TextView wasPaidText, TextView wasPaidValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToPayText = amountToPayText;
    this.amountToPayValue1 = amountToPayValue1;
    this.amountToPayValue2 = amountToPayValue2;
    this.amountToPayValue3 = amountToPayValue3;
    this.amountToPayValue4 = amountToPayValue4;
    this.amountToPayValue6 = amountToPayValue6;
    this.clientNameValue = clientNameValue;
    this.guideline13 = guideline13;
    this.imageView3 = imageView3;
    this.itemCard = itemCard;
    this.taskNumValue = taskNumValue;
    this.view7 = view7;
    this.wasPaidText = wasPaidText;
    this.wasPaidValue = wasPaidValue;
  }

  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ItemDayStatisticBinding>inflateInternal(inflater, R.layout.item_day_statistic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view (null root, attachToRoot false) that the caller must place in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDayStatisticBinding>inflateInternal(inflater, R.layout.item_day_statistic, null, false, bindingComponent);
  }

  public static ItemDayStatisticBinding bind(@NonNull View view) {
    // The view must be the root of an item_day_statistic layout for this to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayStatisticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on bind returning the binding registered for R.layout.item_day_statistic.
    return (ItemDayStatisticBinding)bind(bindingComponent, view, R.layout.item_day_statistic);
  }
}
