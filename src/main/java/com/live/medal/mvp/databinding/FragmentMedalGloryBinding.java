/*
 * Binding for the fragment_medal_glory layout. The inflate methods build its view tree, and the
 * bind methods wrap a view already built from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_medal_glory, so callers never
 * pass a layout id.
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
 * Adds no views or variables; FragmentMedalGloryBindingImpl extends it and keeps the dirty state.
 */
public abstract class FragmentMedalGloryBinding extends ViewDataBinding {
  protected FragmentMedalGloryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so this matches the deprecated overload given DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalGloryBinding>inflateInternal(inflater, R.layout.fragment_medal_glory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentMedalGloryBinding>inflateInternal(inflater, R.layout.fragment_medal_glory, null, false, component);
  }

  public static FragmentMedalGloryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalGloryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_medal_glory.
    return (FragmentMedalGloryBinding)bind(component, view, R.layout.fragment_medal_glory);
  }
}
