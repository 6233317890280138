/*
 * Binds an alert dialog layout to a DialogModel. The title and message text views take the model's
 * getMTitle and getMMessage values, and the three buttons are handed, with the model, to
 * bindPositiveButton, bindNegativeButton and bindNeutralButton. Setting the model only marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under a lock
 * and pushes the values into the views. The constructor maps eleven view slots from the root, then
 * invalidates everything so the first pass runs with whatever model is present, including null.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public class AlertDailogLayoutBindingImpl extends AlertDailogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that is found only by id to its index in the bindings array. The
        // constructor casts from these same indices, so the numbers here and there must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout12, 6);
        sViewsWithIds.put(R.id.view9, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.constraintLayout9, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlertDailogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 entries, indices 0 to 10. sIncludes
        // is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlertDailogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        // Index 0 is the root ConstraintLayout; it is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view found through a binding tag has that tag cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.neutBtn.setTag(null);
        this.noBtn.setTag(null);
        this.textView2.setTag(null);
        this.textView8.setTag(null);
        this.yesBtn.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it rather than OR-ing loses nothing,
                // because executeBindings tests 0x3 and either bit causes a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setDialogModel or invalidateAll call until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (4 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through and clears the model.
            setDialogModel((com.calvinix.last_mile.base.dialogs.MyAlertDialog.DialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable com.calvinix.last_mile.base.dialogs.MyAlertDialog.DialogModel DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; OR-ing keeps any invalidate-all bit that is
            // still pending.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this binding hear about the
        // change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count is 0: no observable fields are
        // tracked, so this never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setDialogModel call that races with this pass then
        // re-marks the flags and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.base.dialogs.MyAlertDialog.DialogModel dialogModel = mDialogModel;
        java.lang.CharSequence dialogModelMessage = null;
        java.lang.CharSequence dialogModelTitle = null;

        // Example: after setDialogModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // both texts are read. A null model leaves both as null, which clears the two text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialogModel != null) {
                    // read dialogModel.message
                    dialogModelMessage = dialogModel.getMMessage();
                    // read dialogModel.title
                    dialogModelTitle = dialogModel.getMTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button binders receive the model even when it is null, and they run on every
            // pass where either bit is set.
            com.calvinix.last_mile.base.dialogs.MyAlertDialogKt.bindNeutralButton(this.neutBtn, dialogModel);
            com.calvinix.last_mile.base.dialogs.MyAlertDialogKt.bindNegativeButton(this.noBtn, dialogModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dialogModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dialogModelTitle);
            com.calvinix.last_mile.base.dialogs.MyAlertDialogKt.bindPositiveButton(this.yesBtn, dialogModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
