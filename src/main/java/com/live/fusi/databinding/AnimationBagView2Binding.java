/*
 * Exposes a single view of animation_bag_view2, a RewardReceiveContainerAnimator named container,
 * as a public final field, and declares no variables. All static inflate and bind overloads hand
 * R.layout.animation_bag_view2 to ViewDataBinding, using DataBindingUtil's default component
 * unless one is supplied.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class AnimationBagView2Binding extends ViewDataBinding {
  @NonNull
  public final com.live.common.ui.dialog.RewardReceiveContainerAnimator container;

  /**
   * The only view parameter; a subclass must pass a RewardReceiveContainerAnimator or its cast
   * fails.
   */
  protected AnimationBagView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.common.ui.dialog.RewardReceiveContainerAnimator container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static AnimationBagView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping one inflation path for calls that have a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationBagView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<AnimationBagView2Binding>inflateInternal(inflater, R.layout.animation_bag_view2, root, attachToRoot, component);
  }

  @NonNull
  public static AnimationBagView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationBagView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<AnimationBagView2Binding>inflateInternal(inflater, R.layout.animation_bag_view2, null, false, component);
  }

  public static AnimationBagView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationBagView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of animation_bag_view2 for the cast to hold.
    return (AnimationBagView2Binding)bind(component, view, R.layout.animation_bag_view2);
  }
}
