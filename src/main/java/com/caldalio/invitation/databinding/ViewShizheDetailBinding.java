/*
 * Ties the view_shizhe_detail layout to a binding object that has no variables and no view fields
 * of its own. The inflate overloads create a view tree and the bind overloads wrap one that
 * already exists. Every overload ends in ViewDataBinding with this layout id, and that id decides
 * the concrete class that comes back.
 */
package com.caldalio.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.R;

public abstract class ViewShizheDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ViewShizheDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShizheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShizheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShizheDetailBinding>inflateInternal(inflater, R.layout.view_shizhe_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShizheDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShizheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller adds the returned root.
    return ViewDataBinding.<ViewShizheDetailBinding>inflateInternal(inflater, R.layout.view_shizhe_detail, null, false, component);
  }

  public static ViewShizheDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShizheDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_shizhe_detail.
    return (ViewShizheDetailBinding)bind(component, view, R.layout.view_shizhe_detail);
  }
}
