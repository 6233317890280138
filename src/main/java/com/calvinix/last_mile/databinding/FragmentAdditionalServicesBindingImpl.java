/*
 * Concrete binding for the additional-services fragment layout. It locates the root
 * ConstraintLayout and two views by id, then stores the four variables handed in through
 * setVariable or the typed setters. No setter sets a dirty bit or requests a rebind.
 * executeBindings copies the variables into locals but sets no view property from them, and no
 * observable fields are tracked.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class FragmentAdditionalServicesBindingImpl extends FragmentAdditionalServicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this one.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty-state text is placed in slot 1 and the RecyclerView in slot 2. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.empty_task_additional_services, 1);
        sViewsWithIds.put(R.id.task_additional_service_items, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdditionalServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so later lookups on the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is written over any earlier flags, making hasPendingBindings true until
                // executeBindings resets the flags to zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while mDirtyFlags is nonzero, since there is no contained binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 10 for the task model, 14 for the presenter, 13 for the services list and 16
        // for the user. Any other id returns false.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.TaskModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesPresenter) variable);
        }
        else if (13 == variableId) {
            setPositions((java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService>) variable);
        }
        else if (16 == variableId) {
            setUser((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each typed setter only stores its value, so calling it neither marks the binding dirty nor
     * schedules a rebind.
     */
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setPositions(@Nullable java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService> Positions) {
        this.mPositions = Positions;
    }
    public void setUser(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, matching the other bindings, even
        // though the snapshot is not read afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        com.calvinix.last_mile.repo.models.preferences_models.UserModel user = mUser;
        // presenter
        com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesPresenter presenter = mPresenter;
        // positions
        java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService> positions = mPositions;
        // model
        com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so every change report is declined.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
