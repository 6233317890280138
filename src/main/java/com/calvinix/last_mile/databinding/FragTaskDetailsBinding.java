/*
 * Holds the views and five bindable variables of the task-details layout. The views are a menu
 * button, a ViewPager2, a TabLayout and an included task info panel binding. The variables are the
 * task, user, presenter, positions and additional services. Getters return the stored fields,
 * while the setters are abstract, so a concrete subclass decides how each value reaches the views.
 * Static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to their deprecated counterparts, which give R.layout.frag_task_details to ViewDataBinding.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragTaskDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton menuFab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pagerLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsLayout;
    /**
     * Bindable variables start null and are written by subclass setters; each getter returns
     * whatever was last stored, null included.
     */
    @Bindable
    protected java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService> mAdditionalServices;
    @Bindable
    protected com.calvinix.last_mile.repo.models.db_models.TaskModel mModel;
    @Bindable
    protected java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel> mPositions;
    @Bindable
    protected com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter mPresenter;
    @Bindable
    protected com.calvinix.last_mile.repo.models.preferences_models.UserModel mUser;
    /**
     * A binding of the included info panel rather than a plain view; like the views, it is set
     * once in the constructor.
     */
    @NonNull
    public final LayoutTaskInfoPanelBinding taskInfoPanel;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of fields a subclass may
     * observe.
     */
    protected FragTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton menuFab, androidx.viewpager2.widget.ViewPager2 pagerLayout,
        com.google.android.material.tabs.TabLayout tabsLayout, LayoutTaskInfoPanelBinding taskInfoPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuFab = menuFab;
        this.pagerLayout = pagerLayout;
        this.tabsLayout = tabsLayout;
        this.taskInfoPanel = taskInfoPanel;
    }
    /**
     * Declared here so callers can set all five variables on the abstract type; a concrete
     * subclass supplies the bodies.
     */
    public abstract void setAdditionalServices(@Nullable java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService> AdditionalServices);
    public abstract void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.TaskModel Model);
    public abstract void setPositions(@Nullable java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel> Positions);
    public abstract void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter Presenter);
    public abstract void setUser(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel User);
    @Nullable
    public java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel> getPositions() {
        return mPositions;
    }
    @Nullable
    public java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService> getAdditionalServices() {
        return mAdditionalServices;
    }
    @Nullable
    public com.calvinix.last_mile.repo.models.db_models.TaskModel getModel() {
        return mModel;
    }
    @Nullable
    public com.calvinix.last_mile.repo.models.preferences_models.UserModel getUser() {
        return mUser;
    }
    @Nullable
    public com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragTaskDetailsBinding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.frag_task_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragTaskDetailsBinding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.frag_task_details, null, false, component);
    }
    @NonNull
    public static FragTaskDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that came from R.layout.frag_task_details.
        return (FragTaskDetailsBinding)bind(component, view, com.calvinix.last_mile.R.layout.frag_task_details);
    }
}
