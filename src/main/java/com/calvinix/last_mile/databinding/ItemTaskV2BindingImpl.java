/*
 * Binds one task card to a TaskModel and an ItemListener. Each setter records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's
 * lock. When the model bit or the full-invalidate bit is set, it copies model fields into text
 * views and passes the model to the custom adapters. It attaches the three click listeners only on
 * a full invalidate. Clicks return through _internalCallbackOnClick, which picks the ItemListener
 * method by source id and passes it the model held at click time.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class ItemTaskV2BindingImpl extends ItemTaskV2Binding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 22 of the bindings array, for views that are looked up by
        // id. Slots 0 to 13 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_image, 14);
        sViewsWithIds.put(R.id.warehouse_image, 15);
        sViewsWithIds.put(R.id.imageView6, 16);
        sViewsWithIds.put(R.id.status_image, 17);
        sViewsWithIds.put(R.id.imageView5, 18);
        sViewsWithIds.put(R.id.delivery_time_layout, 19);
        sViewsWithIds.put(R.id.time_access_image, 20);
        sViewsWithIds.put(R.id.textView9, 21);
        sViewsWithIds.put(R.id.guideline13, 22);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemTaskV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots, one more than the highest index used (22). Changing a slot above
        // means keeping this count in step, or the casts read past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTaskV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable model fields are tracked; onFieldChange
        // matches this by always returning false. The casts must follow the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        this.clientLocationValue.setTag(null);
        this.clientNameValue.setTag(null);
        this.constraintLayout6.setTag(null);
        this.constraintLayout9.setTag(null);
        this.contactBtn.setTag(null);
        this.distanceValue.setTag(null);
        this.imageView3.setTag(null);
        this.infoBtn.setTag(null);
        this.isVip.setTag(null);
        this.itemCard.setTag(null);
        this.taskNumValue.setTag(null);
        this.timeAccessValue.setTag(null);
        this.travelTime.setTag(null);
        this.warehouseValue.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes both the 0x5 test and the 0x4 test
                // in executeBindings, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins as all ones. It stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 10 (model) and 8 (listener) are accepted; any other id returns false and
        // nothing changes. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 10: model
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.TaskModel) variable);
        }
        // 8: listener
        else if (8 == variableId) {
            setListener((com.calvinix.last_mile.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.TaskModel Model) {
        // Order: store the field, set bit 0x1 under the lock, notify observers of property 10,
        // then schedule executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        // Bit 0x2 is not tested in executeBindings, so a new listener updates no view. The click
        // wrappers read mListener when fired, so they pick up the new one anyway.
        this.mListener = Listener;
        synchronized(this) {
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
        // Reading and clearing in one locked step means a setter running meanwhile sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTaskNumberString = null;
        java.lang.String modelAddLoadingWareHosueId = null;
        java.lang.String modelAddress = null;
        com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
        java.lang.String modelEndWayPoint = null;
        int modelDistance = 0;
        int modelPosition = 0;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;

        // 0x5 is the model bit (0x1) or the full-invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the strings stay null and the ints stay 0, so the task number
                // reads "0.". With position 7 it reads "7.".
                if (model != null) {
                    // read model.addLoadingWarehouseId
                    modelAddLoadingWareHosueId = model.getAddLoadingWarehouseId();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.end_waypoint
                    modelEndWayPoint = model.getEnd_waypoint();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.position
                    modelPosition = model.getPosition();
                }


                // read String.valueOf(model.position)
                modelTaskNumberString = java.lang.String.valueOf(modelPosition);


                // read (String.valueOf(model.position)) + (".")
                modelTaskNumberString = (modelTaskNumberString) + (".");
        }
        // The layout, button and image adapters get the whole model, which may be null here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientLocationValue, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue, modelEndWayPoint);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskInfo(this.constraintLayout6, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskWarehouseInfo(this.constraintLayout9, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindContactButton(this.contactBtn, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindDistance(this.distanceValue, modelDistance);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.backGroundColor(this.imageView3, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindInfoButton(this.infoBtn, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindIsVipTask(this.isVip, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumValue, modelTaskNumberString);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindWayPointWorkTime(this.timeAccessValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindDistanceTime(this.travelTime, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseValue, modelAddLoadingWareHosueId);
        }
        // Listeners are set only on a full invalidate, because the wrapper objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contactBtn.setOnClickListener(mCallback39);
            this.infoBtn.setOnClickListener(mCallback40);
            this.itemCard.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor; an id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
                // model
                com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // The listener is copied once, so a setListener call between the null check and
                // the call cannot swap it. The model passed on may be null.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onItemClicked(model);
                }
                break;
            }
            // Contact button: same pattern as the card, calling onContactBtnClicked.
            case 2: {
                // localize variables for thread safety
                // listener
                com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
                // model
                com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onContactBtnClicked(model);
                }
                break;
            }
            // Info button: same pattern, calling onInfoBtnClicked.
            case 3: {
                // localize variables for thread safety
                // model
                com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
                // listener
                com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onInfoBtnClicked(model);
                }
                break;
            }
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
