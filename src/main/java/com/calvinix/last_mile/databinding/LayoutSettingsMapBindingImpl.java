/*
 * Binds a MapSettingsModel two ways to five switches. Setting the model marks flag 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the dirty bits under the lock,
 * copies the model's five booleans into the switches and, on a full invalidation, also attaches
 * one InverseBindingListener per switch. Each listener writes its switch's checked state back
 * through the matching model setter, so user toggles flow into the model while model changes flow
 * into the views. The presenter is only stored; it sets no flag and reaches no view.
 */
package com.calvinix.last_mile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class LayoutSettingsMapBindingImpl extends LayoutSettingsMapBinding {

    /**
     * Both are null because there are no included layouts and no views reached only by id;
     * mapBindings fills all six slots, the root plus five switches, from the layout's binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSettingsMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 is the rotation switch and slot 1 the scale
        // switch, so each cast has to match the layout's numbering, not the order of the
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        // Once super has stored the references, each mapped view's binding tag has done its job
        // and is reset to null.
        this.canGestureRotationSwitch.setTag(null);
        this.canGestureScaleSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showCompassSwitch.setTag(null);
        this.showMiniMapSwitch.setTag(null);
        this.showScaleBarSwitch.setTag(null);
        // Stores this binding on the root view so a later bind for the same view can find it
        // again.
        setRootTag(root);
        // Starting from a full invalidation makes the first pass both set the switches and attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone rather than OR-ing. Because 0x4 & 0x5 is
                // nonzero, the next pass still reads the model, and because 0x4 & 0x4 is nonzero,
                // it also reattaches all five listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor
            // narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setModel and id 14 to setPresenter. A value of the wrong type throws
        // ClassCastException in the cast, and any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.settings.fragments.map_settings.MapSettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is added, so the next pass refreshes the switch states without reattaching
            // listeners: with flags 0x1, 0x1 & 0x5 is 1 but 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.settings.fragments.map_settings.MapSettingsPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever registered and
        // there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setModel that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults are what every switch receives when the model is null.
        boolean modelGestureScale = false;
        boolean modelGestureRotation = false;
        boolean modelScalebar = false;
        boolean modelCompass = false;
        boolean modelMinimap = false;
        // Reads mModel once, so all five values come from the same model even if setModel runs
        // meanwhile.
        com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel model = mModel;

        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.gestureScale
                    modelGestureScale = model.getGestureScale();
                    // read model.gestureRotation
                    modelGestureRotation = model.getGestureRotation();
                    // read model.scalebar
                    modelScalebar = model.getScalebar();
                    // read model.compass
                    modelCompass = model.getCompass();
                    // read model.minimap
                    modelMinimap = model.getMinimap();
                }
        }
        // Uses the same mask as the read above, so the switches are set only when values were read
        // or defaulted in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canGestureRotationSwitch, modelGestureRotation);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.canGestureScaleSwitch, modelGestureScale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showCompassSwitch, modelCompass);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showMiniMapSwitch, modelMinimap);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showScaleBarSwitch, modelScalebar);
        }
        // Listeners are installed only on the 0x4 pass. The null first argument adds no plain
        // change listener, and the adapter wraps each InverseBindingListener in the switch's
        // checked-change callback.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.canGestureRotationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, canGestureRotationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.canGestureScaleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, canGestureScaleSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showCompassSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showCompassSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showMiniMapSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showMiniMapSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showScaleBarSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showScaleBarSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    private InverseBindingListener canGestureRotationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.gestureRotation
            boolean modelGestureRotationJavaLangObjectNull = false;
            // model.setGestureRotation(((boolean) callbackArg_0))
            boolean callbackArg_0 = canGestureRotationSwitch.isChecked();
            // model
            com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel model = mModel;
            // model != null
            modelGestureRotationJavaLangObjectNull = (model) != (null);
            // With no model the toggle is written nowhere, and the switch keeps the user's state
            // until a later pass driven by the model resets it.
            if (modelGestureRotationJavaLangObjectNull) {




                model.setGestureRotation(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern as the rotation listener, feeding the scale switch into
     * setGestureScale.
     */
    private InverseBindingListener canGestureScaleSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.gestureScale
            boolean modelGestureScaleJavaLangObjectNull = false;
            // model.setGestureScale(((boolean) callbackArg_0))
            boolean callbackArg_0 = canGestureScaleSwitch.isChecked();
            // model
            com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel model = mModel;
            // model != null
            modelGestureScaleJavaLangObjectNull = (model) != (null);
            if (modelGestureScaleJavaLangObjectNull) {




                model.setGestureScale(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern, feeding the compass switch into setCompass.
     */
    private InverseBindingListener showCompassSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.compass
            boolean modelCompassJavaLangObjectNull = false;
            // model.setCompass(((boolean) callbackArg_0))
            boolean callbackArg_0 = showCompassSwitch.isChecked();
            // model
            com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel model = mModel;
            // model != null
            modelCompassJavaLangObjectNull = (model) != (null);
            if (modelCompassJavaLangObjectNull) {




                model.setCompass(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern, feeding the mini map switch into setMinimap.
     */
    private InverseBindingListener showMiniMapSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.minimap
            boolean modelMinimapJavaLangObjectNull = false;
            // model.setMinimap(((boolean) callbackArg_0))
            boolean callbackArg_0 = showMiniMapSwitch.isChecked();
            // model
            com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel model = mModel;
            // model != null
            modelMinimapJavaLangObjectNull = (model) != (null);
            if (modelMinimapJavaLangObjectNull) {




                model.setMinimap(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern, feeding the scale bar switch into setScalebar.
     */
    private InverseBindingListener showScaleBarSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.scalebar
            boolean modelScalebarJavaLangObjectNull = false;
            // model.setScalebar(((boolean) callbackArg_0))
            boolean callbackArg_0 = showScaleBarSwitch.isChecked();
            // model
            com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel model = mModel;
            // model != null
            modelScalebarJavaLangObjectNull = (model) != (null);
            if (modelScalebarJavaLangObjectNull) {




                model.setScalebar(((boolean) (callbackArg_0)));
            }
        }
    };
}
