/*
 * Gives typed access to the fragment_dynamic_item_list layout, which names no views and declares
 * no variables, so no view fields appear here. A caller either inflates the layout with an inflate
 * overload or wraps an existing view tree with bind. Each way ends in ViewDataBinding with the
 * fragment_dynamic_item_list id.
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

public abstract class FragmentDynamicItemListBinding extends ViewDataBinding {
  protected FragmentDynamicItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Relies on the default component. attachToRoot true places the view inside root, and root
   * provides the layout params.
   */
  @NonNull
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicItemListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_item_list, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent leaves the root's XML layout params unapplied.
   */
  @NonNull
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicItemListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_item_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_dynamic_item_list, so nothing new is
   * inflated.
   */
  public static FragmentDynamicItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicItemListBinding)bind(component, view, R.layout.fragment_dynamic_item_list);
  }
}
