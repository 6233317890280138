/*
 * Declares the typed views and two bindable variables, a day result model and a user, for the day
 * price panel. A subclass implements the setters and the binding. The static inflate and bind
 * overloads all resolve to layout_day_statistic_price_panel through ViewDataBinding. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.repo.models.other_models.DayResultsModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

public abstract class LayoutDayStatisticPricePanelBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final TextView allPriceFactText;

  @NonNull
  public final TextView allPriceFactValue;

  @NonNull
  public final TextView allPriceText;

  @NonNull
  public final TextView allPriceValue;

  @NonNull
  public final ConstraintLayout sumPriceInfoPanel;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * The model and user are separate variables, each with its own abstract setter, and both stay
   * null until set.
   */
  @Bindable
  protected DayResultsModel mModel;

  @Bindable
  protected UserModel mUser;

  /**
   * The subclass must pass the views in exactly this parameter order, or a field ends up holding
   * the wrong view.
   */
  protected LayoutDayStatisticPricePanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allPriceFactText, TextView allPriceFactValue,
      TextView allPriceText, TextView allPriceValue, ConstraintLayout sumPriceInfoPanel,
      View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPriceFactText = allPriceFactText;
    this.allPriceFactValue = allPriceFactValue;
    this.allPriceText = allPriceText;
    this.allPriceValue = allPriceValue;
    this.sumPriceInfoPanel = sumPriceInfoPanel;
    this.view6 = view6;
    this.view7 = view7;
  }

  public abstract void setModel(@Nullable DayResultsModel Model);

  @Nullable
  public DayResultsModel getModel() {
    return mModel;
  }

  /**
   * The implementation stores the user and schedules a rebind of the views that depend on it.
   */
  public abstract void setUser(@Nullable UserModel User);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under root and attaches only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDayStatisticPricePanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_price_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayStatisticPricePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutDayStatisticPricePanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_price_panel, null, false, component);
  }

  public static LayoutDayStatisticPricePanelBinding bind(@NonNull View view) {
    // Wraps an already inflated view; it must be the root of layout_day_statistic_price_panel,
    // because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDayStatisticPricePanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDayStatisticPricePanelBinding)bind(component, view, R.layout.layout_day_statistic_price_panel);
  }
}
