/*
 * Declares the typed view references and the model variable for the day statistic info panel. A
 * subclass does the actual binding. The static inflate and bind overloads all resolve to the
 * layout layout_day_statistic_info_panel through ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). setModel is abstract, so pushing the
 * counts into the value views is left to the implementation.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.repo.models.other_models.DayResultsModel;

public abstract class LayoutDayStatisticInfoPanelBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from whatever the subclass passes and
   * cannot be reassigned afterwards.
   */
  @NonNull
  public final TextView cargoVolumeText;

  @NonNull
  public final TextView cargoVolumeValue;

  @NonNull
  public final TextView cargoWeightText;

  @NonNull
  public final TextView cargoWeightValue;

  @NonNull
  public final TextView confirmPointsValue;

  @NonNull
  public final TextView confirmTasksText;

  @NonNull
  public final TextView confirmTasksValue;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nonStatusPointsValue;

  @NonNull
  public final TextView nonStatusTasksText;

  @NonNull
  public final TextView nonStatusTasksValue;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsText2;

  @NonNull
  public final TextView pointsText3;

  @NonNull
  public final TextView rejectPointsValue;

  @NonNull
  public final TextView rejectTasksText;

  @NonNull
  public final TextView rejectTasksValue;

  @NonNull
  public final TextView tasksText;

  @NonNull
  public final TextView tasksText2;

  @NonNull
  public final TextView tasksText3;

  @NonNull
  public final View view5;

  /**
   * Holds the last model given to setModel and is read back by getModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected DayResultsModel mModel;

  /**
   * Parameters arrive in this fixed order, and the subclass must pass its cast slots in the same
   * sequence; a mismatch would give a field the wrong view. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected LayoutDayStatisticInfoPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cargoVolumeText, TextView cargoVolumeValue,
      TextView cargoWeightText, TextView cargoWeightValue, TextView confirmPointsValue,
      TextView confirmTasksText, TextView confirmTasksValue, LinearLayout linearLayout,
      TextView nonStatusPointsValue, TextView nonStatusTasksText, TextView nonStatusTasksValue,
      TextView pointsText, TextView pointsText2, TextView pointsText3, TextView rejectPointsValue,
      TextView rejectTasksText, TextView rejectTasksValue, TextView tasksText, TextView tasksText2,
      TextView tasksText3, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cargoVolumeText = cargoVolumeText;
    this.cargoVolumeValue = cargoVolumeValue;
    this.cargoWeightText = cargoWeightText;
    this.cargoWeightValue = cargoWeightValue;
    this.confirmPointsValue = confirmPointsValue;
    this.confirmTasksText = confirmTasksText;
    this.confirmTasksValue = confirmTasksValue;
    this.linearLayout = linearLayout;
    this.nonStatusPointsValue = nonStatusPointsValue;
    this.nonStatusTasksText = nonStatusTasksText;
    this.nonStatusTasksValue = nonStatusTasksValue;
    this.pointsText = pointsText;
    this.pointsText2 = pointsText2;
    this.pointsText3 = pointsText3;
    this.rejectPointsValue = rejectPointsValue;
    this.rejectTasksText = rejectTasksText;
    this.rejectTasksValue = rejectTasksValue;
    this.tasksText = tasksText;
    this.tasksText2 = tasksText2;
    this.tasksText3 = tasksText3;
    this.view5 = view5;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable DayResultsModel Model);

  @Nullable
  public DayResultsModel getModel() {
    // Returns the stored reference and triggers no binding.
    return mModel;
  }

  @NonNull
  public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_day_statistic_info_panel under root, attaches it only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<LayoutDayStatisticInfoPanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_info_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDayStatisticInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached; the caller must add
    // the binding's root view itself.
    return ViewDataBinding.<LayoutDayStatisticInfoPanelBinding>inflateInternal(inflater, R.layout.layout_day_statistic_info_panel, null, false, component);
  }

  public static LayoutDayStatisticInfoPanelBinding bind(@NonNull View view) {
    // For a view that is already inflated: wraps it with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDayStatisticInfoPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_day_statistic_info_panel, since the result is cast to
    // this type.
    return (LayoutDayStatisticInfoPanelBinding)bind(component, view, R.layout.layout_day_statistic_info_panel);
  }
}
