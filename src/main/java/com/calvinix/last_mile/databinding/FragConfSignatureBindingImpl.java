/*
 * Connects the signature screen's clear and done buttons to a ConfSignaturePresenter. setPresenter
 * only sets bit 0x1 and requests a rebind. executeBindings attaches the two click listeners when
 * the full-refresh bit 0x2 is set. Each click reads mPresenter at that moment and calls the
 * matching method. Nothing here is observed for property changes, so dirty bits come only from
 * setPresenter and invalidateAll.
 */
package com.calvinix.last_mile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.generated.callback.OnClickListener;

public class FragConfSignatureBindingImpl extends FragConfSignatureBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // signatureView has no binding expressions and is found by id at slot 3; the two buttons
        // occupy slots 1 and 2.
        sViewsWithIds.put(R.id.signatureView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the presenter was replaced and 0x2 means a full refresh. The value starts as
     * all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragConfSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's four views into the bindings array before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragConfSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (me.panavtec.drawableview.DrawableView) bindings[3]
            );
        this.clearFab.setTag(null);
        this.doneFab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the presenter's variable id; any other id returns false and changes nothing.
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter presenter = mPresenter;
        // Only a full refresh attaches the listeners. Replacing the presenter needs no view
        // update, because the callbacks read mPresenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clearFab.setOnClickListener(mCallback34);
            this.doneFab.setOnClickListener(mCallback35);
        }
    }
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;

    /**
     * If no presenter is set, neither case calls anything and the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // presenter
                com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDoneBtnClicked();
                }
                break;
            }
            case 1: {
                // presenter
                com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClearBtnClicked();
                }
                break;
            }
        }
    }
}
