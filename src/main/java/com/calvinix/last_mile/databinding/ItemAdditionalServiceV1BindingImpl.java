/*
 * Binds an AdditionalService to the item card. The constructor locates the views, and a bitmask in
 * mDirtyFlags then records what has changed. setModel and setListener store the value, set bit 0x1
 * or 0x2, notify and request a rebind. invalidateAll sets 0x4. executeBindings applies the card
 * colour, the task-id row visibility, the task id and the name whenever 0x1 or 0x4 is set, and it
 * installs the click listener only on 0x4. A click goes through mCallback51 to
 * _internalCallbackOnClick, which hands the current model to the listener if one is set.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public class ItemAdditionalServiceV1BindingImpl extends ItemAdditionalServiceV1Binding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.count_variable_text, 5);
        sViewsWithIds.put(R.id.addition_info, 6);
        sViewsWithIds.put(R.id.position_task_id_text, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline5, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemAdditionalServiceV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 10 entries, which must cover
        // the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAdditionalServiceV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.positionDescriptionValue.setTag(null);
        this.positionTaskId.setTag(null);
        // Stores this binding on the root view so that a later bind(view) on the same root finds
        // it.
        setRootTag(root);
        // listeners
        mCallback51 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings binds the model views and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, which drops pending 0x1 or 0x2 bits. That loses
                // nothing, because 0x4 passes the 0x5 model mask and the listener bit drives no
                // view.
                mDirtyFlags = 0x4L;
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
        // 10 and 8 are the same ids that setModel and setListener pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.AdditionalService) variable);
        }
        else if (8 == variableId) {
            setListener((com.calvinix.last_mile.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.AdditionalService Model) {
        // The field is written before the flag, so a rebind started once the lock is released sees
        // the new model. Example: on a clean binding, setModel(x) makes mDirtyFlags 0x1, and the
        // next pass finds 0x1 & 0x5 nonzero and refreshes all four model views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested in executeBindings, so a change of listener alone
            // updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so bits that a setter raises during
        // this pass stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.AdditionalService model = mModel;
        java.lang.String modelName = null;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;

        // With a null model, modelName stays null and the description text is cleared. The adapter
        // calls below still receive the null model.
        if ((dirtyFlags & 0x5L) != 0) {
            // read model != null
            if (model != null) {
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindColorByServiceStatus(this.mboundView0, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAdditionalServiceTaskIdVisibility(this.mboundView2, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionDescriptionValue, modelName);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindAdditionalServiceTaskId(this.positionTaskId, model);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a 0x4 pass, which follows invalidateAll. The same callback object reads
            // the fields at click time, so model changes need no new registration.
            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        // model
        com.calvinix.last_mile.repo.models.db_models.AdditionalService model = mModel;

        // The fields are read at click time. A null listener drops the click, and the model passed
        // on may itself be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): click listener setup
    flag mapping end*/
}
