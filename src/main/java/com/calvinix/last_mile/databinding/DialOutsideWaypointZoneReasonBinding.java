/*
 * Declares the binding for the outside-waypoint-zone reason dialog. It holds final references to
 * the root constraint layout, done button, included base-dialog binding, reason RecyclerView and
 * selected-reason text. It also has one bindable OutsideZoneReasonPresenter, whose setter a
 * subclass must supply. Static inflate overloads load dial_outside_waypoint_zone_reason through
 * inflateInternal, with or without a parent and attach flag, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's current default component.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonPresenter;

public abstract class DialOutsideWaypointZoneReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final RecyclerView rejectRecycler;

  @NonNull
  public final TextView selectedReasonText;

  /**
   * Filled by a subclass's setPresenter and returned unchanged by getPresenter; null until set.
   */
  @Bindable
  protected OutsideZoneReasonPresenter mPresenter;

  /**
   * The views arrive already resolved from the inflated tree and are kept for direct access by
   * callers.
   */
  protected DialOutsideWaypointZoneReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Button doneBtn,
      LayoutBaseDialogBinding include, RecyclerView rejectRecycler, TextView selectedReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.doneBtn = doneBtn;
    this.include = include;
    this.rejectRecycler = rejectRecycler;
    this.selectedReasonText = selectedReasonText;
  }

  public abstract void setPresenter(@Nullable OutsideZoneReasonPresenter presenter);

  @Nullable
  public OutsideZoneReasonPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialOutsideWaypointZoneReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialOutsideWaypointZoneReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<DialOutsideWaypointZoneReasonBinding>inflateInternal(inflater, R.layout.dial_outside_waypoint_zone_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialOutsideWaypointZoneReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialOutsideWaypointZoneReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<DialOutsideWaypointZoneReasonBinding>inflateInternal(inflater, R.layout.dial_outside_waypoint_zone_reason, null, false, component);
  }

  public static DialOutsideWaypointZoneReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialOutsideWaypointZoneReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding result to this type for a view of the
    // dial_outside_waypoint_zone_reason layout.
    return (DialOutsideWaypointZoneReasonBinding)bind(component, view, R.layout.dial_outside_waypoint_zone_reason);
  }
}
