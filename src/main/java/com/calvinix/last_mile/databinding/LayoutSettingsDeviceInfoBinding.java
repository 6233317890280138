/*
 * Holds the views of the device info settings form: the IMEI and base SIM text fields, a
 * cache-clearing button, an app settings button and two image buttons, one of them inside a SIM
 * settings layout. It also holds two bindable variables, a UserModel and a DeviceInfoPresenter.
 * The abstract setters are left to the concrete binding, which owns dirty tracking. The static
 * factories inflate or bind R.layout.layout_settings_device_info, and the overloads without a
 * component pass the default data binding component to the deprecated ones.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

public abstract class LayoutSettingsDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button appSettingButton;
    @NonNull
    public final TextInputLayout baseSimText;
    @NonNull
    public final TextInputEditText baseSimValue;
    @NonNull
    public final Button clearTasksCache;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final TextInputLayout imei;
    @NonNull
    public final TextInputEditText imeiText;
    @NonNull
    public final ConstraintLayout simSettingLayout;
    @NonNull
    public final ImageButton simSettingsButton;
    /**
     * The model is a bindable variable that the subclass writes in setModel; getModel returns it
     * as last set, possibly null.
     */
    @Bindable
    protected UserModel mModel;
    /**
     * The presenter is a bindable variable written in setPresenter; the concrete binding reads it
     * when a click arrives.
     */
    @Bindable
    protected DeviceInfoPresenter mPresenter;

    /**
     * The concrete constructor must pass the views in this parameter order, since each one is
     * assigned by position to its final field.
     */
    protected LayoutSettingsDeviceInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button appSettingButton, TextInputLayout baseSimText,
        TextInputEditText baseSimValue, Button clearTasksCache, ImageButton imageButton,
        TextInputLayout imei, TextInputEditText imeiText, ConstraintLayout simSettingLayout,
        ImageButton simSettingsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appSettingButton = appSettingButton;
        this.baseSimText = baseSimText;
        this.baseSimValue = baseSimValue;
        this.clearTasksCache = clearTasksCache;
        this.imageButton = imageButton;
        this.imei = imei;
        this.imeiText = imeiText;
        this.simSettingLayout = simSettingLayout;
        this.simSettingsButton = simSettingsButton;
    }

    /**
     * Implementations store the model and mark the model-dependent views for rebinding.
     */
    public abstract void setModel(@Nullable UserModel model);

    @Nullable
    public UserModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the presenter used by the click handlers.
     */
    public abstract void setPresenter(@Nullable DeviceInfoPresenter presenter);

    @Nullable
    public DeviceInfoPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the form to root; with false, root only supplies layout
        // parameters if present.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSettingsDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_settings_device_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSettingsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<LayoutSettingsDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_settings_device_info, null, false, component);
    }

    public static LayoutSettingsDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSettingsDeviceInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from the device info layout.
        return (LayoutSettingsDeviceInfoBinding)bind(component, view, R.layout.layout_settings_device_info);
    }
}
