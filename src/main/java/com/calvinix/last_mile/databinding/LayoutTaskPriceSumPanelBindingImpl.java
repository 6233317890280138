/*
 * Implements the price sum panel binding. It maps the inflated views into an 11-slot array, binds
 * the task, its positions and the user, and leaves the presenter as a stored value only. Each
 * setter for model, positions or user sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears those bits under the lock and reruns only the adapters whose
 * mask matches. For example, setting only the positions recomputes just the total price.
 */
package com.calvinix.last_mile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter;
import com.calvinix.last_mile.repo.models.db_models.PositionModel;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;
import com.calvinix.last_mile.utils.binding.BindingAdapterKt;

import java.util.List;

public class LayoutTaskPriceSumPanelBindingImpl extends LayoutTaskPriceSumPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 6 to 10 to the views that have ids but no binding expressions, which the parent
     * class only exposes as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view6, 6);
        sViewsWithIds.put(R.id.constraintLayout13, 7);
        sViewsWithIds.put(R.id.all_price_text, 8);
        sViewsWithIds.put(R.id.shippingPaymentText, 9);
        sViewsWithIds.put(R.id.paid_text, 10);
    }

    /**
     * Bit 0x1 marks a new model, 0x2 new positions, 0x4 a new user and 0x10 a full invalidation.
     * The constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutTaskPriceSumPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 5 hold bound views, with the root panel in slot 0, and
        // slots 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutTaskPriceSumPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent constructor's order: all_price_text from slot 8 comes
        // first and the root ConstraintLayout in slot 0 becomes sumPriceInfoPanel.
        super(bindingComponent, root, 0,
                (TextView) bindings[8], (TextView) bindings[1], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[10],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[3], (ConstraintLayout) bindings[0],
                (View) bindings[6]);

        this.allPriceValue.setTag(null);
        this.constraintLayout14.setTag(null);
        this.constraintLayout8.setTag(null);
        this.paidValue.setTag(null);
        this.shippingPaymentValue.setTag(null);
        this.sumPriceInfoPanel.setTag(null);
        this.setRootTag(root);
        // Sets the full invalidation bit, so the first pass runs all three binding blocks even
        // while every variable is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 10, 13, 14 and 16 go to the model, positions, presenter and user setters. Any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((TaskModel) variable);
        } else if (13 == variableId) {
            setPositions((List<PositionModel>) variable);
        } else if (14 == variableId) {
            setPresenter((TaskPositionsPresenter) variable);
        } else if (16 == variableId) {
            setUser((UserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TaskModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Unlike setPresenter, this marks 0x2 so the total price is recomputed on the next pass.
     */
    @Override
    public void setPositions(@Nullable List<PositionModel> Positions) {
        this.mPositions = Positions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserModel User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Only stores the presenter: no dirty bit, no rebind, and executeBindings does not read it.
     */
    @Override
    public void setPresenter(@Nullable TaskPositionsPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Always false, since the binding tracks no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together keeps a bit set by a setter during this pass for
        // the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskModel model = mModel;
        java.util.List<PositionModel> positions = mPositions;
        UserModel user = mUser;

        // 0x13 covers model, positions or full invalidation, because the total price needs both.
        // After setPositions the flags are 0x2, and 0x2 & 0x13 is nonzero.
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapterKt.bindTaskAllPrice(this.allPriceValue, positions, model);
        }
        // 0x11 covers only a new model or a full invalidation, so a change to positions or user
        // leaves these four views as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapterKt.bindShippingLayout(this.constraintLayout14, model);
            BindingAdapterKt.bindPaidLayout(this.constraintLayout8, model);
            BindingAdapterKt.bindTaskPaid(this.paidValue, model);
            BindingAdapterKt.bindTaskShippingPayment(this.shippingPaymentValue, model);
        }
        // 0x14 covers a new user or a full invalidation. The permission string is fetched from
        // resources on each pass and passed with the user to visibilityByUserType for the whole
        // root panel.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapterKt.visibilityByUserType(this.sumPriceInfoPanel, user, sumPriceInfoPanel.getResources().getString(R.string.USER_ACTIONS_WITH_SEE_TASK_PRICE));
        }
    }
}
