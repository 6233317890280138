/*
 * Binds the dial_outside_waypoint_zone_reason layout: it maps seven slots, wraps the nested
 * layout_base_dialog binding and sends doneBtn clicks to the presenter's onDoneBtnClicked.
 * mDirtyFlags, guarded by synchronized(this), collects bits from invalidateAll (0x4), setPresenter
 * (0x2) and include changes (0x1). executeBindings takes and clears them, and only 0x4 makes it
 * attach the click listener and set the title from outside_waypoint_zone_comment_text. Lifecycle
 * owner, invalidation and pending checks are forwarded to the nested binding, and
 * executeBindingsOn(include) runs on every pass.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

/**
 * Implements the click Listener so doneBtn clicks come back through _internalCallbackOnClick with
 * source id 1.
 */
public class DialOutsideWaypointZoneReasonBindingImpl extends DialOutsideWaypointZoneReasonBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 LinearLayout, 2 doneBtn, 3 include, and 4 to 6 are views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // One include of layout_base_dialog sits in the slot 1 LinearLayout; its binding lands in
        // slot 3 and becomes the include field.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids must keep the slots the private constructor casts: 4 TextView, 5 RecyclerView,
        // 6 ConstraintLayout.
        sViewsWithIds.put(R.id.selectedReasonText, 4);
        sViewsWithIds.put(R.id.rejectRecycler, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public DialOutsideWaypointZoneReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once into a 7-element array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 observed field to super, the slot include takes as localFieldId 0.
     */
    private DialOutsideWaypointZoneReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.doneBtn.setTag(null);
        // Without this registration, changes in include would never reach onFieldChange.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested work is flushed later by executeBindingsOn(include), which every pass of this
        // binding calls.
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
        // Even with mDirtyFlags at 0, pending nested work makes this return true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only id this binding accepts; for any other it returns false and stores
        // nothing.
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonPresenter Presenter) {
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
        // Forwarded so the nested binding observes with the same owner.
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
        // Only fieldId 0 marks bit 0x1 and returns true; that bit itself triggers no view write in
        // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter running mid-bind sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // Example: invalidateAll gives 0x4, so 0x4 & 0x4 is nonzero and the listener and title are
        // applied; setPresenter alone gives 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.doneBtn.setOnClickListener(mCallback25);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.outside_waypoint_zone_comment_text));
        }
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored.
        if (presenterJavaLangObjectNull) {


            // sourceId is not checked; only mCallback25, with source id 1, is created here.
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
