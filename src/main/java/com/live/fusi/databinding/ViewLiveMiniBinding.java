/*
 * Exposes two views of the view_live_mini layout, fivAvatar and ivCloseMini, as public final
 * fields set once by the constructor, and declares no variables. Inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads call
 * ViewDataBinding.bind. Forms without a component argument pass DataBindingUtil's default.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewLiveMiniBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any specific behaviour needs a cast by the caller.
   */
  @NonNull
  public final View fivAvatar;

  @NonNull
  public final ImageView ivCloseMini;

  /**
   * The subclass supplies these two views positionally from its bindings array, so the parameter
   * order is fixed.
   */
  protected ViewLiveMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fivAvatar,
      ImageView ivCloseMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivAvatar = fivAvatar;
    this.ivCloseMini = ivCloseMini;
  }

  @NonNull
  public static ViewLiveMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and nothing is added to it.
    return ViewDataBinding.<ViewLiveMiniBinding>inflateInternal(inflater, R.layout.view_live_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<ViewLiveMiniBinding>inflateInternal(inflater, R.layout.view_live_mini, null, false, component);
  }

  public static ViewLiveMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating one.
    return (ViewLiveMiniBinding)bind(component, view, R.layout.view_live_mini);
  }
}
