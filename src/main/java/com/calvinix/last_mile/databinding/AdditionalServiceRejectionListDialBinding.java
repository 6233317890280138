/*
 * Abstract data binding for the additional_service_rejection_list_dial layout: a subclass
 * constructor passes in the views it has already found, which stay as public final references, and
 * the subclass supplies the setter for the single bindable presenter. Callers get an instance
 * through the static factories. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps an existing root view. The
 * overloads without a component fill in DataBindingUtil's default one.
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

public abstract class AdditionalServiceRejectionListDialBinding extends ViewDataBinding {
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

  /**
   * Binding of the included base dialog layout, not a view; the subclass tracks and rebinds it
   * alongside its own views.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final RecyclerView rejectRecycler;

  @NonNull
  public final TextView selectedReasonText;

  /**
   * Written only by the subclass's setPresenter; null until a presenter is set, and getPresenter
   * returns it as stored.
   */
  @Bindable
  protected AdditionalServiceRejectionListPresenter mPresenter;

  /**
   * _localFieldCount is the number of observed fields the subclass watches for change callbacks.
   */
  protected AdditionalServiceRejectionListDialBinding(Object _bindingComponent, View _root,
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

  public abstract void setPresenter(@Nullable AdditionalServiceRejectionListPresenter presenter);

  @Nullable
  public AdditionalServiceRejectionListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static AdditionalServiceRejectionListDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalServiceRejectionListDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalServiceRejectionListDialBinding>inflateInternal(inflater, R.layout.additional_service_rejection_list_dial, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalServiceRejectionListDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalServiceRejectionListDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<AdditionalServiceRejectionListDialBinding>inflateInternal(inflater, R.layout.additional_service_rejection_list_dial, null, false, component);
  }

  @NonNull
  public static AdditionalServiceRejectionListDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalServiceRejectionListDialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated from this layout and casts it to this
    // type.
    return (AdditionalServiceRejectionListDialBinding)bind(component, view, R.layout.additional_service_rejection_list_dial);
  }
}
