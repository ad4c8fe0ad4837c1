/*
 * Binding for the layout_show_get_medal layout. The inflate methods build its view tree, and the
 * bind methods attach a binding to a view already built from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_show_get_medal, so the layout id is
 * fixed here.
 */
package com.live.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.medal.mvp.R;

/**
 * Adds no views or variables; LayoutShowGetMedalBindingImpl extends it and holds the dirty state.
 */
public abstract class LayoutShowGetMedalBinding extends ViewDataBinding {
  protected LayoutShowGetMedalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this matches the deprecated overload given
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowGetMedalBinding>inflateInternal(inflater, R.layout.layout_show_get_medal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root for the caller to attach.
    return ViewDataBinding.<LayoutShowGetMedalBinding>inflateInternal(inflater, R.layout.layout_show_get_medal, null, false, component);
  }

  public static LayoutShowGetMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowGetMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from layout_show_get_medal.
    return (LayoutShowGetMedalBinding)bind(component, view, R.layout.layout_show_get_medal);
  }
}
