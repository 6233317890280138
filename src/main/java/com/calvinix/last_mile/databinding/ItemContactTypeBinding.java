/*
 * Declares the holder for the item_contact_type layout: it exposes the reasonDescription text view
 * and keeps a ContactTypeModel and an ItemListener as bindable state. The getters return the
 * protected fields, and the abstract setters are implemented by ItemContactTypeBindingImpl, which
 * triggers the rebinding. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_contact_type, using
 * DataBindingUtil's default component when none is given.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.base.interfaces.ItemListener;
import com.calvinix.last_mile.repo.models.other_models.ContactTypeModel;

public abstract class ItemContactTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonDescription;

  /**
   * Written through setModel so that the change sets a dirty bit. The click callback also reads it
   * and passes it to the listener.
   */
  @Bindable
  protected ContactTypeModel mModel;

  /**
   * Consulted only when the card is clicked, so replacing it takes effect at the next click
   * without rebinding.
   */
  @Bindable
  protected ItemListener mListener;

  protected ItemContactTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonDescription = reasonDescription;
  }

  public abstract void setModel(@Nullable ContactTypeModel model);

  @Nullable
  public ContactTypeModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ItemListener listener);

  @Nullable
  public ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding tied to this layout id.
    return ViewDataBinding.<ItemContactTypeBinding>inflateInternal(inflater, R.layout.item_contact_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false yields a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<ItemContactTypeBinding>inflateInternal(inflater, R.layout.item_contact_type, null, false, bindingComponent);
  }

  public static ItemContactTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of an item_contact_type layout, because bind
    // looks up the binding for that layout id.
    return (ItemContactTypeBinding)bind(bindingComponent, view, R.layout.item_contact_type);
  }
}
