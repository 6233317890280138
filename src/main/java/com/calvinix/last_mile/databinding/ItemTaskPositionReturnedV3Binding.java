/*
 * Declares the abstract binding for layout item_task_position_returned_v3. It holds final
 * references to the layout's text views, two guidelines and the included reject layout's binding,
 * plus the bindable model and listener that subclass setters fill in. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component use DataBindingUtil's default component, and their casts hold only
 * when the binding made for this layout is of this class.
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

public abstract class ItemTaskPositionReturnedV3Binding extends ViewDataBinding {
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
     * Holds the binding of the included layout, not a view, so the model and listener reach that
     * layout through this object's setters.
     */
    @NonNull
    public final LayoutTaskRejectPositionBinding rejectStub;

    @NonNull
    public final TextView vendorText;

    @NonNull
    public final TextView vendorValue;

    /**
     * Protected so the subclass setter can write it; getModel returns it directly, and it stays
     * null until a model is set.
     */
    @Bindable
    protected PositionModel mModel;

    @Bindable
    protected ItemListener mListener;

    /**
     * _localFieldCount is how many child objects the subclass observes for changes; the views are
     * assigned once here and, being final, never replaced.
     */
    protected ItemTaskPositionReturnedV3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView countText, TextView countValue, Guideline guideline,
        Guideline guideline5, TextView positionDescriptionValue, TextView priceForOneText,
        TextView priceForOneValue, TextView priceText, TextView priceValue,
        TextView rejectCountValue, TextView rejectPriceValue, LayoutTaskRejectPositionBinding rejectStub,
        TextView vendorText, TextView vendorValue) {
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
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * the views at once.
     */
    public abstract void setModel(@Nullable PositionModel Model);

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
    public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTaskPositionReturnedV3Binding)inflateInternal(inflater, R.layout.item_task_position_returned_v3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against one and the
        // caller must attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskPositionReturnedV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemTaskPositionReturnedV3Binding)inflateInternal(inflater, R.layout.item_task_position_returned_v3, null, false, component);
    }

    public static ItemTaskPositionReturnedV3Binding bind(@NonNull View view) {
        // Takes a view already inflated from item_task_position_returned_v3 and returns its
        // binding instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskPositionReturnedV3Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells bind which layout the view must come from.
        return (ItemTaskPositionReturnedV3Binding)bind(component, view, R.layout.item_task_position_returned_v3);
    }
}
