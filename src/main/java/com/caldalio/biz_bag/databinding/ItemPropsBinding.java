/*
 * Static factories for the item_props layout binding, which carries no views or variables. The
 * component-free inflate and bind overloads fill in DataBindingUtil's default component and defer
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_props.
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

public abstract class ItemPropsBinding extends ViewDataBinding {
  /**
   * The count passed here is how many observables the subclass watches.
   */
  protected ItemPropsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropsBinding>inflateInternal(inflater, R.layout.item_props, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPropsBinding>inflateInternal(inflater, R.layout.item_props, null, false, component);
  }

  public static ItemPropsBinding bind(@NonNull View view) {
    // Wraps a view inflated from item_props, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the item_props layout id.
    return (ItemPropsBinding)bind(component, view, R.layout.item_props);
  }
}
