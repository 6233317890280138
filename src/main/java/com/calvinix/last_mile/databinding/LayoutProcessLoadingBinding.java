/*
 * Holds the single progress bar of the loading layout and provides static factories that either
 * inflate R.layout.layout_process_loading or bind to a view already built from it. The overloads
 * without a component pass the default data binding component to the deprecated ones that take it
 * explicitly.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public abstract class LayoutProcessLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * The local field count is passed straight to ViewDataBinding; the view reference is final and
     * is set once here.
     */
    protected LayoutProcessLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
    }

    @NonNull
    public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<LayoutProcessLoadingBinding>inflateInternal(inflater, R.layout.layout_process_loading, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProcessLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false mean the new view has no parent, and the caller must add it to
        // one.
        return ViewDataBinding.<LayoutProcessLoadingBinding>inflateInternal(inflater, R.layout.layout_process_loading, null, false, component);
    }

    public static LayoutProcessLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProcessLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from this layout.
        return (LayoutProcessLoadingBinding)bind(component, view, R.layout.layout_process_loading);
    }
}
