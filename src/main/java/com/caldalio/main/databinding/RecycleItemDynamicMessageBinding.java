/*
 * Binding for recycle_item_dynamic_message that exposes a TextView and an ImageView and declares
 * no variables. The static inflate overloads create the tree from that layout via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated tree. The overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(). The subclass finds both
 * views and passes them to the constructor in the order tvMessage, ivMomentLoading.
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

public abstract class RecycleItemDynamicMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.ImageView ivMomentLoading;

  /**
   * Only stores the views. The subclass supplies them from fixed slots of its mapped bindings.
   */
  protected RecycleItemDynamicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage,
      android.widget.ImageView ivMomentLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.ivMomentLoading = ivMomentLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemDynamicMessageBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_message, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent layout parameters.
   */
  @NonNull
  public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemDynamicMessageBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_message, null, false, component);
  }

  /**
   * The view must be a root inflated from recycle_item_dynamic_message.
   */
  public static RecycleItemDynamicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemDynamicMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleItemDynamicMessageBinding)bind(component, view, R.layout.recycle_item_dynamic_message);
  }
}
