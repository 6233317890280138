/*
 * Declares the holder for the item_additional_service_v1 layout: public final fields expose its
 * views, two bindable fields hold the AdditionalService model and the ItemListener, and static
 * inflate and bind factories produce instances. The getters only return the protected fields,
 * while the abstract setters are implemented by ItemAdditionalServiceV1BindingImpl, which marks
 * the binding dirty and schedules a rebind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.db_models.AdditionalService;

public abstract class ItemAdditionalServiceV1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionInfo;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countVariableText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView positionDescriptionValue;

  @NonNull
  public final TextView positionTaskId;

  @NonNull
  public final TextView positionTaskIdText;

  /**
   * Read by the subclass during rebinding and at click time; writing it directly instead of
   * through setModel sets no dirty bit, so the views keep showing the old model until something
   * else triggers a rebind.
   */
  @Bindable
  protected AdditionalService mModel;

  /**
   * Read only when the card is clicked, not while binding, so a new value takes effect at the next
   * click.
   */
  @Bindable
  protected ItemListener mListener;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them and
   * hands the component, root and local field count to ViewDataBinding.
   */
  protected ItemAdditionalServiceV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionInfo, TextView countText, TextView countVariableText, Guideline guideline,
      Guideline guideline5, TextView positionDescriptionValue, TextView positionTaskId,
      TextView positionTaskIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionInfo = additionInfo;
    this.countText = countText;
    this.countVariableText = countVariableText;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.positionDescriptionValue = positionDescriptionValue;
    this.positionTaskId = positionTaskId;
    this.positionTaskIdText = positionTaskIdText;
  }

  public abstract void setModel(@Nullable AdditionalService model);

  @Nullable
  public AdditionalService getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAdditionalServiceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, so the inflation itself is done only in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalServiceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemAdditionalServiceV1Binding>inflateInternal(inflater, R.layout.item_additional_service_v1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAdditionalServiceV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached (null root, attachToRoot false), so the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalServiceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAdditionalServiceV1Binding>inflateInternal(inflater, R.layout.item_additional_service_v1, null, false, bindingComponent);
  }

  public static ItemAdditionalServiceV1Binding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of an
    // item_additional_service_v1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalServiceV1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_additional_service_v1, because bind
    // returns the binding that belongs to that layout id.
    return (ItemAdditionalServiceV1Binding)bind(bindingComponent, view, R.layout.item_additional_service_v1);
  }
}
