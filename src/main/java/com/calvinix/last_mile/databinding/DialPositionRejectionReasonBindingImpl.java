/*
 * Binds the position-rejection-reason dialog: it attaches a click listener to the done button that
 * forwards to a PositionRejectionListPresenter, sets the included base dialog's title from a
 * string resource, and runs the include's bindings. Setters and include changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings writes views only when the full-rebind bit 0x4
 * is set, because no view depends on the presenter's data.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

/**
 * Dirty bits: 0x1 include changed, 0x2 presenter replaced, 0x4 full rebind. All access to
 * mDirtyFlags is under synchronized(this).
 */
public class DialPositionRejectionReasonBindingImpl extends DialPositionRejectionReasonBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @SuppressWarnings("unused")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, hosts layout_base_dialog, whose binding lands in slot 3 of the
        // 10-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {R.layout.layout_base_dialog});
        // Id-based views take slots 4 to 9; slots 0 to 2 are views found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 4);
        sViewsWithIds.put(R.id.filtration, 5);
        sViewsWithIds.put(R.id.filtration_value, 6);
        sViewsWithIds.put(R.id.selectedReasonText, 7);
        sViewsWithIds.put(R.id.rejectRecycler, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The only click callback, created with source id 1 and attached to doneBtn on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public DialPositionRejectionReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array in one walk of the view tree; the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialPositionRejectionReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the included binding.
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
        // The tag is reset to null once the view is held in a field.
        this.doneBtn.setTag(null);
        // Makes include local field 0 so its changes reach onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings attaches the listener and sets the title; the
        // all-ones starting value of mDirtyFlags is replaced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include has its own dirty state and must be invalidated as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any own bit is set or if the include still has bindings it has not run.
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
        // Only id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter Presenter) {
        // The 0x2 bit set here is tested by no branch of executeBindings. The presenter is read
        // only at click time, so replacing it changes no view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that its LiveData bindings follow this
        // lifecycle.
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
        // Only field id 0, every property changed, marks the include dirty.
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
            // The flags are copied and zeroed under the lock so that changes made during the pass
            // get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter presenter = mPresenter;
        // The listener and the title from R.string.reject_comment_text are independent of
        // variables and are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.doneBtn.setOnClickListener(mCallback27);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.reject_comment_text));
        }
        // Runs the include's pending bindings, such as the new title, in this pass.
        executeBindingsOn(include);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one callback exists. A click before any presenter is
        // set does nothing.
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onDoneBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
