/*
 * Declares the views and bindable variables of the day statistic screen and provides factories
 * that inflate or bind the frag_main_statistic layout. It carries three variables, a
 * DayResultsModel, a UserModel and a MainStatisticPresenter, whose setters a concrete subclass
 * must supply. It also holds nested bindings for two included panels, plus the task list and its
 * empty-state text.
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
import com.calvinix.last_mile.app.ui.day_statistic.fragments.MainStatisticPresenter;
import com.calvinix.last_mile.repo.models.other_models.DayResultsModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

public abstract class FragMainStatisticBinding extends ViewDataBinding {
    @Bindable
    protected DayResultsModel mModel;
    @Bindable
    protected UserModel mUser;
    @Bindable
    protected MainStatisticPresenter mPresenter;
    /**
     * Bindings of the included price panel and info panel layouts, through which their own views
     * and variables are reached.
     */
    @NonNull
    public final LayoutDayStatisticPricePanelBinding dayResultCashPanel;
    @NonNull
    public final LayoutDayStatisticInfoPanelBinding dayResultInfoPanel;
    @NonNull
    public final TextView emptyTasks;
    @NonNull
    public final RecyclerView taskItems;

    /**
     * The subclass passes the resolved views and included bindings; they are stored in final
     * fields and never replaced.
     */
    protected FragMainStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LayoutDayStatisticPricePanelBinding dayResultCashPanel,
                                       LayoutDayStatisticInfoPanelBinding dayResultInfoPanel, TextView emptyTasks,
                                       RecyclerView taskItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayResultCashPanel = dayResultCashPanel;
        this.dayResultInfoPanel = dayResultInfoPanel;
        this.emptyTasks = emptyTasks;
        this.taskItems = taskItems;
    }

    public abstract void setModel(@Nullable DayResultsModel model);

    /**
     * Returns mModel, so it reflects whatever the subclass setter last stored there, or null
     * before any set.
     */
    @Nullable
    public DayResultsModel getModel() {
        return mModel;
    }

    public abstract void setUser(@Nullable UserModel user);

    @Nullable
    public UserModel getUser() {
        return mUser;
    }

    public abstract void setPresenter(@Nullable MainStatisticPresenter presenter);

    @Nullable
    public MainStatisticPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; with attachToRoot false the returned view is not added
     * to root.
     */
    @NonNull
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragMainStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_main_statistic, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMainStatisticBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the binding's root view to a container.
        return (FragMainStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_main_statistic,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragMainStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMainStatisticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for a view already inflated from frag_main_statistic.
        return (FragMainStatisticBinding) bind(bindingComponent, view, R.layout.frag_main_statistic);
    }
}
