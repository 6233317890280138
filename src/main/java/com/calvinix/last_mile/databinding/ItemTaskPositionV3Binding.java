/*
 * Declares the views and the two bindable variables, a PositionModel and an ItemListener, for the
 * item_task_position_v3 layout, with static inflate and bind entry points. A subclass implements
 * setModel and setListener to store the value and schedule a rebind. The getters here return
 * whatever was stored last, or null before any set. Every static method ends in ViewDataBinding
 * inflateInternal or bind with this layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.db_models.PositionModel;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class ItemTaskPositionV3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout additionInfo;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView countValue;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final TextView positionDeliverCodeIdText;
    @NonNull
    public final TextView positionDeliverCodeIdValue;
    @NonNull
    public final TextView positionDescriptionValue;
    @NonNull
    public final TextView positionTaskId;
    @NonNull
    public final TextView positionTaskIdText;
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
    @NonNull
    public final TextView vendorText;
    @NonNull
    public final TextView vendorValue;
    /**
     * These are protected so the subclass setters can write them; the subclass reports their
     * changes with notifyPropertyChanged.
     */
    @Bindable
    protected PositionModel mModel;
    @Bindable
    protected ItemListener mListener;
    /**
     * Each view is stored as given. The subclass passes them from its mapped bindings array, and
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemTaskPositionV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout additionInfo, TextView countText, TextView countValue, Guideline guideline,
        Guideline guideline5, TextView positionDeliverCodeIdText,
        TextView positionDeliverCodeIdValue, TextView positionDescriptionValue,
        TextView positionTaskId, TextView positionTaskIdText, TextView priceForOneText,
        TextView priceForOneValue, TextView priceText, TextView priceValue,
        TextView rejectCountValue, TextView rejectPriceValue, TextView vendorText,
        TextView vendorValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionInfo = additionInfo;
        this.countText = countText;
        this.countValue = countValue;
        this.guideline = guideline;
        this.guideline5 = guideline5;
        this.positionDeliverCodeIdText = positionDeliverCodeIdText;
        this.positionDeliverCodeIdValue = positionDeliverCodeIdValue;
        this.positionDescriptionValue = positionDescriptionValue;
        this.positionTaskId = positionTaskId;
        this.positionTaskIdText = positionTaskIdText;
        this.priceForOneText = priceForOneText;
        this.priceForOneValue = priceForOneValue;
        this.priceText = priceText;
        this.priceValue = priceValue;
        this.rejectCountValue = rejectCountValue;
        this.rejectPriceValue = rejectPriceValue;
        this.vendorText = vendorText;
        this.vendorValue = vendorValue;
    }
    /**
     * The subclass stores the model and marks it dirty, so getModel returns the new value right
     * after this call.
     */
    public abstract void setModel(@Nullable PositionModel Model);
    @Nullable
    public PositionModel getModel() {
        return mModel;
    }
    /**
     * A listener set here is read by the subclass's click callback each time the card is tapped.
     */
    public abstract void setListener(@Nullable ItemListener Listener);
    @Nullable
    public ItemListener getListener() {
        return mListener;
    }
    @NonNull
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_task_position_v3 and returns its binding. With attachToRoot true and a
        // non-null root, the new view is added to root.
        return ViewDataBinding.<ItemTaskPositionV3Binding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.item_task_position_v3, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPositionV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemTaskPositionV3Binding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.item_task_position_v3, null, false, component);
    }
    /**
     * For a view already inflated from this layout; binds it with the default component.
     */
    public static ItemTaskPositionV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskPositionV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout resolves to a binding of this type.
        return (ItemTaskPositionV3Binding)bind(component, view, com.calvinix.last_mile.R.layout.item_task_position_v3);
    }
}
