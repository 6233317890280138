/*
 * Declares the typed view holder for the map settings layout. It exposes five Switch references, a
 * nullable MapSettingsModel and a nullable MapSettingsPresenter, plus static factories that
 * inflate or bind R.layout.layout_settings_map. Each factory ends in ViewDataBinding's
 * inflateInternal or bind, which returns the concrete subclass, so callers only ever hold this
 * abstract type. The two setters are abstract, so the subclass decides what a new value does to
 * the views, while the getters read the protected fields.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.app.ui.settings.fragments.map_settings.MapSettingsPresenter;
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel;

public abstract class LayoutSettingsMapBinding extends ViewDataBinding {
  @NonNull
  public final Switch canGestureRotationSwitch;

  @NonNull
  public final Switch canGestureScaleSwitch;

  @NonNull
  public final Switch showCompassSwitch;

  @NonNull
  public final Switch showMiniMapSwitch;

  @NonNull
  public final Switch showScaleBarSwitch;

  @Bindable
  protected MapSettingsModel mModel;

  @Bindable
  protected MapSettingsPresenter mPresenter;

  /**
   * Receives the five switches the subclass has already pulled out of the inflated tree, and hands
   * the local field count straight to ViewDataBinding.
   */
  protected LayoutSettingsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch canGestureRotationSwitch, Switch canGestureScaleSwitch, Switch showCompassSwitch,
      Switch showMiniMapSwitch, Switch showScaleBarSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canGestureRotationSwitch = canGestureRotationSwitch;
    this.canGestureScaleSwitch = canGestureScaleSwitch;
    this.showCompassSwitch = showCompassSwitch;
    this.showMiniMapSwitch = showMiniMapSwitch;
    this.showScaleBarSwitch = showScaleBarSwitch;
  }

  /**
   * Implemented by the subclass, which records the change in its dirty bits and asks for a rebind;
   * getModel returns null until this runs.
   */
  public abstract void setModel(@Nullable MapSettingsModel model);

  @Nullable
  public MapSettingsModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable MapSettingsPresenter presenter);

  @Nullable
  public MapSettingsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component; the layout is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component and pass it unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsMapBinding>inflateInternal(inflater, R.layout.layout_settings_map, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null is passed as the root and false as attachToRoot, so the caller must
   * add the result to a view tree itself.
   */
  @NonNull
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsMapBinding>inflateInternal(inflater, R.layout.layout_settings_map, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below only succeeds for a view
   * built from layout_settings_map.
   */
  public static LayoutSettingsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingsMapBinding)bind(component, view, R.layout.layout_settings_map);
  }
}
