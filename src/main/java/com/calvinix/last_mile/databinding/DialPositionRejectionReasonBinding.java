/*
 * Declares the binding type for the dial_position_rejection_reason layout: it holds the layout's
 * named views and the included base-dialog binding as final fields, plus a bindable
 * PositionRejectionListPresenter. Every inflate overload ends in inflateInternal with that layout,
 * and bind wraps an already inflated view. The concrete subclass supplies setPresenter and the
 * view updates.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter;

/**
 * The view fields are filled once by the subclass constructor from its mapped bindings array and
 * never reassigned.
 */
public abstract class DialPositionRejectionReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextInputLayout filtration;

  @NonNull
  public final TextInputEditText filtrationValue;

  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final RecyclerView rejectRecycler;

  @NonNull
  public final TextView selectedReasonText;

  /**
   * The subclass setter writes this field and requests a rebind; getPresenter only reads it.
   */
  @Bindable
  protected PositionRejectionListPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected DialPositionRejectionReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout15, Button doneBtn, TextInputLayout filtration,
      TextInputEditText filtrationValue, LayoutBaseDialogBinding include, RecyclerView rejectRecycler,
      TextView selectedReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout15 = constraintLayout15;
    this.doneBtn = doneBtn;
    this.filtration = filtration;
    this.filtrationValue = filtrationValue;
    this.include = include;
    this.rejectRecycler = rejectRecycler;
    this.selectedReasonText = selectedReasonText;
  }

  /**
   * Implemented by the subclass, which marks its presenter bit dirty and notifies property id 14.
   */
  public abstract void setPresenter(@Nullable PositionRejectionListPresenter presenter);

  @Nullable
  public PositionRejectionListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; attachToRoot is passed on unchanged.
   */
  @NonNull
  public static DialPositionRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialPositionRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding cast to this type.
    return ViewDataBinding.<DialPositionRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_position_rejection_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialPositionRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialPositionRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<DialPositionRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_position_rejection_reason, null, false, component);
  }

  public static DialPositionRejectionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialPositionRejectionReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of this layout; the cast assumes the view was inflated from
    // dial_position_rejection_reason.
    return (DialPositionRejectionReasonBinding)bind(component, view, R.layout.dial_position_rejection_reason);
  }
}
