/*
 * Defines the binding contract for the additional-services fragment layout. It exposes two views,
 * a text view for the empty state and a RecyclerView, plus four bindable variables: a list of
 * services, the task, the user and the presenter. The variables have getters here, while their
 * setters are left abstract for the concrete binding. Static inflate and bind helpers build an
 * instance from fragment_additional_services; the shorter overloads pass DataBindingUtil's default
 * component to the longer ones.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesPresenter;
import com.calvinix.last_mile.repo.models.db_models.AdditionalService;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

import java.util.List;

public abstract class FragmentAdditionalServicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTaskAdditionalServices;

  @NonNull
  public final RecyclerView taskAdditionalServiceItems;

  /**
   * The protected fields back the getters below; only the subclass setters write them.
   */
  @Bindable
  protected List<AdditionalService> mPositions;

  @Bindable
  protected TaskModel mModel;

  @Bindable
  protected UserModel mUser;

  @Bindable
  protected AdditionalServicesPresenter mPresenter;

  /**
   * _localFieldCount is passed to the base class and sets how many observable fields the subclass
   * tracks; the two views come from the subclass's mapped bindings array.
   */
  protected FragmentAdditionalServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTaskAdditionalServices,
      RecyclerView taskAdditionalServiceItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTaskAdditionalServices = emptyTaskAdditionalServices;
    this.taskAdditionalServiceItems = taskAdditionalServiceItems;
  }

  /**
   * Note that the "positions" variable holds AdditionalService items, not position models.
   */
  public abstract void setPositions(@Nullable List<AdditionalService> positions);

  @Nullable
  public List<AdditionalService> getPositions() {
    return mPositions;
  }

  public abstract void setModel(@Nullable TaskModel model);

  @Nullable
  public TaskModel getModel() {
    return mModel;
  }

  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  public abstract void setPresenter(@Nullable AdditionalServicesPresenter presenter);

  @Nullable
  public AdditionalServicesPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, then delegates to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters and the returned view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class always inflates fragment_additional_services.
    return ViewDataBinding.<FragmentAdditionalServicesBinding>inflateInternal(inflater, R.layout.fragment_additional_services, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the caller has to place the root view itself.
    return ViewDataBinding.<FragmentAdditionalServicesBinding>inflateInternal(inflater, R.layout.fragment_additional_services, null, false, component);
  }

  @NonNull
  public static FragmentAdditionalServicesBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a generic binding, which is cast to this type for the fixed
    // layout id.
    return (FragmentAdditionalServicesBinding)bind(component, view, R.layout.fragment_additional_services);
  }
}
