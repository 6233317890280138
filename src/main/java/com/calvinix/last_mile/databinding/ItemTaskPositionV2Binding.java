/*
 * Declares the abstract binding for layout item_task_position_v2. It holds final references to its
 * text views, two guidelines and the included reject layout's binding, plus a bindable
 * PositionModel and ItemListener. Subclass setters write those two fields, and the getters just
 * return them. Every inflate and bind overload passes R.layout.item_task_position_v2 to
 * ViewDataBinding, falls back to DataBindingUtil's default component when none is given, and casts
 * the result to this class.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.db_models.PositionModel;

public abstract class ItemTaskPositionV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView countValue;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final TextView positionDescriptionValue;

    @NonNull
    public final TextView priceForOneText;

    @NonNull
    public final TextView priceForOneValue;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceValue;

    @NonNull
    public final TextView rejectCountValue;

    @NonNull
    public final TextView rejectPriceValue;

    /**
     * rejectStub is a nested binding, so the included reject layout is updated through its
     * setters, not as a view.
     */
    @NonNull
    public final LayoutTaskRejectPositionBinding rejectStub;

    @NonNull
    public final TextView vendorText;

    @NonNull
    public final TextView vendorValue;

    @Bindable
    protected PositionModel mModel;

    @Bindable
    protected ItemListener mListener;

    /**
     * _localFieldCount tells the base class how many child objects the subclass watches; the views
     * are fixed here and final.
     */
    protected ItemTaskPositionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, TextView countValue, Guideline guideline, Guideline guideline5,
        TextView positionDescriptionValue, TextView priceForOneText, TextView priceForOneValue,
        TextView priceText, TextView priceValue, TextView rejectCountValue,
        TextView rejectPriceValue, LayoutTaskRejectPositionBinding rejectStub, TextView vendorText,
        TextView vendorValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.countValue = countValue;
        this.guideline = guideline;
        this.guideline5 = guideline5;
        this.positionDescriptionValue = positionDescriptionValue;
        this.priceForOneText = priceForOneText;
        this.priceForOneValue = priceForOneValue;
        this.priceText = priceText;
        this.priceValue = priceValue;
        this.rejectCountValue = rejectCountValue;
        this.rejectPriceValue = rejectPriceValue;
        this.rejectStub = rejectStub;
        this.vendorText = vendorText;
        this.vendorValue = vendorValue;
    }

    /**
     * Declared abstract so the subclass can mark the model dirty and schedule a rebind when it is
     * set.
     */
    public abstract void setModel(@Nullable PositionModel Model);

    /**
     * Returns the stored model, null before any is set; reading it triggers no rebind.
     */
    @Nullable
    public PositionModel getModel() {
        return mModel;
    }

    public abstract void setListener(@Nullable ItemListener Listener);

    @Nullable
    public ItemListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root at once; false leaves
        // attaching to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTaskPositionV2Binding)inflateInternal(inflater, R.layout.item_task_position_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskPositionV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemTaskPositionV2Binding)inflateInternal(inflater, R.layout.item_task_position_v2, null, false, component);
    }

    public static ItemTaskPositionV2Binding bind(@NonNull View view) {
        // Binds a view already inflated from item_task_position_v2 rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskPositionV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_task_position_v2 for the cast to this class to hold.
        return (ItemTaskPositionV2Binding)bind(component, view, R.layout.item_task_position_v2);
    }
}
