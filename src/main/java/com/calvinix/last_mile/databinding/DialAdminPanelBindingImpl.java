/*
 * Binds the admin-panel dialog layout. mapBindings collects five views into slots, and the
 * constructor wires them into the superclass fields, sets up one click callback and marks
 * everything for a first full pass. executeBindings installs the Save click listener and the
 * admin-password title only when the full-rebind bit 0x4 is set, then lets the nested dialog
 * binding run its own pending work. Setting the presenter only sets a flag, because the click
 * handler reads mPresenter when the click happens.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

/**
 * Implements the click Listener so btnPosSave clicks come back through _internalCallbackOnClick
 * with source id 1 and reach presenter.onDoneBtnClicked().
 */
public class DialAdminPanelBindingImpl extends DialAdminPanelBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 btnPosSave, 2 the layout_base_dialog include inside the root, and
        // 3 and 4 the password field found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_dialog"},
            new int[] {2},
            new int[] {R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.returned_count, 3);
        sViewsWithIds.put(R.id.returned_count_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public DialAdminPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialAdminPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields; the nested include is the only one and has index 0
        // in onFieldChange. The views are passed from slots 1 to 4 in the superclass's order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Once the views are held in fields, their tags are set back to null; setRootTag then
        // marks the root as belonging to this binding.
        this.btnPosSave.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier flags are replaced by the single
                // full-rebind bit, and the nested binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the nested include counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id that this binding routes to presenter; any other id returns false so the
        // caller knows it was not handled.
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The click handler reads mPresenter at click time, so no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
        // Only field id 0 marks the include flag 0x1; other field ids report no change.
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
            // The flags are copied and cleared under the lock, so a flag set while the pass runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit does work here. Example: after setPresenter alone, the flags are 0x2,
        // so this block is skipped and only the include's bindings run.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPosSave.setOnClickListener(mCallback15);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.admin_password_text));
        }
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter presenter = mPresenter;
        // sourceId is not read, because the Save button's callback is the only one and was created
        // with id 1.
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored.
        if (presenterJavaLangObjectNull) {


            presenter.onDoneBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
