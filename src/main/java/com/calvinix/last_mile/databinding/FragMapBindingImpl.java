/*
 * Binds the map screen's seven floating action buttons to a MapPresenter. Each button gets a click
 * wrapper created with this binding and a source id from 1 to 7. A click comes back into
 * _internalCallbackOnClick, which reads the current presenter and calls the matching method with a
 * fixed argument. Listeners are attached only when the all bit is set. Because the presenter is
 * looked up at click time rather than captured, replacing it needs no new listeners. With no
 * observed fields, after construction only setPresenter and invalidateAll set dirty bits.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragMapBindingImpl extends FragMapBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds puts the map view, the action stack and the
        // guideline at slots 8, 9 and 10, while slots 1 to 7 hold the buttons.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvinix.last_mile.R.id.mapLayout, 8);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.action_stack_layout, 9);
        sViewsWithIds.put(com.calvinix.last_mile.R.id.guideline3, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public FragMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (org.osmdroid.views.MapView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        this.createWayBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redoBtn.setTag(null);
        this.toFullRoute.setTag(null);
        this.toMyLocation.setTag(null);
        this.undoBtn.setTag(null);
        this.zoomMinus.setTag(null);
        this.zoomPlus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and the only bit that attaches listeners.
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
        // Only variable id 14, routed to setPresenter, belongs to this layout; any other id
        // returns false.
        if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings checks only 0x2, so this pass attaches nothing and
            // the new presenter is simply read on the next click.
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
        com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
        // A presenter change alone (dirtyFlags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.createWayBtn.setOnClickListener(mCallback4);
            this.redoBtn.setOnClickListener(mCallback3);
            this.toFullRoute.setOnClickListener(mCallback8);
            this.toMyLocation.setOnClickListener(mCallback7);
            this.undoBtn.setOnClickListener(mCallback2);
            this.zoomMinus.setOnClickListener(mCallback5);
            this.zoomPlus.setOnClickListener(mCallback6);
        }
    }
    /**
     * Dispatches a click by the wrapper's source id. For example, tapping zoomMinus fires
     * mCallback5, whose id is 4, so onZoomBtnPressed(-1.0) runs. A click while no presenter is set
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // Undo (id 1) and redo (id 2) share onChangeActionBtnPressed, told apart by -1 and
                // 1.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onChangeActionBtnPressed(((int) (-1)));
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onChangeActionBtnPressed(((int) (1)));
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The create-way button always passes false.
                    presenter.onCreateNewWayBtnPressed(false);
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Zoom out (id 4) and zoom in (id 5) share onZoomBtnPressed, with steps -1.0
                    // and 1.0.
                    presenter.onZoomBtnPressed(((double) (-1.0)));
                }
                break;
            }
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onZoomBtnPressed(((double) (1.0)));
                }
                break;
            }
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMyLocationBtnPressed();
                }
                break;
            }
            case 7: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onZoomToFullRouteBtnPressed();
                }
                break;
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: all
      flag mapping end*/
}
