/*
 * Binding for the fragment_medal_wall layout. The inflate methods build that layout's view tree,
 * and the bind methods attach to a view already built from it. Every overload funnels into
 * ViewDataBinding with R.layout.fragment_medal_wall, so callers never choose the layout id.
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
 * Declares nothing beyond the factories; FragmentMedalWallBindingImpl extends it and holds the
 * dirty state.
 */
public abstract class FragmentMedalWallBinding extends ViewDataBinding {
  protected FragmentMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this matches the deprecated overload given
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalWallBinding>inflateInternal(inflater, R.layout.fragment_medal_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller must add to a
    // container.
    return ViewDataBinding.<FragmentMedalWallBinding>inflateInternal(inflater, R.layout.fragment_medal_wall, null, false, component);
  }

  public static FragmentMedalWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from fragment_medal_wall.
    return (FragmentMedalWallBinding)bind(component, view, R.layout.fragment_medal_wall);
  }
}
