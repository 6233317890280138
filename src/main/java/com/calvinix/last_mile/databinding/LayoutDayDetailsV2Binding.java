/*
 * Abstract binding for the day-details layout. It exposes sixteen views and holds three variables:
 * a RouteModel, a DaySettingsModel and a TasksPresenter. A subclass implements the three setters
 * and the view updates. Static inflate and bind factories create or attach a binding for
 * R.layout.layout_day_details_v2, and every one ends in ViewDataBinding.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter;
import com.calvinix.last_mile.repo.models.db_models.RouteModel;
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel;

public abstract class LayoutDayDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageButton dateBtn;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView tasksText;

  @NonNull
  public final TextView tasksValue;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView warehouseValue;

  @NonNull
  public final TextView warehousesText;

  /**
   * Written only by the subclass's setModel; getModel returns it as is, possibly null.
   */
  @Bindable
  protected RouteModel mModel;

  /**
   * Stored by setDaySettings and read back through getDaySettings without a check.
   */
  @Bindable
  protected DaySettingsModel mDaySettings;

  /**
   * The presenter is held like the two models and returned by getPresenter, possibly null.
   */
  @Bindable
  protected TasksPresenter mPresenter;

  protected LayoutDayDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout2, ImageButton dateBtn, TextView distanceText,
      TextView distanceValue, Guideline guideline4, ImageView imageView7, TextView pointsText,
      TextView pointsValue, TextView tasksText, TextView tasksValue, TextView timeText,
      TextView timeValue, TextView warehouseValue, TextView warehousesText) {
    // super runs first; the views are then assigned once and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.dateBtn = dateBtn;
    this.distanceText = distanceText;
    this.distanceValue = distanceValue;
    this.guideline4 = guideline4;
    this.imageView7 = imageView7;
    this.pointsText = pointsText;
    this.pointsValue = pointsValue;
    this.tasksText = tasksText;
    this.tasksValue = tasksValue;
    this.timeText = timeText;
    this.timeValue = timeValue;
    this.warehouseValue = warehouseValue;
    this.warehousesText = warehousesText;
  }

  /**
   * The subclass must store the value in mModel for getModel to see it.
   */
  public abstract void setModel(@Nullable RouteModel Model);

  @Nullable
  public RouteModel getModel() {
    return mModel;
  }

  /**
   * The same contract as setModel, for mDaySettings.
   */
  public abstract void setDaySettings(@Nullable DaySettingsModel DaySettings);

  @Nullable
  public DaySettingsModel getDaySettings() {
    return mDaySettings;
  }

  /**
   * The same contract, for mPresenter.
   */
  public abstract void setPresenter(@Nullable TasksPresenter Presenter);

  @Nullable
  public TasksPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null, to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDayDetailsV2Binding>inflateInternal(inflater, R.layout.layout_day_details_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root itself.
    return ViewDataBinding.<LayoutDayDetailsV2Binding>inflateInternal(inflater, R.layout.layout_day_details_v2, null, false, component);
  }

  public static LayoutDayDetailsV2Binding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDayDetailsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_day_details_v2 inflation.
    return (LayoutDayDetailsV2Binding)bind(component, view, R.layout.layout_day_details_v2);
  }
}
