/*
 * Shows one route's day summary and wires two header buttons to a TasksPresenter. The constructor
 * maps the view tree into 17 slots, hands them to the superclass, creates two click callbacks and
 * calls invalidateAll, so the first executeBindings both attaches the listeners and fills every
 * bound view. Each setter stores its variable, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose mask matches. Clicks go through _internalCallbackOnClick, which reads the presenter at
 * click time.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;

public class LayoutDayDetailsV2BindingImpl extends LayoutDayDetailsV2Binding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so there is nothing to list here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 9 to 16 in the bindings
        // array; the bound views take slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.constraintLayout10, 10);
        sViewsWithIds.put(R.id.warehouses_text, 11);
        sViewsWithIds.put(R.id.points_text, 12);
        sViewsWithIds.put(R.id.constraintLayout11, 13);
        sViewsWithIds.put(R.id.tasks_text, 14);
        sViewsWithIds.put(R.id.time_text, 15);
        sViewsWithIds.put(R.id.distance_text, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listener with source id 2 serves the date button and the one with id 1 serves
     * imageView7; see _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;

    public LayoutDayDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the bindings array size, slots 0 to 16, which must cover the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutDayDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are tracked here, so onFieldChange
        // has nothing to handle. The casts must follow the superclass constructor's parameter
        // order: slot 10 becomes constraintLayout10 and slot 2 becomes constraintLayout2, and so
        // on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find bound views, so the views keep no binding
        // tags.
        this.constraintLayout2.setTag(null);
        this.dateBtn.setTag(null);
        this.distanceValue.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsValue.setTag(null);
        this.tasksValue.setTag(null);
        this.timeValue.setTag(null);
        this.warehouseValue.setTag(null);
        // Stores this binding on the root view so that binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback42 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only bit 3 instead of ORing. It is enough because every mask in
                // executeBindings contains bit 3 (0x9, 0x8, 0xc): for example 0x8 & 0x9 = 0x8,
                // which is non-zero, so all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unprocessed; this layout has no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10, 14 and 3 select model, presenter and daySettings. Any other id returns false, so
        // the caller can tell that the variable is not part of this layout.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.RouteModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter) variable);
        }
        else if (3 == variableId) {
            setDaySettings((com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.RouteModel Model) {
        // The field is written outside the lock, but the dirty bit is set inside it, so a
        // concurrent executeBindings cannot clear the bit without seeing the change.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 10 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2 on its own, so a new presenter changes no
            // view. Clicks pick it up because the callbacks read mPresenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setDaySettings(@Nullable com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel DaySettings) {
        this.mDaySettings = DaySettings;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0xc, which refreshes just the date button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so a concurrent setter cannot change a value
        // halfway through the pass.
        com.calvinix.last_mile.repo.models.db_models.RouteModel model = mModel;
        com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;
        com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel daySettings = mDaySettings;

        int modelNumberOfWarehouses = 0;
        int androidXBindingAdapterBindFullRouteModelTasksCount = 0;
        java.lang.String androidXBindingAdapterBindFullRouteModelPointsCountJavaLangString = null;
        java.lang.String androidXBindingAdapterBindFullRouteModelTasksCountJavaLangString = null;
        java.lang.String modelNumberOfWarehouseJavaLangString = null;
        int androidXBindingAdapterBindFullRouteModelPointsCount = 0;
        int modelDistance = 0;

        // Mask 0x9 means the model changed or all views were invalidated. With a null model the
        // counts stay 0, so the warehouse, task and point views show "0" rather than blank text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.numberOfWarehouses
                    modelNumberOfWarehouses = model.getNumberOfWarehouses();
                    // read model.numberOfTask
                    androidXBindingAdapterBindFullRouteModelTasksCount = model.getNumberOfTask();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.numberOfPoints
                    androidXBindingAdapterBindFullRouteModelPointsCount = model.getNumberOfPoints();
                }


                // read String.valueOf(modelNumberOfWarehouses)
                modelNumberOfWarehouseJavaLangString = java.lang.String.valueOf(modelNumberOfWarehouses);
                // read String.valueOf(androidXBindingAdapterBindFullRouteModelTasksCount)
                androidXBindingAdapterBindFullRouteModelTasksCountJavaLangString = java.lang.String.valueOf(androidXBindingAdapterBindFullRouteModelTasksCount);
                // read String.valueOf(androidXBindingAdapterBindFullRouteModelPointsCount)
                androidXBindingAdapterBindFullRouteModelPointsCountJavaLangString = java.lang.String.valueOf(androidXBindingAdapterBindFullRouteModelPointsCount);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // bindFullRouteModel and bindDistanceTime get the model itself, which may be null
            // here.
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindFullRouteModel(this.constraintLayout2, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindDistance(this.distanceValue, modelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsValue, androidXBindingAdapterBindFullRouteModelPointsCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksValue, androidXBindingAdapterBindFullRouteModelTasksCountJavaLangString);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindDistanceTime(this.timeValue, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseValue, modelNumberOfWarehouseJavaLangString);
        }
        // Listeners are attached only on a full invalidation (bit 0x8). They never need replacing,
        // because they look up the presenter when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dateBtn.setOnClickListener(mCallback42);
            this.imageView7.setOnClickListener(mCallback41);
        }
        // Mask 0xc means daySettings changed or all views were invalidated; a null daySettings is
        // passed through to bindCalendarDay.
        if ((dirtyFlags & 0xcL) != 0) {

            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindCalendarDay(this.dateBtn, daySettings);
        }
    }
    /**
     * Dispatches on the id each callback was built with: 2 calls onDateBtnPressed and 1 calls
     * onDrawerBtnClicked. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;



                // With no presenter set, a date-button click is silently ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDateBtnPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter presenter = mPresenter;



                // With no presenter set, a click on imageView7 is silently ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDrawerBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): daySettings
        flag 3 (0x8L): null
    flag mapping end*/
}
