/*
 * Declares the view references and the presenter variable for the frag_map layout, plus static
 * factories that inflate or bind that layout. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart hands
 * R.layout.frag_map to ViewDataBinding. Views are final and set once in the constructor. The
 * presenter is read through getPresenter and written through a subclass's setPresenter.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragMapBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionStackLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton createWayBtn;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final org.osmdroid.views.MapView mapLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton redoBtn;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton toFullRoute;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton toMyLocation;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton undoBtn;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton zoomMinus;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton zoomPlus;
    /**
     * Bindable, so a subclass setter can announce changes with notifyPropertyChanged; it is null
     * until set.
     */
    @Bindable
    protected com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter mPresenter;
    /**
     * _localFieldCount goes straight to ViewDataBinding and is the number of observed fields a
     * subclass may register. The other arguments are views already located in the inflated layout.
     */
    protected FragMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout actionStackLayout,
        com.google.android.material.floatingactionbutton.FloatingActionButton createWayBtn,
        androidx.constraintlayout.widget.Guideline guideline3, org.osmdroid.views.MapView mapLayout,
        com.google.android.material.floatingactionbutton.FloatingActionButton redoBtn,
        com.google.android.material.floatingactionbutton.FloatingActionButton toFullRoute,
        com.google.android.material.floatingactionbutton.FloatingActionButton toMyLocation,
        com.google.android.material.floatingactionbutton.FloatingActionButton undoBtn,
        com.google.android.material.floatingactionbutton.FloatingActionButton zoomMinus,
        com.google.android.material.floatingactionbutton.FloatingActionButton zoomPlus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionStackLayout = actionStackLayout;
        this.createWayBtn = createWayBtn;
        this.guideline3 = guideline3;
        this.mapLayout = mapLayout;
        this.redoBtn = redoBtn;
        this.toFullRoute = toFullRoute;
        this.toMyLocation = toMyLocation;
        this.undoBtn = undoBtn;
        this.zoomMinus = zoomMinus;
        this.zoomPlus = zoomPlus;
    }
    public abstract void setPresenter(@Nullable com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter Presenter);
    @Nullable
    public com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the returned binding type, and the layout id selects
        // what is inflated.
        return androidx.databinding.ViewDataBinding.<FragMapBinding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.frag_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragMapBinding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.frag_map, null, false, component);
    }
    @NonNull
    public static FragMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from R.layout.frag_map.
        return (FragMapBinding)bind(component, view, com.calvinix.last_mile.R.layout.frag_map);
    }
}
