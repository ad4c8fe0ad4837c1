/*
 * Typed factories for the item_live_menu_ext layout, which has no bindable variables and no
 * exposed child views. The inflate overloads create new views and the bind overloads wrap existing
 * ones, each handing R.layout.item_live_menu_ext to ViewDataBinding, with the default component
 * when none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ItemLiveMenuExtBinding extends ViewDataBinding {
  protected ItemLiveMenuExtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLiveMenuExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMenuExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the new view is added to root; with a non-null
    // root and attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemLiveMenuExtBinding>inflateInternal(inflater, R.layout.item_live_menu_ext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveMenuExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMenuExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveMenuExtBinding>inflateInternal(inflater, R.layout.item_live_menu_ext, null, false, component);
  }

  public static ItemLiveMenuExtBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMenuExtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveMenuExtBinding)bind(component, view, R.layout.item_live_menu_ext);
  }
}
