/*
 * Binding for recycle_item_dynamic_list_muilti that exposes one child view, a DynamicColumnView,
 * and no variables. The static inflate overloads create the tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree. The
 * overloads without a component delegate using DataBindingUtil.getDefaultComponent(). The concrete
 * subclass looks up the view and passes it to the constructor.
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

public abstract class RecycleItemDynamicListMuiltiBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass reads it from a fixed slot of the mapped bindings.
   */
  @NonNull
  public final com.caldalio.main.dynamic.widget.DynamicColumnView viewDynamicMulti;

  protected RecycleItemDynamicListMuiltiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldalio.main.dynamic.widget.DynamicColumnView viewDynamicMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDynamicMulti = viewDynamicMulti;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemDynamicListMuiltiBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_list_muilti, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemDynamicListMuiltiBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_list_muilti, null, false, component);
  }

  public static RecycleItemDynamicListMuiltiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result to this type, so the view must be a root inflated from this layout.
   */
  @Deprecated
  public static RecycleItemDynamicListMuiltiBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleItemDynamicListMuiltiBinding)bind(component, view, R.layout.recycle_item_dynamic_list_muilti);
  }
}
