/*
 * Typed handle on the item_right_pop layout, with no child views or variables exposed. Its inflate
 * and bind overloads fix the layout id and delegate to ViewDataBinding, and the non-deprecated
 * ones fill in DataBindingUtil's default component.
 */
package com.caldalio.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.webview.R;

public abstract class ItemRightPopBinding extends ViewDataBinding {
  protected ItemRightPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sets how many observable fields the binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent; false lets root lend only layout parameters.
    return ViewDataBinding.<ItemRightPopBinding>inflateInternal(inflater, R.layout.item_right_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and ready for the caller to add.
    return ViewDataBinding.<ItemRightPopBinding>inflateInternal(inflater, R.layout.item_right_pop, null, false, component);
  }

  public static ItemRightPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_right_pop.
    return (ItemRightPopBinding)bind(component, view, R.layout.item_right_pop);
  }
}
