/*
 * Typed handle for the item_rwbg layout, which exposes no views or variables; its static factories
 * inflate or bind that layout, fill in DataBindingUtil's default component when none is passed,
 * and leave the work to ViewDataBinding.
 */
package com.selvanor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.R;

public abstract class ItemRwbgBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding; there are no view fields to set.
   */
  protected ItemRwbgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRwbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRwbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for item_rwbg; attachToRoot decides whether its root view is added
    // to root.
    return ViewDataBinding.<ItemRwbgBinding>inflateInternal(inflater, R.layout.item_rwbg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRwbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRwbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached, for callers that add it themselves.
    return ViewDataBinding.<ItemRwbgBinding>inflateInternal(inflater, R.layout.item_rwbg, null, false, component);
  }

  public static ItemRwbgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRwbgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_rwbg.
    return (ItemRwbgBinding)bind(component, view, R.layout.item_rwbg);
  }
}
