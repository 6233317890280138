/*
 * Binds dial_additional_service_rejection_reason. On an invalidate-all pass it attaches a click
 * listener to the done button and sets the included base dialog's title from the
 * reject_comment_text string. A click goes through _internalCallbackOnClick to the current
 * presenter's onDoneBtnClicked. Because the presenter is read at click time, setting it only marks
 * a dirty bit and needs no view update. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the included binding.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public class DialAdditionalServiceRejectionReasonBindingImpl extends DialAdditionalServiceRejectionReasonBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots. The included layout fills slot 3, under the LinearLayout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {3},
            new int[] {R.layout.layout_base_dialog});
        // Views found only by id take slots 4 to 9; the constructor's casts must use the same
        // indices.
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
    /**
     * The LinearLayout that holds the included base dialog.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public DialAdditionalServiceRejectionReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers indices 0 to 9, matching the largest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialAdditionalServiceRejectionReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the included binding, which is observed as local field
        // 0.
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
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback19 is created, because the first pass hands that field to
        // doneBtn. Run earlier, it would set a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests itself, so only invalidate-all passes
                // touch the button and the title.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its bindings run again too.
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
        // Work still waiting in the included binding also counts as pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; other ids return false.
        if (14 == variableId) {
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
            // Bit 0x2 is set, but no view reads the presenter, so this pass changes nothing beyond
            // the child's bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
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
    private boolean onChangeInclude(LayoutBaseDialogBinding Include, int fieldId) {
        // Only field id 0 marks the include bit 0x1; returning true requests a pass that runs
        // executeBindingsOn(include).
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
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter presenter = mPresenter;
        // Example: after setPresenter alone, flags are 0x2, and 0x2 & 0x4 is 0, so the listener
        // and the title are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.doneBtn.setOnClickListener(mCallback19);
            this.include.setMyTitle(getRoot().getResources().getString(R.string.reject_comment_text));
        }
        // Runs the child's pending bindings after this binding's own, on every pass.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so the latest presenter is used. sourceId is not checked,
        // because only one callback exists.
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Reached only when a presenter is set; with a null presenter the click is ignored.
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
