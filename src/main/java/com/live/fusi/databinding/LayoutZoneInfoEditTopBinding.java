/*
 * Provides the binding type for the zone info edit top layout, exposing no child views and
 * declaring no variables. Callers use it to inflate layout_zone_info_edit_top, on its own or under
 * a parent, or to bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one, and all paths end in inflateInternal or ViewDataBinding.bind.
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

public abstract class LayoutZoneInfoEditTopBinding extends ViewDataBinding {
  protected LayoutZoneInfoEditTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields exist, so only the root and the field count reach the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutZoneInfoEditTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZoneInfoEditTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZoneInfoEditTopBinding>inflateInternal(inflater, R.layout.layout_zone_info_edit_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZoneInfoEditTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZoneInfoEditTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the view is returned unattached.
    return ViewDataBinding.<LayoutZoneInfoEditTopBinding>inflateInternal(inflater, R.layout.layout_zone_info_edit_top, null, false, component);
  }

  public static LayoutZoneInfoEditTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZoneInfoEditTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class; the result is then cast to
    // this type.
    return (LayoutZoneInfoEditTopBinding)bind(component, view, R.layout.layout_zone_info_edit_top);
  }
}
