/*
 * Fills the day statistic info panel from a DayResultsModel. The constructor maps the view tree
 * into 22 slots, gives the typed views to the superclass, clears their tags and calls
 * invalidateAll. setModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, and if either bit is set it writes six counts as text and
 * passes the model to the volume and weight adapters.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class LayoutDayStatisticInfoPanelBindingImpl extends LayoutDayStatisticInfoPanelBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 9 to 21; the eight bound value
        // views and the root take slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.confirm_tasks_text, 10);
        sViewsWithIds.put(R.id.tasks_text, 11);
        sViewsWithIds.put(R.id.points_text, 12);
        sViewsWithIds.put(R.id.points_text2, 13);
        sViewsWithIds.put(R.id.tasks_text2, 14);
        sViewsWithIds.put(R.id.reject_tasks_text, 15);
        sViewsWithIds.put(R.id.points_text3, 16);
        sViewsWithIds.put(R.id.tasks_text3, 17);
        sViewsWithIds.put(R.id.non_status_tasks_text, 18);
        sViewsWithIds.put(R.id.cargo_volume_text, 19);
        sViewsWithIds.put(R.id.cargo_weight_text, 20);
        sViewsWithIds.put(R.id.view5, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDayStatisticInfoPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the bindings array size, slots 0 to 21, matching the highest index 21 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutDayStatisticInfoPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast slot must line up with the superclass
        // parameter order: slot 19 becomes cargoVolumeText, slot 7 cargoVolumeValue, and slot 21
        // view5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.cargoVolumeValue.setTag(null);
        this.cargoWeightValue.setTag(null);
        this.confirmPointsValue.setTag(null);
        this.confirmTasksValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonStatusPointsValue.setTag(null);
        this.nonStatusTasksValue.setTag(null);
        this.rejectPointsValue.setTag(null);
        this.rejectTasksValue.setTag(null);
        // Stores this binding on the root view so that binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass so that every value view is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, which the 0x3 masks in executeBindings accept, so a full
                // invalidation refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 (the model) belongs to this layout; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.other_models.DayResultsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.other_models.DayResultsModel Model) {
        // The field is written first and the dirty bit is set under the lock, so a pass that
        // clears the flags afterwards still sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 10 changed, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setModel call during the pass
            // marks the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel, so every view in this pass comes from the same model.
        com.calvinix.last_mile.repo.models.other_models.DayResultsModel model = mModel;

        int modelNonStatusPoints = 0;
        int modelRejectedPoints = 0;
        int modelNonStatusCount = 0;
        int modelConfirmedCount = 0;
        java.lang.String modelNonStatusPointsJavaLangString = null;
        int modelConfirmedPoints = 0;
        java.lang.String modelRejectedCountJavaLangString = null;
        java.lang.String modelConfirmedPointsJavaLangString = null;
        int modelRejectedCount = 0;
        java.lang.String modelNonStatusCountJavaLangString = null;
        java.lang.String modelRejectedPointsJavaLangString = null;
        java.lang.String modelConfirmedCountJavaLangString = null;

        // Mask 0x3 means the model changed or all views were invalidated. With a null model all
        // six counts stay 0, so each count view shows "0".
        if ((dirtyFlags & 0x3L) != 0) {



                // Each count is turned into its own string below. For example, confirmedPoints 12
                // becomes "12" in confirmPointsValue.
                if (model != null) {
                    // read model.nonStatusPoints
                    modelNonStatusPoints = model.getNonStatusPoints();
                    // read model.rejectedPoints
                    modelRejectedPoints = model.getRejectedPoints();
                    // read model.nonStatusCount
                    modelNonStatusCount = model.getNonStatusCount();
                    // read model.confirmedCount
                    modelConfirmedCount = model.getConfirmedCount();
                    // read model.rejectedCount
                    modelRejectedCount = model.getRejectedCount();
                    // read model.confirmedPoints
                    modelConfirmedPoints = model.getConfirmedPoints();
                }


                // read String.valueOf(modelNonStatusPoints)
                modelNonStatusPointsJavaLangString = java.lang.String.valueOf(modelNonStatusPoints);
                // read String.valueOf(modelRejectedPoints)
                modelRejectedPointsJavaLangString = java.lang.String.valueOf(modelRejectedPoints);
                // read String.valueOf(modelNonStatusCount)
                modelNonStatusCountJavaLangString = java.lang.String.valueOf(modelNonStatusCount);
                // read String.valueOf(modelConfirmedCount)
                modelConfirmedCountJavaLangString = java.lang.String.valueOf(modelConfirmedCount);
                // read String.valueOf(modelRejectedCount)
                modelRejectedCountJavaLangString = java.lang.String.valueOf(modelRejectedCount);
                // read String.valueOf(modelConfirmedPoints)
                modelConfirmedPointsJavaLangString = java.lang.String.valueOf(modelConfirmedPoints);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Volume and weight get the whole model, possibly null, and leave the formatting to
            // the binding adapters.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskVolume(this.cargoVolumeValue, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindTaskWeight(this.cargoWeightValue, model);
            // Confirmed, non-status and rejected values go to their point and task views as the
            // plain strings built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPointsValue, modelConfirmedPointsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmTasksValue, modelConfirmedCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonStatusPointsValue, modelNonStatusPointsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonStatusTasksValue, modelNonStatusCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectPointsValue, modelRejectedPointsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectTasksValue, modelRejectedCountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
