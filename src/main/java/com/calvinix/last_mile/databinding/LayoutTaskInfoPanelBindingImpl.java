/*
 * Binds a task record and the signed-in user to the views of the task info panel. The public
 * constructor lets mapBindings collect the inflated views into a 35-slot array and hands them to
 * the parent class. It then clears their tags and calls invalidateAll so the first pass binds
 * everything. setModel and setUser store a value, set a dirty bit and request a rebind.
 * executeBindings then takes and clears those bits under the lock and passes the model or user to
 * the BindingAdapterKt adapters whose masks match. setPositions and setPresenter only store their
 * value, so changing them alone schedules no rebind.
 */
package com.calvinix.last_mile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

import java.util.List;

public class LayoutTaskInfoPanelBindingImpl extends LayoutTaskInfoPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that take part in no binding expression to slots 19 to 34 of the
     * bindings array, so mapBindings can still find them and the parent class can expose them as
     * fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout5, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.availability_windows_text, 21);
        sViewsWithIds.put(R.id.delivery_windows_text, 22);
        sViewsWithIds.put(R.id.contact_person_text, 23);
        sViewsWithIds.put(R.id.status_text_value, 24);
        sViewsWithIds.put(R.id.constraintLayout4, 25);
        sViewsWithIds.put(R.id.cargo_volume_text, 26);
        sViewsWithIds.put(R.id.cargo_weight_text, 27);
        sViewsWithIds.put(R.id.prepayment_text, 28);
        sViewsWithIds.put(R.id.constraintLayout12, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.task_id_text, 31);
        sViewsWithIds.put(R.id.delivery_code_text, 32);
        sViewsWithIds.put(R.id.task_waypoint_payment_title, 33);
        sViewsWithIds.put(R.id.view5, 34);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final ConstraintLayout mboundView15;
    @NonNull
    private final ConstraintLayout mboundView17;
    @NonNull
    private final ConstraintLayout mboundView5;

    /**
     * Bit 0x1 marks a new model, 0x8 a new user and 0x10 a full invalidation. The starting value
     * of -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutTaskInfoPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 is the size of the bindings array and must stay one above the highest slot used,
        // which is 34 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private LayoutTaskInfoPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the parent constructor, and each index
        // picks a view's slot; for example, slot 21 from sViewsWithIds is passed first. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0,
                (TextView) bindings[21], (TextView) bindings[3], (TextView) bindings[26], (TextView) bindings[9],
                (TextView) bindings[27], (TextView) bindings[10], (TextView) bindings[2], (ConstraintLayout) bindings[29],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[19],
                (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[32], (TextView) bindings[16],
                (TextView) bindings[22], (TextView) bindings[4], (LinearLayout) bindings[20], (TextView) bindings[28],
                (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[31],
                (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[18], (TextView) bindings[33],
                (View) bindings[7], (View) bindings[30], (View) bindings[34]);

        // Clears the tag that mapBindings used to find each bound view, so the views' tags are
        // free once mapping is done.
        this.availabilityWindowsValue.setTag(null);
        this.cargoVolumeValue.setTag(null);
        this.cargoWeightValue.setTag(null);
        this.clientNameValue2.setTag(null);
        this.constraintLayout13.setTag(null);
        this.contactPersonValue.setTag(null);
        this.deliveryCodeValue.setTag(null);
        this.deliveryWindowsValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.prepaymentValue.setTag(null);
        this.statusText.setTag(null);
        this.taskIdValue.setTag(null);
        this.taskNumValue2.setTag(null);
        this.taskWaypointPayment.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Marks all bindings pending, so the first executeBindings fills the views even if no
        // variable is ever set, with model and user still null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10. That bit matches both the 0x11 and 0x18 masks in
     * executeBindings, so the next pass runs every block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the variable ids 10, 13, 14 and 16 to the typed setters and returns false for any
     * other id, so a caller can tell this layout does not declare that variable. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((TaskModel) variable);
        } else if (13 == variableId) {
            setPositions((List<com.calvinix.last_mile.repo.models.db_models.PositionModel>) variable);
        } else if (14 == variableId) {
            setPresenter((DetailsPresenter) variable);
        } else if (16 == variableId) {
            setUser((UserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is not drawn here. The dirty bit and requestRebind defer the view updates to the
     * next executeBindings, and notifyPropertyChanged tells listeners on id 10.
     */
    @Override
    public void setModel(@Nullable TaskModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Sets no dirty bit and schedules no rebind, and executeBindings never reads mPositions.
     */
    @Override
    public void setPositions(@Nullable List<com.calvinix.last_mile.repo.models.db_models.PositionModel> Positions) {
        this.mPositions = Positions;
    }

    @Override
    public void setPresenter(@Nullable DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setUser(@Nullable UserModel User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Returning false means no observed field change ever triggers a rebind, which matches the
     * zero local field count passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter running during this pass
        // then leaves its bit for the next pass instead of having it wiped after the read.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
        com.calvinix.last_mile.repo.models.preferences_models.UserModel user = mUser;

        java.lang.String stringValueOfModelGetPositionConcat = null;
        int modelPosition = 0;
        java.lang.String modelEndWaypoint = null;

        // 0x11 covers a new model or a full invalidation. For example, after setModel the flags
        // are 0x1 and this block runs; after only setUser they are 0x8, and 0x8 & 0x11 is 0, so it
        // is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model the waypoint stays null and the position stays 0, so the number
            // text becomes "0."; a model at position 3 gives "3.".
            if (model != null) {
                // read model.getEnd_waypoint()
                modelEndWaypoint = model.getEnd_waypoint();
                // read model.getPosition()
                modelPosition = model.getPosition();
            }
            // read String.valueOf(model.getPosition())
            stringValueOfModelGetPositionConcat = (java.lang.String.valueOf(modelPosition));
            // read String.valueOf(model.getPosition()) + "."
            stringValueOfModelGetPositionConcat = stringValueOfModelGetPositionConcat + ".";
        }
        // Each adapter receives the model as it is, including null, and decides by itself what
        // text or visibility to show.
        if ((dirtyFlags & 0x11L) != 0) {
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTimeWindows(this.availabilityWindowsValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskVolume(this.cargoVolumeValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskWeight(this.cargoWeightValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue2, modelEndWaypoint);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskPrePaymentVisibility(this.constraintLayout13, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindContactPerson(this.contactPersonValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindDeliveryCode(this.deliveryCodeValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindWayPointWorkTime(this.deliveryWindowsValue, model);
            // The same adapter drives two different containers, here and at the mboundView17 line,
            // so both follow one rule from the model.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskIdVisibility(this.mboundView13, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskWayPointPaymentLayout(this.mboundView15, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskIdVisibility(this.mboundView17, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskPrePayment(this.prepaymentValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskTextStatus(this.statusText, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskId(this.taskIdValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumValue2, stringValueOfModelGetPositionConcat);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskWayPointPayment(this.taskWaypointPayment, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.backGroundSelector(this.view, model);
        }
        // 0x18 covers a new user or a full invalidation. The permission string is read from
        // resources on each pass and passed with the user to visibilityByUserType for the
        // mboundView5 container.
        if ((dirtyFlags & 0x18L) != 0) {
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.visibilityByUserType(this.mboundView5, user, mboundView5.getResources().getString(R.string.USER_ACTIONS_WITH_CONNECTION));
        }
    }
}
