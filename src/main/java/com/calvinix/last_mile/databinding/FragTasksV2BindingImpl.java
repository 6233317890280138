/*
 * Implements the tasks screen binding. The route model, day settings and presenter set on it go to
 * an included day-details panel, and the presenter also goes to an included recycler layout. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, sets only the child variables whose masks match, then runs both included bindings.
 * Invalidation, pending checks and the lifecycle owner all pass down to the two includes.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class FragTasksV2BindingImpl extends FragTasksV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root at slot 0 includes the recycler layout at slot 1 and the
        // day-details layout at slot 2, and the empty-tasks text is slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_recycler_view", "layout_day_details_v2"},
            new int[] {1, 2},
            new int[] {com.calvinix.last_mile.R.layout.layout_recycler_view, com.calvinix.last_mile.R.layout.layout_day_details_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_tasks, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragTasksV2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragTasksV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 observes the info panel and field 1 the recycler layout,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.calvinix.last_mile.databinding.LayoutDayDetailsV2Binding) bindings[2]
            , (com.calvinix.last_mile.databinding.LayoutRecyclerViewBinding) bindings[1]
            );
        // Each include is registered as a contained binding so its changes reach onFieldChange.
        setContainedBinding(this.infoPanel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tasksRecyclerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set alone because every mask in executeBindings contains it, so a full
                // pass updates all child variables.
                mDirtyFlags = 0x20L;
        }
        tasksRecyclerLayout.invalidateAll();
        infoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks in order: own bits, then the recycler include, then the info panel. The first one
        // with pending bindings returns true.
        if (tasksRecyclerLayout.hasPendingBindings()) {
            return true;
        }
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.RouteModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter) variable);
        }
        else if (3 == variableId) {
            setDaySettings((com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.RouteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Model bit 0x4 is read through the 0x24 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter bit 0x8 drives the 0x28 block, which updates both includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setDaySettings(@Nullable com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel DaySettings) {
        this.mDaySettings = DaySettings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tasksRecyclerLayout.setLifecycleOwner(lifecycleOwner);
        infoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the info panel and 1 is the recycler layout. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoPanel((com.calvinix.last_mile.databinding.LayoutDayDetailsV2Binding) object, fieldId);
            case 1 :
                return onChangeTasksRecyclerLayout((com.calvinix.last_mile.databinding.LayoutRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPanel(com.calvinix.last_mile.databinding.LayoutDayDetailsV2Binding infoPanel, int fieldId) {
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
    private boolean onChangeTasksRecyclerLayout(com.calvinix.last_mile.databinding.LayoutRecyclerViewBinding tasksRecyclerLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the recycler include marks bit 0x2. Returning true reports the
            // change to the base class.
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
            // Takes a copy and resets under the lock, so a setter called during binding schedules
            // another pass and its bit is not cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // prepare variables values
        com.calvinix.last_mile.repo.models.db_models.RouteModel model = mModel;
        com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;
        com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel daySettings = mDaySettings;

        // Example: after setPresenter alone, dirtyFlags is 0x8. The 0x30 and 0x24 masks give zero
        // and only the 0x28 block runs. After invalidateAll it is 0x20 and all three blocks run.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.infoPanel.setDaySettings(daySettings);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.infoPanel.setModel(model);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.infoPanel.setPresenter(presenter);
            // The same presenter goes to both includes, so the recycler layout and the panel share
            // one instance.
            this.tasksRecyclerLayout.setPresenter(presenter);
        }
        // Runs after all variables are set, so each include binds with the new values, recycler
        // first and then panel.
        executeBindingsOn(tasksRecyclerLayout);
        executeBindingsOn(infoPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoPanel
        flag 1 (0x2L): tasksRecyclerLayout
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): daySettings
        flag 5 (0x20L): null
    flag mapping end*/
}
