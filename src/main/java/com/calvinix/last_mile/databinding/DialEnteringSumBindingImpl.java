/*
 * Binds the sum-entering dialog layout to a SumEnteringPresenter. The done button gets a click
 * callback that forwards to the presenter, and the included base-dialog binding gets its title
 * from a string resource. That included binding is invalidated, flushed and given the lifecycle
 * owner together with this one. Changes are recorded as bits in mDirtyFlags under a lock, and
 * executeBindings takes and clears those bits before touching views. The constructor maps the
 * inflated view tree into an array, hands views to the superclass, then calls invalidateAll so the
 * first pass runs the one-time setup.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialEnteringSumBindingImpl extends DialEnteringSumBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array; the included layout_base_dialog sits inside the view at
        // index 1, and its binding is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {com.calvinix.last_mile.R.layout.layout_base_dialog});
        // Views that carry only an id still get slots: textInputLayout at 4 and entered_sum_value
        // at 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvinix.last_mile.R.id.textInputLayout, 4);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.entered_sum_value, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public DialEnteringSumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the six-element array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialEnteringSumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.doneBtn.setTag(null);
        // Registers the included binding as a child, so its pending work is run by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with only the 0x4 setup
                // bit, so the next pass runs the one-time block.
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
        // Pending work in the included binding counts too, because executeBindings flushes it as
        // part of this binding's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the same id that setPresenter reports through notifyPropertyChanged; any other
        // id returns false.
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is not tested in executeBindings; the click callback reads
            // mPresenter at the moment of the click.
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
        // Field id 0 means the whole included binding changed; the include bit is set, and
        // returning true schedules a rebind.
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
            // Copy and clear under the lock, so bits set by changes during this pass are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter presenter = mPresenter;

        // Only the 0x4 bit from invalidateAll runs this setup; a presenter change alone (0x2)
        // skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.doneBtn.setOnClickListener(mCallback17);
            this.include.setMyTitle(getRoot().getResources().getString(com.calvinix.last_mile.R.string.fence_payment_text));
        }
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter was read into a local once, so it cannot become null between this check
        // and the call; with no presenter the click is ignored.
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
