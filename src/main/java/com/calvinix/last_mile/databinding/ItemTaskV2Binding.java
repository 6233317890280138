/*
 * Declares the views and the two bindable variables, a TaskModel and an ItemListener, for the
 * item_task_v2 task card layout, with static inflate and bind entry points. The setters are
 * abstract and left to the concrete binding for this layout. The getters return the last value
 * stored in the protected fields, or null before any set. All static methods end in
 * ViewDataBinding inflateInternal or bind with the item_task_v2 layout id, using DataBindingUtil's
 * default component unless a component is passed.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ItemTaskV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView clientLocationValue;
    @NonNull
    public final TextView clientNameValue;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final ImageButton contactBtn;
    @NonNull
    public final ConstraintLayout deliveryTimeLayout;
    @NonNull
    public final TextView distanceValue;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageButton infoBtn;
    @NonNull
    public final TextView isVip;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ImageView locationImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView taskNumValue;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final ImageView timeAccessImage;
    @NonNull
    public final TextView timeAccessValue;
    @NonNull
    public final TextView travelTime;
    @NonNull
    public final ImageView warehouseImage;
    @NonNull
    public final TextView warehouseValue;
    @Bindable
    protected TaskModel mModel;
    @Bindable
    protected ItemListener mListener;
    /**
     * Views arrive in the order listed and are stored unchanged. _localFieldCount is passed up to
     * tell the base class how many observable fields it tracks.
     */
    protected ItemTaskV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clientLocationValue, TextView clientNameValue,
        ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout9,
        ImageButton contactBtn, ConstraintLayout deliveryTimeLayout, TextView distanceValue,
        Guideline guideline13, ImageView imageView3, ImageView imageView5, ImageView imageView6,
        ImageButton infoBtn, TextView isVip, CardView itemCard, ImageView locationImage,
        ImageView statusImage, TextView taskNumValue, TextView textView9, ImageView timeAccessImage,
        TextView timeAccessValue, TextView travelTime, ImageView warehouseImage,
        TextView warehouseValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientLocationValue = clientLocationValue;
        this.clientNameValue = clientNameValue;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout9 = constraintLayout9;
        this.contactBtn = contactBtn;
        this.deliveryTimeLayout = deliveryTimeLayout;
        this.distanceValue = distanceValue;
        this.guideline13 = guideline13;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.infoBtn = infoBtn;
        this.isVip = isVip;
        this.itemCard = itemCard;
        this.locationImage = locationImage;
        this.statusImage = statusImage;
        this.taskNumValue = taskNumValue;
        this.textView9 = textView9;
        this.timeAccessImage = timeAccessImage;
        this.timeAccessValue = timeAccessValue;
        this.travelTime = travelTime;
        this.warehouseImage = warehouseImage;
        this.warehouseValue = warehouseValue;
    }
    /**
     * Abstract; the concrete binding decides how a new task is stored and when views are
     * refreshed.
     */
    public abstract void setModel(@Nullable TaskModel Model);
    @Nullable
    public TaskModel getModel() {
        return mModel;
    }
    /**
     * Abstract like setModel; getListener only returns what the implementation stored in
     * mListener.
     */
    public abstract void setListener(@Nullable ItemListener Listener);
    @Nullable
    public ItemListener getListener() {
        return mListener;
    }
    @NonNull
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_task_v2 and returns its binding. With attachToRoot true and a non-null
        // root, the new view is added to root.
        return ViewDataBinding.<ItemTaskV2Binding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.item_task_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemTaskV2Binding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.item_task_v2, null, false, component);
    }
    /**
     * For a view already inflated from item_task_v2; binds it with the default component.
     */
    public static ItemTaskV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout resolves to a binding of this type.
        return (ItemTaskV2Binding)bind(component, view, com.calvinix.last_mile.R.layout.item_task_v2);
    }
}
