/*
 * Holds the refresh layout and task list of the recycler layout, together with a bindable
 * TasksPresenter. The abstract setPresenter leaves it to the concrete binding whether a new
 * presenter triggers a rebind. The static inflate and bind factories without a component pass the
 * default data binding component to the deprecated overloads, which inflate or bind
 * R.layout.layout_recycler_view.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter;

public abstract class LayoutRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView tasksRecycler;
    @Bindable
    protected TasksPresenter mPresenter;

    /**
     * Both views are final and are set only here, from the slots the concrete constructor passes.
     */
    protected LayoutRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout refreshLayout, RecyclerView tasksRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.tasksRecycler = tasksRecycler;
    }

    /**
     * Each concrete binding implements this and decides whether setting a presenter marks the
     * binding dirty.
     */
    public abstract void setPresenter(@Nullable TasksPresenter presenter);

    @Nullable
    public TasksPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root, if given, for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_recycler_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRecyclerViewBinding>inflateInternal(inflater, R.layout.layout_recycler_view, null, false, component);
    }

    /**
     * Binding to a view needs a view that was built from this layout, since the cast in the
     * two-argument form relies on that.
     */
    public static LayoutRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRecyclerViewBinding)bind(component, view, R.layout.layout_recycler_view);
    }
}
