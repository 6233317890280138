/*
 * Declares the binding for the additional-service cancel dialog layout. It exposes the close and
 * done buttons, a container, a text field and the included base dialog binding. It keeps an
 * additional service model, a field checker and the dialog presenter as bindable variables whose
 * setters a subclass implements. The inflate overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding's inflateInternal with the
 * fragment_additional_service_cancel_dialog layout id. bind does the same layout lookup for an
 * existing view and casts the result.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker;
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialogPresenter;
import com.calvinix.last_mile.repo.models.db_models.AdditionalService;

public abstract class FragmentAdditionalServiceCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button doneBtn;

  /**
   * This is a binding for the included base dialog layout, so that layout's variables are set
   * through it and not through views held here.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  @NonNull
  public final AppCompatTextView textField;

  @Bindable
  protected AdditionalService mModel;

  /**
   * The bindable variables are protected so the implementing subclass can read them while binding.
   * Outside code uses the getters.
   */
  @Bindable
  protected FieldChecker mChecker;

  @Bindable
  protected AdditionalServiceCancelDialogPresenter mPresenter;

  /**
   * The views arrive already resolved from the layout. The constructor only stores them and passes
   * the local field count to ViewDataBinding.
   */
  protected FragmentAdditionalServiceCancelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeBtn, ConstraintLayout constraintLayout, Button doneBtn,
      LayoutBaseDialogBinding include, AppCompatTextView textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.doneBtn = doneBtn;
    this.include = include;
    this.textField = textField;
  }

  public abstract void setModel(@Nullable AdditionalService model);

  @Nullable
  public AdditionalService getModel() {
    return mModel;
  }

  public abstract void setChecker(@Nullable FieldChecker checker);

  @Nullable
  public FieldChecker getChecker() {
    return mChecker;
  }

  public abstract void setPresenter(@Nullable AdditionalServiceCancelDialogPresenter presenter);

  @Nullable
  public AdditionalServiceCancelDialogPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAdditionalServiceCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_additional_service_cancel_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalServiceCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here must match the one in the detached overload and in bind, since all
    // factories reach one of these three calls.
    return ViewDataBinding.<FragmentAdditionalServiceCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_additional_service_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalServiceCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_additional_service_cancel_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdditionalServiceCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdditionalServiceCancelDialogBinding>inflateInternal(inflater, R.layout.fragment_additional_service_cancel_dialog, null, false, component);
  }

  public static FragmentAdditionalServiceCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAdditionalServiceCancelDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this dialog layout. A view bound to a different layout
    // binding fails here.
    return (FragmentAdditionalServiceCancelDialogBinding)bind(component, view, R.layout.fragment_additional_service_cancel_dialog);
  }
}
