/*
 * Typed binding for view_anchor_end_live that exposes no views and declares no variables; it
 * serves only as the typed result of inflating or binding that layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.view_anchor_end_live, and the bind overloads call
 * the base bind. Both take DataBindingUtil's default component unless one is supplied.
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

public abstract class ViewAnchorEndLiveBinding extends ViewDataBinding {
  protected ViewAnchorEndLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAnchorEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnchorEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnchorEndLiveBinding>inflateInternal(inflater, R.layout.view_anchor_end_live, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnchorEndLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnchorEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the root is not attached, and its XML layout params have no parent to
    // resolve against.
    return ViewDataBinding.<ViewAnchorEndLiveBinding>inflateInternal(inflater, R.layout.view_anchor_end_live, null, false, component);
  }

  public static ViewAnchorEndLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnchorEndLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAnchorEndLiveBinding)bind(component, view, R.layout.view_anchor_end_live);
  }
}
