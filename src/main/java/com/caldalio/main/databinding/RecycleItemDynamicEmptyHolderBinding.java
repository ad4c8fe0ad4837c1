/*
 * Binding for recycle_item_dynamic_empty_holder, a layout that exposes only its root, with no
 * child views and no variables. The static inflate overloads build the tree from that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one. The
 * overloads without a component delegate with the default component. Callers reach the view
 * through getRoot().
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.R;

public abstract class RecycleItemDynamicEmptyHolderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child view has an id to expose.
   */
  protected RecycleItemDynamicEmptyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing a parent with attachToRoot false gives a view that carries the parent's layout
   * parameters but has not yet been added to it.
   */
  @NonNull
  public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemDynamicEmptyHolderBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_empty_holder, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with no parent layout parameters.
   */
  @NonNull
  public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemDynamicEmptyHolderBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_empty_holder, null, false, component);
  }

  /**
   * Returns the binding for a view that was inflated from this layout.
   */
  public static RecycleItemDynamicEmptyHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemDynamicEmptyHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleItemDynamicEmptyHolderBinding)bind(component, view, R.layout.recycle_item_dynamic_empty_holder);
  }
}
