/*
 * Defines the binding contract for the task-positions fragment layout. It exposes a text view for
 * the empty state, an included price-sum panel binding and a RecyclerView, along with four
 * bindable variables: a list of positions, the task, the user and the presenter. The getters are
 * concrete and the setters are left to the subclass. Static inflate and bind helpers build an
 * instance from fragment_task_positions, with shorter overloads falling back to DataBindingUtil's
 * default component.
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
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter;
import com.calvinix.last_mile.repo.models.db_models.PositionModel;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

import java.util.List;

public abstract class FragmentTaskPositionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTaskPositions;

  /**
   * This is a nested binding rather than a view, so the subclass can forward variables to it and
   * run its bindings.
   */
  @NonNull
  public final LayoutTaskPriceSumPanelBinding sumPriceInfoPanel;

  @NonNull
  public final RecyclerView taskPositionItems;

  /**
   * The protected fields back the getters below; subclass setters are the only writers.
   */
  @Bindable
  protected List<PositionModel> mPositions;

  @Bindable
  protected TaskModel mModel;

  @Bindable
  protected UserModel mUser;

  @Bindable
  protected TaskPositionsPresenter mPresenter;

  /**
   * The included panel binding is passed in already created from the mapped bindings array,
   * alongside the two views.
   */
  protected FragmentTaskPositionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTaskPositions,
      LayoutTaskPriceSumPanelBinding sumPriceInfoPanel, RecyclerView taskPositionItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTaskPositions = emptyTaskPositions;
    this.sumPriceInfoPanel = sumPriceInfoPanel;
    this.taskPositionItems = taskPositionItems;
  }

  /**
   * The setters are abstract so the concrete class can decide whether a change marks dirty bits
   * and triggers a rebind.
   */
  public abstract void setPositions(@Nullable List<PositionModel> positions);

  @Nullable
  public List<PositionModel> getPositions() {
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

  public abstract void setPresenter(@Nullable TaskPositionsPresenter presenter);

  @Nullable
  public TaskPositionsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTaskPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces fragment_task_positions.
    return ViewDataBinding.<FragmentTaskPositionsBinding>inflateInternal(inflater, R.layout.fragment_task_positions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the caller to add the returned root view.
    return ViewDataBinding.<FragmentTaskPositionsBinding>inflateInternal(inflater, R.layout.fragment_task_positions, null, false, component);
  }

  @NonNull
  public static FragmentTaskPositionsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPositionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type for the fixed layout id.
    return (FragmentTaskPositionsBinding)bind(component, view, R.layout.fragment_task_positions);
  }
}
