/*
 * Binds the task-actions dialog layout, whose only bound view is the gridMenu RecyclerView. The
 * static inflate and bind overloads create or attach a binding for dial_task_actions and return it
 * typed as this class.
 */
package com.calvinix.last_mile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvinix.last_mile.R;

public abstract class DialTaskActionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridMenu;

  /**
   * Subclasses pass the root, the count of observed local fields and the RecyclerView found while
   * mapping views.
   */
  protected DialTaskActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridMenu = gridMenu;
  }

  @NonNull
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<DialTaskActionsBinding>inflateInternal(inflater, R.layout.dial_task_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialTaskActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<DialTaskActionsBinding>inflateInternal(inflater, R.layout.dial_task_actions, null, false, component);
  }

  public static DialTaskActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialTaskActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to a view already inflated from dial_task_actions instead of inflating a new
    // one.
    return (DialTaskActionsBinding)bind(component, view, R.layout.dial_task_actions);
  }
}
