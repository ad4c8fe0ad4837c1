/*
 * Gives typed access to the refresh_common_list layout, which exposes no views or variables. The
 * inflate and bind overloads without a component argument fill in the library's default component
 * and forward to the overloads that take one. Those call the base class's inflateInternal or bind
 * with this layout id, and the runtime returns the binding registered for it.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class RefreshCommonListBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected RefreshCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RefreshCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefreshCommonListBinding>inflateInternal(inflater, R.layout.refresh_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root detached and without
    // parent layout params.
    return ViewDataBinding.<RefreshCommonListBinding>inflateInternal(inflater, R.layout.refresh_common_list, null, false, component);
  }

  public static RefreshCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RefreshCommonListBinding)bind(component, view, R.layout.refresh_common_list);
  }
}
