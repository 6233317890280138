/*
 * Declares the view fields and presenter slot for the signature screen's binding and offers static
 * factories that inflate or attach the frag_conf_signature layout. Every inflate and bind variant
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads
 * pass DataBindingUtil's default component.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter;

import me.panavtec.drawableview.DrawableView;

public abstract class FragConfSignatureBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton clearFab;
    @NonNull
    public final FloatingActionButton doneFab;
    @NonNull
    public final DrawableView signatureView;
    @Bindable
    protected ConfSignaturePresenter mPresenter;

    /**
     * The subclass passes in views it has already resolved; _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected FragConfSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FloatingActionButton clearFab, FloatingActionButton doneFab,
                                       DrawableView signatureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearFab = clearFab;
        this.doneFab = doneFab;
        this.signatureView = signatureView;
    }

    /**
     * The subclass implements this, storing the presenter and requesting a rebind.
     */
    public abstract void setPresenter(@Nullable ConfSignaturePresenter presenter);

    @Nullable
    public ConfSignaturePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragConfSignatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_conf_signature, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragConfSignatureBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters and is not
        // attached anywhere.
        return (FragConfSignatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_conf_signature,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragConfSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragConfSignatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast assumes the view came from
        // frag_conf_signature.
        return (FragConfSignatureBinding) bind(bindingComponent, view, R.layout.frag_conf_signature);
    }
}
