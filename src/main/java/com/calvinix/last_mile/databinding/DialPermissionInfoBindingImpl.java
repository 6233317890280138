/*
 * Binds the dial_permission_info layout, with no nested bindings and no observed fields: it maps
 * three slots, clears the tag on settingsBtn and sends its clicks to the presenter. mDirtyFlags,
 * guarded by synchronized(this), gets 0x2 from invalidateAll and 0x1 from setPresenter.
 * executeBindings copies and clears it and acts only on 0x2, which attaches the click listener.
 * The presenter is read when a click happens, so setting it later needs no view update.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

/**
 * Implements the click Listener so settingsBtn clicks come back through _internalCallbackOnClick
 * with source id 1 and reach presenter.onSettingsBtnPressed().
 */
public class DialPermissionInfoBindingImpl extends DialPermissionInfoBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 settingsBtn (tagged), 2 the text found by id.
        sIncludes = null;
        // Only permissions_text is looked up by id; its slot 2 must match the TextView cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permissions_text, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public DialPermissionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialPermissionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find settingsBtn.
        this.settingsBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // With no nested binding, pending state depends on mDirtyFlags alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The click handler reads mPresenter at click time, so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can cause a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 acts. After setPresenter alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the
        // listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.settingsBtn.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored.
        if (presenterJavaLangObjectNull) {


            // sourceId is ignored; mCallback26, with source id 1, is the only callback created
            // here.
            presenter.onSettingsBtnPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
