/*
 * Binds the SIM-selection dialog layout: a root ConstraintLayout holding a LinearLayout that
 * includes the shared base-dialog header, plus the sims_list RecyclerView. The constructor maps
 * the views into a four-slot array, registers the included binding and calls invalidateAll, which
 * sets bit 0x4 and asks for a rebind. executeBindings then takes the dirty bits under a lock, sets
 * the header title when bit 0x4 is set, and reruns the included binding on every pass. The
 * lifecycle owner and invalidation are forwarded to the included binding so both stay in step.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public class DialSimSettingsBindingImpl extends DialSimSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the LinearLayout, 2 the included base-dialog binding and 3
        // the sims_list RecyclerView. The include sits inside slot 1 and its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {2},
            new int[] {R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // sims_list is found by its view id and stored in slot 3.
        sViewsWithIds.put(R.id.sims_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialSimSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialSimSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, and field 0 is the included binding, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with just 0x4, so the first pass sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes the next pass rebind the header's own
        // expressions, not only the title set here.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller that flushes pending
        // bindings reaches the header too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable accepted. Any other id returns false and nothing is stored.
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter Presenter) {
        // This only stores the presenter. executeBindings never reads it, so no dirty bit is set
        // and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calvinix.last_mile.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        // fieldId 0 covers any change of the include. Bit 0x1 plus the true result leads to a
        // rebind pass, and because executeBindings tests only 0x4, that pass just reruns the
        // included binding.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.include.setMyTitle(getRoot().getResources().getString(R.string.select_sim_card_text));
        }
        // This runs on every pass, whichever bit was set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
