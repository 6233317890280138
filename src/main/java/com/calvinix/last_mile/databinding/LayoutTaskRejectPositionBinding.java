/*
 * Declares the binding for a rejected-position row. It holds a position model and an item listener
 * as bindable variables and keeps final references to the row's views, including three guidelines.
 * Static inflate and bind factories tie it to R.layout.layout_task_reject_position. The setters
 * are abstract, so the concrete subclass decides when a new model or listener is drawn, while the
 * getters return the stored values.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.db_models.PositionModel;

public abstract class LayoutTaskRejectPositionBinding extends ViewDataBinding {

    /**
     * Written only through the subclass setters. getModel returns the last value given, which may
     * differ from what the views show until the next rebind.
     */
    @Bindable
    protected PositionModel mModel;
    /**
     * Stored through setListener. How it is attached to the row's views is up to the concrete
     * subclass.
     */
    @Bindable
    protected ItemListener mListener;
    /**
     * Each view field is assigned once in the constructor and is marked non-null for callers.
     */
    @NonNull
    public final ConstraintLayout constraintLayout16;
    @NonNull
    public final ConstraintLayout constraintLayout17;
    @NonNull
    public final TextView countText3;
    /**
     * The guideline fields give access to the layout's positioning guides. Changing their position
     * at runtime moves the views constrained to them.
     */
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline12;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final TextView positionDescriptionValue2;
    @NonNull
    public final TextView positionRejectionReasonText;
    @NonNull
    public final TextView positionRejectionReasonValue;
    @NonNull
    public final TextView priceText2;
    @NonNull
    public final TextView returnedCountValue;
    @NonNull
    public final TextView returnedPriceValue;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * The views must be passed in the same order as the parameters, since each one is stored
     * directly in the field of the same name. _localFieldCount goes to the parent for field
     * observation.
     */
    protected LayoutTaskRejectPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17, TextView countText3, Guideline guideline11, Guideline guideline12, Guideline guideline14, TextView positionDescriptionValue2, TextView positionRejectionReasonText, TextView positionRejectionReasonValue, TextView priceText2, TextView returnedCountValue, TextView returnedPriceValue, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout16 = constraintLayout16;
        this.constraintLayout17 = constraintLayout17;
        this.countText3 = countText3;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline14 = guideline14;
        this.positionDescriptionValue2 = positionDescriptionValue2;
        this.positionRejectionReasonText = positionRejectionReasonText;
        this.positionRejectionReasonValue = positionRejectionReasonValue;
        this.priceText2 = priceText2;
        this.returnedCountValue = returnedCountValue;
        this.returnedPriceValue = returnedPriceValue;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * The implementation stores the position and decides whether to schedule a rebind.
     */
    public abstract void setModel(@Nullable PositionModel Model);

    @Nullable
    public PositionModel getModel() {
        return mModel;
    }

    /**
     * The implementation stores the listener and decides whether the views are rebound after it
     * changes.
     */
    public abstract void setListener(@Nullable ItemListener Listener);

    @Nullable
    public ItemListener getListener() {
        return mListener;
    }


    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater: with true the row
     * is added to root at once.
     */
    @NonNull
    public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates layout_task_reject_position and returns the binding the data
     * binding framework maps to it.
     */
    @Deprecated
    @NonNull
    public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_reject_position, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view, for
     * example as a list row, itself.
     */
    @NonNull
    public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but with a caller-chosen component, still with a null parent
     * and no attaching.
     */
    @Deprecated
    @NonNull
    public static LayoutTaskRejectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_reject_position, null, false, component);
    }

    /**
     * For a view already inflated from layout_task_reject_position. The two-argument form casts
     * the result to this type.
     */
    public static LayoutTaskRejectPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaskRejectPositionBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTaskRejectPositionBinding) bind(component, view, R.layout.layout_task_reject_position);
    }
}
