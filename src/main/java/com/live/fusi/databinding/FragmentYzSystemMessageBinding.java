/*
 * Supplies a binding for fragment_yz_system_message without variables or exposed views. Its static
 * methods either inflate that layout or bind a view already inflated from it, passing the default
 * component when the caller gives none.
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

public abstract class FragmentYzSystemMessageBinding extends ViewDataBinding {
  protected FragmentYzSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observable fields goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentYzSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_yz_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentYzSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_yz_system_message, null, false, component);
  }

  public static FragmentYzSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYzSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast narrows the result of the id
    // lookup.
    return (FragmentYzSystemMessageBinding)bind(component, view, R.layout.fragment_yz_system_message);
  }
}
