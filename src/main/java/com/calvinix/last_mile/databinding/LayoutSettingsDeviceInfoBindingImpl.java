/*
 * Connects a UserModel and a DeviceInfoPresenter to the device settings form. Model changes go to
 * the IMEI field, the cache button and the SIM selector, and edits in the IMEI field flow back
 * into the model through an inverse listener. The four buttons share one callback entry point,
 * keyed by source ids 1 to 4, which calls presenter methods on the presenter as it stands at click
 * time. Dirty bit 0x1 is the model, 0x2 the presenter and 0x4 a full refresh; listeners and the
 * text watcher are attached only on a full-refresh pass.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.utils.binding.BindingAdapterKt;

public class LayoutSettingsDeviceInfoBindingImpl extends LayoutSettingsDeviceInfoBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no expression and take slots 7 to 9; slots 0 to 6 are the root and the
        // tagged views cleared in the constructor.
        sViewsWithIds.put(R.id.imei, 7);
        sViewsWithIds.put(R.id.base_sim_text, 8);
        sViewsWithIds.put(R.id.base_sim_value, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each listener wraps this binding with a source id: mCallback9 is 1 for imageButton,
     * mCallback10 is 2 for simSettingsButton, mCallback11 is 3 for appSettingButton and
     * mCallback12 is 4 for clearTasksCache.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener imeiTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in imeiText and writes the current text into the model's IMEI,
        // so the model tracks what the user typed.
        @Override
        public void onChange() {
            // Inverse of model.getImei()
            //         is model.setImei((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(imeiText);
            // localize variables for thread safety
            // model
            com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // If no model is set, the typed text is not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setImei(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LayoutSettingsDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, 0 to 9, covering the root, six tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        this.appSettingButton.setTag(null);
        this.clearTasksCache.setTag(null);
        this.imageButton.setTag(null);
        this.imeiText.setTag(null);
        // The root has no field in the parent class, so it is kept here and its tag is cleared
        // like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.simSettingLayout.setTag(null);
        this.simSettingsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 4);
        // The listeners are created before invalidateAll, so the first pass can attach them.
        mCallback10 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces all pending bits; it matches both mask 0x4 and mask 0x5, so the
                // first pass attaches listeners and binds model values.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the model id and 14 the presenter id; other ids return false.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The rebind is only scheduled; the model views update in the next executeBindings pass.
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        // Bit 0x2 matches no mask in executeBindings, since the presenter is read only when a
        // click is handled.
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
            // Reading and clearing together under the lock keeps any bit set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
        // model.getImei()
        java.lang.String modelImei = null;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // 0x5 is model or full refresh; with a null model, modelImei stays null and the field is
        // given null text.
        if ((dirtyFlags & 0x5L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelImei = model.getImei();
            }
        }
        // Only the full-refresh bit attaches listeners, so they are set once and are not
        // reattached when the model or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appSettingButton.setOnClickListener(mCallback11);
            this.clearTasksCache.setOnClickListener(mCallback12);
            this.imageButton.setOnClickListener(mCallback9);
            // Only the inverse listener is passed, so text edits reach the model, but no before,
            // on or after callbacks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.imeiText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, imeiTextandroidTextAttrChanged);
            this.simSettingsButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // The model may be null here and is passed to each custom adapter unchanged.
                BindingAdapterKt.bindCacheButton(this.clearTasksCache, model);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imeiText, modelImei);
                BindingAdapterKt.bindImei(this.imeiText, model);
                com.calvinix.last_mile.utils.binding.BindingAdapterKt.baseSimSelector(this.simSettingLayout, model);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter presenter = mPresenter;
        // model
        com.calvinix.last_mile.repo.models.preferences_models.UserModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull_1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull_2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull_5 = false;



        // The source id selects the button; a null presenter makes the click do nothing.
        switch(sourceId) {
            // Id 4 is clearTasksCache.
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull_1 = (presenter) != (null);
                if (presenterJavaLangObjectNull_1) {





                    presenter.onClearTasksCacheBtnClicked();
                }
                break;
            }
            // Id 2 is simSettingsButton.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.onSimSettingsClicked();
                }
                break;
            }
            // Id 3 is appSettingButton.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull_2 = (presenter) != (null);
                if (presenterJavaLangObjectNull_2) {





                    presenter.onSystemSettingsBtnClicked();
                }
                break;
            }
            // Id 1 is imageButton; it needs both a presenter and a model.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull_5 = (presenter) != (null);
                // model != null
                boolean modelJavaLangObjectNull_1 = false;


                modelJavaLangObjectNull_1 = (model) != (null);
                // The IMEI is read from the model at click time, so text typed into imeiText and
                // copied by the inverse listener reaches the presenter.
                if (presenterJavaLangObjectNull_5&&modelJavaLangObjectNull_1) {



                    presenter.onImeiClicked(model.getImei());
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
        flag 2 (0x4L): null
    flag mapping end*/
}
