/*
 * Declares the price sum panel binding. It holds four bindable variables and final references to
 * the panel's views, plus static inflate and bind factories tied to
 * R.layout.layout_task_price_sum_panel. The setters are abstract, so the concrete subclass decides
 * which variable changes lead to a rebind. The getters only return the stored fields.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter;
import com.calvinix.last_mile.repo.models.db_models.PositionModel;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

import java.util.List;

public abstract class LayoutTaskPriceSumPanelBinding extends ViewDataBinding {

    @Bindable
    protected TaskModel mModel;
    @Bindable
    protected List<PositionModel> mPositions;
    @Bindable
    protected UserModel mUser;
    @Bindable
    protected TaskPositionsPresenter mPresenter;
    /**
     * Each view field is assigned once in the constructor and is marked non-null, so callers can
     * use it without a check.
     */
    @NonNull
    public final TextView allPriceText;
    @NonNull
    public final TextView allPriceValue;
    @NonNull
    public final ConstraintLayout constraintLayout13;
    @NonNull
    public final ConstraintLayout constraintLayout14;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final TextView paidText;
    @NonNull
    public final TextView paidValue;
    @NonNull
    public final TextView shippingPaymentText;
    @NonNull
    public final TextView shippingPaymentValue;
    @NonNull
    public final ConstraintLayout sumPriceInfoPanel;
    @NonNull
    public final View view6;

    /**
     * _localFieldCount tells the parent class how many observable fields to watch. The views must
     * arrive in this exact order, since each parameter is stored straight into the matching field.
     */
    protected LayoutTaskPriceSumPanelBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, TextView allPriceText, TextView allPriceValue,
                                             ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14,
                                             ConstraintLayout constraintLayout8, TextView paidText, TextView paidValue,
                                             TextView shippingPaymentText, TextView shippingPaymentValue,
                                             ConstraintLayout sumPriceInfoPanel, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPriceText = allPriceText;
        this.allPriceValue = allPriceValue;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout8 = constraintLayout8;
        this.paidText = paidText;
        this.paidValue = paidValue;
        this.shippingPaymentText = shippingPaymentText;
        this.shippingPaymentValue = shippingPaymentValue;
        this.sumPriceInfoPanel = sumPriceInfoPanel;
        this.view6 = view6;
    }

    /**
     * The implementation must store the model and schedule a rebind if the views are meant to
     * follow it.
     */
    public abstract void setModel(@Nullable TaskModel Model);

    @Nullable
    public List<PositionModel> getPositions() {
        return mPositions;
    }

    public abstract void setPositions(@Nullable List<PositionModel> Positions);

    @Nullable
    public UserModel getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable UserModel User);

    @Nullable
    public TaskModel getModel() {
        return mModel;
    }

    @Nullable
    public TaskPositionsPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable TaskPositionsPresenter Presenter);


    /**
     * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning for
     * the given parent.
     */
    @NonNull
    public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns the binding class that the data binding
     * framework maps to it, so the result can be cast to this type.
     */
    @Deprecated
    @NonNull
    public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_price_sum_panel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view to
     * a container itself.
     */
    @NonNull
    public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the parent and false for attaching, as the one-argument form does, but lets
     * the caller choose the component.
     */
    @Deprecated
    @NonNull
    public static LayoutTaskPriceSumPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_price_sum_panel, null, false, component);
    }

    /**
     * For a view that is already inflated. It must be the root of layout_task_price_sum_panel for
     * the cast in the two-argument form to hold.
     */
    public static LayoutTaskPriceSumPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaskPriceSumPanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTaskPriceSumPanelBinding) bind(component, view, R.layout.layout_task_price_sum_panel);
    }
}
