/*
 * Binds a task-details screen. The task model, position list, user and presenter are pushed into
 * an included task info panel, the user also sets the visibility of a container view, and a menu
 * button click goes to the presenter. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose masks match. The included panel is a contained binding, so invalidation, pending checks,
 * the lifecycle owner and execution all pass down to it.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.utils.binding.BindingAdapterKt;

public class FragTaskDetailsBindingImpl extends FragTaskDetailsBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0 is the root, and the layout_task_info_panel it includes lands
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_info_panel"},
            new int[] {3},
            new int[] {com.calvinix.last_mile.R.layout.layout_task_info_panel});
        // Id-only views: the tab layout goes to slot 4 and the pager to slot 5. Slots 1 and 2 hold
        // the container and the menu button cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_layout, 4);
        sViewsWithIds.put(R.id.pager_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public FragTaskDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the info
        // panel. The casts fix the slot order: menu button 2, pager 5, tabs 4, panel 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.calvinix.last_mile.databinding.LayoutTaskInfoPanelBinding) bindings[3]
            );
        // The tags used to find these views while mapping are cleared once the views are held in
        // fields.
        this.menuFab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included panel so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.taskInfoPanel);
        setRootTag(root);
        // listeners
        mCallback16 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // click listener, which is only set on full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        taskInfoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included panel also count as pending here.
        if (taskInfoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.TaskModel) variable);
        }
        else if (13 == variableId) {
            setPositions((java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel>) variable);
        }
        else if (1 == variableId) {
            setAdditionalServices((java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService>) variable);
        }
        else if (16 == variableId) {
            setUser((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model. executeBindings forwards the model to the panel when this
            // bit or the full-invalidation bit is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPositions(@Nullable java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel> Positions) {
        this.mPositions = Positions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAdditionalServices(@Nullable java.util.List<com.calvinix.last_mile.repo.models.db_models.AdditionalService> AdditionalServices) {
        this.mAdditionalServices = AdditionalServices;
    }
    public void setUser(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 drives both the container visibility and the panel's user.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included panel binds against the same lifecycle.
        taskInfoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included panel. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskInfoPanel((com.calvinix.last_mile.databinding.LayoutTaskInfoPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskInfoPanel(com.calvinix.last_mile.databinding.LayoutTaskInfoPanelBinding TaskInfoPanel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the panel sets bit 0x1. Returning true tells the base class that
            // the change needs a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter called while bindings run sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // prepare variables values
        com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
        java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel> positions = mPositions;
        com.calvinix.last_mile.repo.models.preferences_models.UserModel user = mUser;
        com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter presenter = mPresenter;

        // Example: after setUser alone, dirtyFlags is 0x10. Then 0x10 & 0x50 is nonzero and this
        // block runs, while the 0x42, 0x44 and 0x60 masks give zero and those blocks are skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1
            BindingAdapterKt.visibilityByUserType(this.mboundView1, user, this.mboundView1.getResources().getString(R.string.USER_ACTIONS_WITH_SEE_POSITION));
            this.taskInfoPanel.setUser(user);
        }
        // No variable bit is in this mask, so the listener is attached only on full invalidation.
        // It reads the presenter when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.menuFab.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.taskInfoPanel.setModel(model);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            this.taskInfoPanel.setPositions(positions);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.taskInfoPanel.setPresenter(presenter);
        }
        // Runs the panel's own pending bindings after its variables were set above, whether or not
        // any block ran.
        executeBindingsOn(taskInfoPanel);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once into a local and null-checked, so a click before
        // setPresenter, or after it is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.showGridMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskInfoPanel
        flag 1 (0x2L): model
        flag 2 (0x4L): positions
        flag 3 (0x8L): additionalServices
        flag 4 (0x10L): user
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
