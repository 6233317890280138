/*
 * Declares the typed binding for the task rejection-reason dialog. It holds the included header, a
 * filter text field, the reasons RecyclerView, a selected-reason label, a done button and a
 * nullable presenter. A concrete subclass supplies setPresenter and the binding logic. The static
 * inflate and bind overloads build instances from dial_task_rejection_reason, using either the
 * default component or a given one.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter;

public abstract class DialTaskRejectionReasonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout15;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextInputLayout filtration;

  @NonNull
  public final TextInputEditText filtrationValue;

  /**
   * This is the included base-dialog header's own binding, so the header title can be set from
   * this binding.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final RecyclerView rejectRecycler;

  @NonNull
  public final TextView selectedReasonText;

  @Bindable
  protected TaskRejectionListPresenter mPresenter;

  /**
   * The views arrive already mapped by the subclass. All eight view fields are final, so they
   * cannot be swapped after construction.
   */
  protected DialTaskRejectionReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout15, Button doneBtn,
      TextInputLayout filtration, TextInputEditText filtrationValue,
      LayoutBaseDialogBinding include, RecyclerView rejectRecycler, TextView selectedReasonText) {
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
   * The subclass implements this and stores the value in mPresenter.
   */
  public abstract void setPresenter(@Nullable TaskRejectionListPresenter presenter);

  @Nullable
  public TaskRejectionListPresenter getPresenter() {
    // Returns the value last set, or null if setPresenter was never called.
    return mPresenter;
  }

  @NonNull
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<DialTaskRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_task_rejection_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialTaskRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialTaskRejectionReasonBinding>inflateInternal(inflater, R.layout.dial_task_rejection_reason, null, false, component);
  }

  public static DialTaskRejectionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialTaskRejectionReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to a view already inflated from dial_task_rejection_reason instead of
    // inflating a new one.
    return (DialTaskRejectionReasonBinding)bind(component, view, R.layout.dial_task_rejection_reason);
  }
}
