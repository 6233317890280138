/*
 * Declares the binding for the frag_tasks_v2 layout. It holds an empty-state text view and two
 * included layout bindings. It keeps a route model, day settings and a tasks presenter as bindable
 * variables whose setters a subclass implements. The inflate overloads without a component fall
 * back to DataBindingUtil's default component. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with the frag_tasks_v2 layout id.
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

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter;
import com.calvinix.last_mile.repo.models.db_models.RouteModel;
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel;

public abstract class FragTasksV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTasks;

  /**
   * This is the binding of the included day-details layout, not a plain view, so its own variables
   * are set through it.
   */
  @NonNull
  public final LayoutDayDetailsV2Binding infoPanel;

  @NonNull
  public final LayoutRecyclerViewBinding tasksRecyclerLayout;

  @Bindable
  protected RouteModel mModel;

  @Bindable
  protected DaySettingsModel mDaySettings;

  @Bindable
  protected TasksPresenter mPresenter;

  /**
   * The local field count goes to ViewDataBinding, which uses it for its observer slots.
   */
  protected FragTasksV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTasks, LayoutDayDetailsV2Binding infoPanel,
      LayoutRecyclerViewBinding tasksRecyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTasks = emptyTasks;
    this.infoPanel = infoPanel;
    this.tasksRecyclerLayout = tasksRecyclerLayout;
  }

  public abstract void setModel(@Nullable RouteModel model);

  @Nullable
  public RouteModel getModel() {
    return mModel;
  }

  public abstract void setDaySettings(@Nullable DaySettingsModel daySettings);

  @Nullable
  public DaySettingsModel getDaySettings() {
    return mDaySettings;
  }

  public abstract void setPresenter(@Nullable TasksPresenter presenter);

  @Nullable
  public TasksPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_tasks_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return the concrete binding without a cast at the
    // call site.
    return ViewDataBinding.<FragTasksV2Binding>inflateInternal(inflater, R.layout.frag_tasks_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_tasks_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragTasksV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so no parent's layout params are
    // applied.
    return ViewDataBinding.<FragTasksV2Binding>inflateInternal(inflater, R.layout.frag_tasks_v2, null, false, component);
  }

  public static FragTasksV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragTasksV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_tasks_v2, since bind looks up the binding
    // by that layout id.
    return (FragTasksV2Binding)bind(component, view, R.layout.frag_tasks_v2);
  }
}
