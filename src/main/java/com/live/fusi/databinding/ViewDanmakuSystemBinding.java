/*
 * Entry points that create or attach the binding for the system danmaku layout, which has no view
 * fields or variables. Each inflate overload either fills in the default binding component or
 * drops the parent, and then calls inflateInternal with view_danmaku_system. bind wraps a view
 * that was already inflated from that layout.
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

public abstract class ViewDanmakuSystemBinding extends ViewDataBinding {
  /**
   * Passes the component, root and count of observed fields to the base class unchanged.
   */
  protected ViewDanmakuSystemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDanmakuSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDanmakuSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here.
    return ViewDataBinding.<ViewDanmakuSystemBinding>inflateInternal(inflater, R.layout.view_danmaku_system, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDanmakuSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDanmakuSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree the caller must add to a container.
    return ViewDataBinding.<ViewDanmakuSystemBinding>inflateInternal(inflater, R.layout.view_danmaku_system, null, false, component);
  }

  public static ViewDanmakuSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDanmakuSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_danmaku_system.
    return (ViewDanmakuSystemBinding)bind(component, view, R.layout.view_danmaku_system);
  }
}
