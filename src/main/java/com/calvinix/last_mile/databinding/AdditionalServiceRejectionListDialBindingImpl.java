/*
 * Concrete binding for the rejection list dialog. Static tables map views to slots of a
 * ten-element bindings array; the constructor takes its views from those slots, registers the
 * included base dialog binding and builds the done button's click callback. Pending work is kept
 * as bits in mDirtyFlags under the object lock: 0x1 for the include, 0x2 for the presenter and 0x4
 * for a full refresh. executeBindings consumes those bits and then runs the include's bindings,
 * and a click on done reaches whatever presenter is current at that moment.
 */
package com.calvinix.last_mile.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public class AdditionalServiceRejectionListDialBindingImpl extends AdditionalServiceRejectionListDialBinding implements com.calvinix.last_mile.generated.callback.OnClickListener .Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, the same count given to mapBindings: slot 0 is the root, 1 the LinearLayout
        // holding the include, 2 the done button.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside slot 1's view is the layout_base_dialog layout, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {com.calvinix.last_mile.R.layout.layout_base_dialog});
        // Views found by resource id go to slots 4 to 9; these get no binding expressions, only
        // the public references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvinix.last_mile.R.id.constraintLayout15, 4);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.filtration, 5);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.filtration_value, 6);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.selectedReasonText, 7);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.rejectRecycler, 8);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.constraintLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    public AdditionalServiceRejectionListDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private AdditionalServiceRejectionListDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: the include, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.doneBtn.setTag(null);
        // Registers the include as a contained binding so its change notifications reach
        // onFieldChange as field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags only serve to locate views during mapping, so they are cleared once the
        // references are kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with only the full-refresh
                // bit, which executeBindings treats as redoing everything.
                mDirtyFlags = 0x4L;
        }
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id leaves state untouched and returns
        // false.
        if (com.calvinix.last_mile.BR.presenter == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The done button listener reads mPresenter on each click, so a new presenter takes
            // effect without rewiring the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.calvinix.last_mile.BR.presenter);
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
        // Only a change to all of the include's properties marks it dirty; any narrower field
        // change returns false and triggers no rebind.
        switch (fieldId) {
            case com.calvinix.last_mile.BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter presenter = mPresenter;
        // Done only on a full refresh: the listener and the include's title string stay as set
        // until the next full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneBtn.setOnClickListener(mCallback29);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.reject_comment_text));
        }
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Clicks before any presenter is set, or after it is cleared, are dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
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
