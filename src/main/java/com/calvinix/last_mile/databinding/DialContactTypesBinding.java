/*
 * Declares the binding type for the contact-type dialog layout. It holds public references to its
 * views and a bindable ContactTypePresenter, and it offers static inflate and bind factories. Each
 * inflate variant ends in inflateInternal with R.layout.dial_contact_types; the variants without a
 * component pass DataBindingUtil's default. The subclass supplies setPresenter; this class only
 * stores the presenter field for it and returns it from getPresenter.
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
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter;

/**
 * Binding for dial_contact_types: a list, the selected item's text, a done button and the included
 * dialog title. presenter is its only variable.
 */
public abstract class DialContactTypesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The list view of this layout; the layout it appears in is dial_contact_types.
   */
  @NonNull
  public final RecyclerView contactTypesRecycler;

  /**
   * Done button. A click reaches the presenter only through the subclass's listener, so it does
   * nothing before binding.
   */
  @NonNull
  public final Button doneBtn;

  /**
   * The nested layout_base_dialog binding, not a View. The dialog title is set through it.
   */
  @NonNull
  public final LayoutBaseDialogBinding include;

  /**
   * Text view for the current choice; it keeps the field name selectedReasonText even though this
   * layout lists contact types.
   */
  @NonNull
  public final TextView selectedReasonText;

  @Bindable
  protected ContactTypePresenter mPresenter;

  /**
   * The views arrive in alphabetical order of field name, which is not their order in the layout;
   * each argument must match its field's type.
   */
  protected DialContactTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView contactTypesRecycler,
      Button doneBtn,
      LayoutBaseDialogBinding include,
      TextView selectedReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.contactTypesRecycler = contactTypesRecycler;
    this.doneBtn = doneBtn;
    this.include = include;
    this.selectedReasonText = selectedReasonText;
  }

  public abstract void setPresenter(@Nullable ContactTypePresenter presenter);

  @Nullable
  public ContactTypePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialContactTypesBinding>inflateInternal(inflater, R.layout.dial_contact_types, root, attachToRoot, component);
  }

  @NonNull
  public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialContactTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return ViewDataBinding.<DialContactTypesBinding>inflateInternal(inflater, R.layout.dial_contact_types, null, false, component);
  }

  public static DialContactTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialContactTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a dial_contact_types layout.
    return (DialContactTypesBinding)bind(component, view, R.layout.dial_contact_types);
  }
}
