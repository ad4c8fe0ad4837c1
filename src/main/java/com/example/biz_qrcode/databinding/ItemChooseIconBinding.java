/*
 * Binding type for the item_choose_icon layout, built either by inflating the layout or by binding
 * a view already inflated from it. Each overload without a component forwards to the one that
 * takes a component, passing the default binding component, and that overload gives the layout id
 * to ViewDataBinding to do the work.
 */
package com.example.biz_qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.biz_qrcode.R;

public abstract class ItemChooseIconBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed fields the subclass tracks, handed on to
   * ViewDataBinding.
   */
  protected ItemChooseIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; attachToRoot decides whether the result joins root.
    return ViewDataBinding.<ItemChooseIconBinding>inflateInternal(inflater, R.layout.item_choose_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached.
    return ViewDataBinding.<ItemChooseIconBinding>inflateInternal(inflater, R.layout.item_choose_icon, null, false, component);
  }

  public static ItemChooseIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (ItemChooseIconBinding)bind(component, view, R.layout.item_choose_icon);
  }
}
