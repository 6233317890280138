/*
 * Binds a BMBClass model and an ItemListener to the item_grid_btn_v2 views. Setters mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings consumes the bits and refreshes only the
 * matching views. Unlike the non-v2 binding, each model change also passes the model to
 * bindOnLongClick on the card. Taps go through the single callback built in the constructor to
 * _internalCallbackOnClick, which reads the model and listener live. The constructor's final
 * invalidateAll forces the first full bind.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGridBtnV2BindingImpl extends ItemGridBtnV2Binding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemGridBtnV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers four views: the card at 0, the ConstraintLayout at 1, the image at 2 and the
        // text at 3. The constructor below relies on that order in its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGridBtnV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the tags that mapBindings used to find each view.
        this.itemCard.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reasonDescription.setTag(null);
        // Attaches this binding to the root so bind on the same view returns it.
        setRootTag(root);
        // A single callback with source id 1 covers the card click.
        mCallback43 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Placed after all field assignments because the requested rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Since 0x5 includes 0x4, this one bit drives the click-listener
                // step and all model steps.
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
        // Id 10 goes to setModel and id 8 to setListener. Anything else returns false, and a
        // wrongly typed value for those ids throws ClassCastException.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.other_models.BMBClass) variable);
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
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.other_models.BMBClass Model) {
        this.mModel = Model;
        synchronized(this) {
            // Shares the lock with executeBindings so this bit is either consumed by the current
            // pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 10 before the views change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 triggers no view work. The new listener is used because clicks read mListener at
            // that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen as one step, so concurrent setters are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.other_models.BMBClass model = mModel;
        int iconBmb = 0;
        int reasonTextBmb = 0;
        boolean disabledBmb = false;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;

        // Runs on a model change or a full invalidate. A null model leaves text and icon at 0 and
        // disabled at false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.textSrc
                    reasonTextBmb = model.getTextSrc();
                    // read model.icon
                    iconBmb = model.getIcon();
                    // read model.isDisabled()
                    disabledBmb = model.isDisabled();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on invalidate, because the callback instance is fixed. A model update alone
            // (0x1 & 0x4 = 0) skips it.
            this.itemCard.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindEnabled(this.itemCard, disabledBmb);
            // Unlike the click path, the model goes straight to the long-click adapter and is
            // refreshed on every model change, including a null model.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindOnLongClick(this.itemCard, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindImage(this.itemImage, iconBmb);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindBackgroundColor(this.mboundView1, model);
            // reasonTextBmb is an int, so setText treats it as a string resource id.
            this.reasonDescription.setText(reasonTextBmb);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.calvinix.last_mile.repo.models.other_models.BMBClass model = mModel;
        // listener
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Clicks with no listener set do nothing. A null model is still passed when a listener
        // exists.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
