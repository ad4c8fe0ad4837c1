/*
 * Entry points for the item_zuojia layout binding, which exposes no views or variables. Overloads
 * that omit the component forward DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.item_zuojia.
 */
package com.caldalio.biz_bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.R;

public abstract class ItemZuojiaBinding extends ViewDataBinding {
  /**
   * Subclasses pass their observer slot count.
   */
  protected ItemZuojiaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional; when it is null, attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-free inflate paths arrive here or at the parentless variant below.
    return ViewDataBinding.<ItemZuojiaBinding>inflateInternal(inflater, R.layout.item_zuojia, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZuojiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZuojiaBinding>inflateInternal(inflater, R.layout.item_zuojia, null, false, component);
  }

  public static ItemZuojiaBinding bind(@NonNull View view) {
    // Binds an existing item_zuojia view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZuojiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZuojiaBinding)bind(component, view, R.layout.item_zuojia);
  }
}
