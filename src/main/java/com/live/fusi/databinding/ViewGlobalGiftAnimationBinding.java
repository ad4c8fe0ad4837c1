/*
 * Entry points that create or attach the binding for the global gift animation layout, which has
 * no view fields or variables of its own. Each inflate overload either fills in the default
 * binding component or drops the parent, then calls inflateInternal with
 * view_global_gift_animation. bind wraps a view that was already inflated from that layout.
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

public abstract class ViewGlobalGiftAnimationBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and count of observed fields to the base class unchanged.
   */
  protected ViewGlobalGiftAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGlobalGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set for the application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGlobalGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, a non-null root only provides layout
    // parameters.
    return ViewDataBinding.<ViewGlobalGiftAnimationBinding>inflateInternal(inflater, R.layout.view_global_gift_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGlobalGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGlobalGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to place.
    return ViewDataBinding.<ViewGlobalGiftAnimationBinding>inflateInternal(inflater, R.layout.view_global_gift_animation, null, false, component);
  }

  public static ViewGlobalGiftAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGlobalGiftAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_global_gift_animation.
    return (ViewGlobalGiftAnimationBinding)bind(component, view, R.layout.view_global_gift_animation);
  }
}
