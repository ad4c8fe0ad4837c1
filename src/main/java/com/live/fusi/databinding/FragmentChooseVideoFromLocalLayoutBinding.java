/*
 * Wrapper for the fragment_choose_video_from_local_layout layout. Inflate overloads build the view
 * tree, optionally attaching it to a parent. Bind overloads wrap an existing tree. Each
 * non-deprecated overload inserts DataBindingUtil's default component and forwards to its
 * deprecated twin, which calls ViewDataBinding with this layout id. The binding exposes no child
 * views or variables, so its root view is the useful part.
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

public abstract class FragmentChooseVideoFromLocalLayoutBinding extends ViewDataBinding {
  protected FragmentChooseVideoFromLocalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the caller's attachToRoot decides whether root receives
    // the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseVideoFromLocalLayoutBinding>inflateInternal(inflater, R.layout.fragment_choose_video_from_local_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root the caller must place.
    return ViewDataBinding.<FragmentChooseVideoFromLocalLayoutBinding>inflateInternal(inflater, R.layout.fragment_choose_video_from_local_layout, null, false, component);
  }

  public static FragmentChooseVideoFromLocalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseVideoFromLocalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id, so the view must come from this layout.
    return (FragmentChooseVideoFromLocalLayoutBinding)bind(component, view, R.layout.fragment_choose_video_from_local_layout);
  }
}
