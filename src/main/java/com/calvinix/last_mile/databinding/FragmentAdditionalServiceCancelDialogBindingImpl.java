/*
 * Connects a cancel-service dialog layout to its presenter: a root ConstraintLayout, a
 * LinearLayout, close and done buttons, a text field and an included base-dialog layout. The
 * constructor pulls the views out of the inflated hierarchy by slot index, creates two click
 * callbacks and invalidates everything, so the first executeBindings attaches the listeners and
 * sets the dialog title and description text. Clicks come back through _internalCallbackOnClick,
 * which reads mPresenter only at click time. mDirtyFlags is guarded by synchronized(this) and
 * shared by invalidateAll, setPresenter, the field-change handlers and executeBindings.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.generated.callback.OnClickListener;

public class FragmentAdditionalServiceCancelDialogBindingImpl extends FragmentAdditionalServiceCancelDialogBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds seven slots. Slot 1, the LinearLayout, contains layout_base_dialog, and
        // that layout's binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_dialog"},
            new int[] {5},
            new int[] {com.calvinix.last_mile.R.layout.layout_base_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constraintLayout id is located by id rather than by tag, and it lands in slot 6.
        sViewsWithIds.put(com.calvinix.last_mile.R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAdditionalServiceCancelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-element array; the private constructor
        // then reads indexes 0 to 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalServiceCancelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared: 0 is the included layout and 1 is the checker,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on the mapped views once they have been located.
        this.closeBtn.setTag(null);
        this.doneBtn.setTag(null);
        // Registering the included binding as contained lets changes to it reach onFieldChange as
        // local field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped and only 0x10 remains;
                // 0x10 is the only bit that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so its own bindings rerun when its title is
        // set again.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending if this binding's own flags are nonzero or if the included layout
        // still has work to do.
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
        // Variable id 10 selects the model, 14 the presenter and 2 the checker. Any other id
        // returns false, telling the caller the variable was not accepted.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.AdditionalService) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialogPresenter) variable);
        }
        else if (2 == variableId) {
            setChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is only stored. No dirty bit is set and no rebind is requested.
     */
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.AdditionalService Model) {
        this.mModel = Model;
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is recorded, but executeBindings acts only on 0x10, so a new presenter
            // changes click handling alone, since clicks read mPresenter live.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker) {
        // The checker is stored without setting a dirty bit or requesting a rebind.
        this.mChecker = Checker;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner so it can observe lifecycle-aware data
        // too.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller this binding now needs a rebind; unknown local field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) object, fieldId);
            case 1 :
                return onChangeChecker((com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.calvinix.last_mile.databinding.LayoutBaseDialogBinding Include, int fieldId) {
        // Only change id 0 is handled. It sets bit 0x1, which keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecker(com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialogPresenter presenter = mPresenter;

        // Example: after setPresenter alone the flags are 0x8, and 0x8 & 0x10 is 0, so nothing
        // here reruns. Only invalidateAll, or the initial all-ones value, passes this test.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeBtn.setOnClickListener(mCallback2);
            this.doneBtn.setOnClickListener(mCallback1);
            // The title string is resolved from resources and handed to the included layout's
            // setter before that layout's bindings run below.
            this.include.setMyTitle(getRoot().getResources().getString(R.string.cancel_service_title));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, textField.getResources().getString(R.string.cancel_service_desc));
        }
        // The included layout's pending bindings run after its title has been set.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialogPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With a null presenter the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onDoneBtnClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialogPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Same null check as the done branch; the close button does nothing until a
                // presenter is set.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onUndoBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
