/*
 * Binds the day-statistic screen to a DayResultsModel and a UserModel through androidx data
 * binding: two included panel bindings, a task list and a text view. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes only the affected values into the panels and the
 * list. Changes reported by either included panel arrive through onFieldChange and set their own
 * bits. Every read and write of mDirtyFlags is synchronized on this, so a bit set by a setter is
 * not lost between the read and the clear.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragMainStatisticBindingImpl extends FragMainStatisticBinding {

    /**
     * Describes the two layouts included under the root view (index 0), placed at binding slots 2
     * and 3 of the five-slot array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_day_statistic_info_panel", "layout_day_statistic_price_panel"},
            new int[] {2, 3},
            new int[] {com.calvinix.last_mile.R.layout.layout_day_statistic_info_panel,
                com.calvinix.last_mile.R.layout.layout_day_statistic_price_panel});
        // Views located by resource id rather than by tag; R.id.layout lands in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvinix.last_mile.R.id.layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMainStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-element array: slot 0 is the root, 1 the task list, 2 and 3
        // the included panels, and 4 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragMainStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are registered, one per included panel; their localFieldIds 0 and 1 are
        // what onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.calvinix.last_mile.databinding.LayoutDayStatisticPricePanelBinding) bindings[3]
            , (com.calvinix.last_mile.databinding.LayoutDayStatisticInfoPanelBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links each included panel to this binding as its container.
        setContainedBinding(this.dayResultCashPanel);
        setContainedBinding(this.dayResultInfoPanel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x20 alone is left; it passes both the model mask
                // and the user mask in executeBindings, so every value is pushed again.
                mDirtyFlags = 0x20L;
        }
        // The included panels keep their own flags, so they are invalidated separately.
        dayResultInfoPanel.invalidateAll();
        dayResultCashPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included panel also counts, because executeBindings runs theirs
        // as part of this rebind.
        if (dayResultInfoPanel.hasPendingBindings()) {
            return true;
        }
        if (dayResultCashPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids route to setters: 10 to setModel, 14 to setPresenter and 16 to setUser. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.other_models.DayResultsModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.day_statistic.fragments.MainStatisticPresenter) variable);
        }
        else if (16 == variableId) {
            setUser((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.other_models.DayResultsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.day_statistic.fragments.MainStatisticPresenter Presenter) {
        // Only stores the presenter; executeBindings never reads it, so no dirty bit or rebind is
        // set.
        this.mPresenter = Presenter;
    }
    public void setUser(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included panels observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dayResultInfoPanel.setLifecycleOwner(lifecycleOwner);
        dayResultCashPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDayResultInfoPanel((com.calvinix.last_mile.databinding.LayoutDayStatisticInfoPanelBinding) object, fieldId);
            case 1 :
                return onChangeDayResultCashPanel((com.calvinix.last_mile.databinding.LayoutDayStatisticPricePanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayResultInfoPanel(LayoutDayStatisticInfoPanelBinding DayResultInfoPanel, int fieldId) {
        // Only field id 0 marks the panel dirty (bit 0x1) and returns true to ask for a rebind;
        // any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDayResultCashPanel(LayoutDayStatisticPricePanelBinding DayResultCashPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a setter that runs after this sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.other_models.DayResultsModel model = mModel;
        com.calvinix.last_mile.repo.models.preferences_models.UserModel user = mUser;
        android.content.res.Resources taskItemsResources = null;

        // 0x30 is user (0x10) or all (0x20). Resources are fetched only when the user branch below
        // needs the string.
        if ((dirtyFlags & 0x30L) != 0) {
                taskItemsResources = taskItems.getResources();
        }
        // 0x24 is model (0x4) or all. For example, after setUser alone dirtyFlags is 0x10: 0x10 &
        // 0x24 is 0, so the panels keep their model, while 0x10 & 0x30 runs the user branch.
        if ((dirtyFlags & 0x24L) != 0) {
            this.dayResultCashPanel.setModel(model);
            this.dayResultInfoPanel.setModel(model);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.dayResultCashPanel.setUser(user);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.visibilityByUserType(this.taskItems, user, (java.lang.String)taskItemsResources.getString(com.calvinix.last_mile.R.string.USER_ACTIONS_WITH_SEE_TASK_PRICE));
        }
        // The included panels rebind last, after receiving any new model and user. Bits 0x1 and
        // 0x2 select no branch above and only lead here.
        executeBindingsOn(dayResultInfoPanel);
        executeBindingsOn(dayResultCashPanel);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dayResultInfoPanel
        0x2L: dayResultCashPanel
        0x4L: model
        0x10L: user
        0x20L: all
      flag mapping end*/
}
