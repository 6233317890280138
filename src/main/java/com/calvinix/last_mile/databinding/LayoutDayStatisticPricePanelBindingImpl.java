/*
 * Puts a day-results model and a user model onto a price panel: two value texts get the plan and
 * fact day sums, and the panel's visibility follows the user. Each setter stores its value, sets a
 * dirty bit and asks for a rebind. executeBindings then takes the bits and clears them under the
 * lock, and runs only the adapters those bits select. Bit 0x1 is the model, 0x2 the user and 0x4 a
 * full refresh. The constructor sets the full-refresh bit through invalidateAll, so the first pass
 * binds everything.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.utils.binding.BindingAdapterKt;

public class LayoutDayStatisticPricePanelBindingImpl extends LayoutDayStatisticPricePanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression go to slots 3 to 6 of the array that
        // mapBindings fills; slots 0 to 2 hold the root and the three views whose tags are cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.all_price_text, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.all_price_fact_text, 6);
    }

    public LayoutDayStatisticPricePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDayStatisticPricePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The tags were needed by mapBindings to find these views, so they are cleared once the
        // array is built.
        this.allPriceFactValue.setTag(null);
        this.allPriceValue.setTag(null);
        this.sumPriceInfoPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and 0x4 overlaps both masks 0x5 and
                // 0x6, so the next pass reapplies every adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 16 are the variable ids this layout accepts; any other id returns false so the
        // caller knows nothing was set here.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.other_models.DayResultsModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 10 are told before the rebind, which runs later through
        // requestRebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setUser(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter racing this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.calvinix.last_mile.repo.models.other_models.DayResultsModel model = mModel;
        // user
        com.calvinix.last_mile.repo.models.preferences_models.UserModel user = mUser;

        // 0x5 is the model bit or the full-refresh bit; after only setUser the flags are 0x2, so
        // the price texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindFactDaySum(this.allPriceFactValue, model);
            BindingAdapterKt.bindPlanDaySum(this.allPriceValue, model);
        }
        // 0x6 is the user bit or the full-refresh bit; after only setModel the flags are 0x1, so
        // visibility is not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                BindingAdapterKt.visibilityByUserType(this.sumPriceInfoPanel, user, this.sumPriceInfoPanel.getResources().getString(R.string.USER_ACTIONS_WITH_SEE_TASK_PRICE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
