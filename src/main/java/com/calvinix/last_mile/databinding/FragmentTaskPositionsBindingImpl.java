/*
 * Binds the task-positions fragment layout by forwarding its four variables (model, presenter,
 * positions, user) to the included price-sum panel. Each setter stores its value, ORs in its own
 * dirty bit, notifies observers and requests a rebind. executeBindings then pushes only the
 * changed values to the panel before running the panel's own bindings. Each mask combines a
 * variable's bit with 0x20, the full-invalidate bit. For example, setUser leaves 0x10, so only the
 * 0x30 mask matches and only setUser reaches the panel.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class FragmentTaskPositionsBindingImpl extends FragmentTaskPositionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root, slot 0, includes layout_task_price_sum_panel, whose binding goes
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_price_sum_panel"},
            new int[] {1},
            new int[] {com.calvinix.last_mile.R.layout.layout_task_price_sum_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty-state text is placed in slot 2 and the RecyclerView in slot 3.
        sViewsWithIds.put(R.id.empty_task_positions, 2);
        sViewsWithIds.put(R.id.task_position_items, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTaskPositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskPositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the contained panel, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.calvinix.last_mile.databinding.LayoutTaskPriceSumPanelBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the panel as contained routes its change reports to onFieldChange.
        setContainedBinding(this.sumPriceInfoPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 makes every mask in executeBindings match (0x22, 0x28, 0x24,
                // 0x30), so all four variables are pushed again.
                mDirtyFlags = 0x20L;
        }
        // The panel is invalidated too, so its own bindings rerun on the same pass.
        sumPriceInfoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also covers panel work that has not yet run, not just this binding's own flags.
        if (sumPriceInfoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 10 for the model, 14 for the presenter, 13 for positions and 16 for the
        // user. Any other id returns false.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.TaskModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter) variable);
        }
        else if (13 == variableId) {
            setPositions((java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel>) variable);
        }
        else if (16 == variableId) {
            setUser((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.TaskModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects the model branch in executeBindings. The flag is set under the same
            // lock that executeBindings uses for its snapshot.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified of property 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPositions(@Nullable java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel> Positions) {
        this.mPositions = Positions;
        synchronized(this) {
            // Bit 0x8 selects the positions branch, so a new list reaches the panel on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setUser(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 selects the user branch; the mask 0x30 also matches on a full invalidate.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel receives the same lifecycle owner so it can observe lifecycle-aware data.
        sumPriceInfoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the panel, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSumPriceInfoPanel((com.calvinix.last_mile.databinding.LayoutTaskPriceSumPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSumPriceInfoPanel(com.calvinix.last_mile.databinding.LayoutTaskPriceSumPanelBinding SumPriceInfoPanel, int fieldId) {
        // Change id 0 sets 0x1. No mask in executeBindings tests 0x1, so it only keeps
        // hasPendingBindings true and lets executeBindingsOn run the panel again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set by a setter
            // during the pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
        // presenter
        com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter presenter = mPresenter;
        // positions
        java.util.List<com.calvinix.last_mile.repo.models.db_models.PositionModel> positions = mPositions;
        // user
        com.calvinix.last_mile.repo.models.preferences_models.UserModel user = mUser;

        // This matches when the model changed (0x2) or on a full invalidate (0x20). A null model
        // is forwarded unchanged.
        if ((dirtyFlags & 0x22L) != 0) {

            this.sumPriceInfoPanel.setModel(model);
        }
        // Positions are forwarded when bit 0x8 or 0x20 is set.
        if ((dirtyFlags & 0x28L) != 0) {

            this.sumPriceInfoPanel.setPositions(positions);
        }
        // The presenter is forwarded when bit 0x4 or 0x20 is set.
        if ((dirtyFlags & 0x24L) != 0) {

            this.sumPriceInfoPanel.setPresenter(presenter);
        }
        // The user is forwarded when bit 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x30L) != 0) {

            this.sumPriceInfoPanel.setUser(user);
        }
        // This runs after all the setters so the panel binds with the values just pushed.
        executeBindingsOn(sumPriceInfoPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sumPriceInfoPanel
        flag 1 (0x2L): model
        flag 2 (0x4L): presenter
        flag 3 (0x8L): positions
        flag 4 (0x10L): user
        flag 5 (0x20L): null
    flag mapping end*/
}
