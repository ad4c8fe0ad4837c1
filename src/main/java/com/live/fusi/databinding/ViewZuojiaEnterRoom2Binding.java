/*
 * Gives callers a typed handle on the view_zuojia_enter_room2 layout. Inflating goes through
 * inflateInternal with that layout id. Binding wraps a view that was already inflated from it.
 * Overloads lacking a component argument supply DataBindingUtil's default component. The class
 * declares no child-view fields, so callers reach the views only through the root.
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

public abstract class ViewZuojiaEnterRoom2Binding extends ViewDataBinding {
  /**
   * Protected: instances come only from a subclass, reached through the static inflate and bind
   * methods.
   */
  protected ViewZuojiaEnterRoom2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewZuojiaEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZuojiaEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the given component, parent and attach flag all go directly to inflateInternal.
    return ViewDataBinding.<ViewZuojiaEnterRoom2Binding>inflateInternal(inflater, R.layout.view_zuojia_enter_room2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZuojiaEnterRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZuojiaEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is not attached, and the XML root's layout_ attributes
    // yield no LayoutParams.
    return ViewDataBinding.<ViewZuojiaEnterRoom2Binding>inflateInternal(inflater, R.layout.view_zuojia_enter_room2, null, false, component);
  }

  public static ViewZuojiaEnterRoom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZuojiaEnterRoom2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the shared lookup builds for the view; the result is cast
    // to this type.
    return (ViewZuojiaEnterRoom2Binding)bind(component, view, R.layout.view_zuojia_enter_room2);
  }
}
