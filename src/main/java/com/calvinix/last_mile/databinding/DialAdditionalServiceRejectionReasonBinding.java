/*
 * Abstract binding for the dial_additional_service_rejection_reason layout. It holds two
 * constraint layouts, a done button, a filter TextInputLayout with its edit text, the included
 * base-dialog binding, a recycler and a selected-reason text view, plus a bindable presenter. The
 * static inflate and bind overloads pass the default component to deprecated overloads that work
 * on R.layout.dial_additional_service_rejection_reason. The subclass implements setPresenter, and
 * clicks on the done button are routed to that presenter.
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
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter;

public abstract class DialAdditionalServiceRejectionReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final Button doneBtn;

  /**
   * Text field container for the filter; its editable child is filtrationValue.
   */
  @NonNull
  public final TextInputLayout filtration;

  @NonNull
  public final TextInputEditText filtrationValue;

  @NonNull
  public final LayoutBaseDialogBinding include;

  /**
   * The list of rejection reasons; this binding sets no adapter, so whoever owns the dialog must
   * supply one.
   */
  @NonNull
  public final RecyclerView rejectRecycler;

  @NonNull
  public final TextView selectedReasonText;

  /**
   * Read by getPresenter and by the subclass's click handler at the moment of each click.
   */
  @Bindable
  protected AdditionalServiceRejectionListPresenter mPresenter;

  /**
   * The views arrive in a fixed order; the subclass casts each one from a particular bindings
   * slot, so any reordering must be made on both sides.
   */
  protected DialAdditionalServiceRejectionReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout15, Button doneBtn, TextInputLayout filtration,
      TextInputEditText filtrationValue, LayoutBaseDialogBinding include,
      RecyclerView rejectRecycler, TextView selectedReasonText) {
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
   * The subclass stores the presenter and marks it dirty; the done button reaches it only while it
   * is non-null.
   */
  public abstract void setPresenter(@Nullable AdditionalServiceRejectionListPresenter presenter);

  @Nullable
  public AdditionalServiceRejectionListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialAdditionalServiceRejectionReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialAdditionalServiceRejectionReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here, always with
    // R.layout.dial_additional_service_rejection_reason.
    return ViewDataBinding.<DialAdditionalServiceRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_additional_service_rejection_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialAdditionalServiceRejectionReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialAdditionalServiceRejectionReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view.
    return ViewDataBinding.<DialAdditionalServiceRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_additional_service_rejection_reason, null, false, component);
  }

  public static DialAdditionalServiceRejectionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialAdditionalServiceRejectionReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (DialAdditionalServiceRejectionReasonBinding)bind(component, view, R.layout.dial_additional_service_rejection_reason);
  }
}
