/*
 * Wraps the zone info edit mid layout with no view fields and no variables, so it is useful only
 * for inflating that layout or binding a view already inflated from it. The two-argument and
 * three-argument inflate calls pass DataBindingUtil's default component to the deprecated
 * overloads, which reach inflateInternal with layout_zone_info_edit_mid; bind follows the same
 * pattern.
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

public abstract class LayoutZoneInfoEditMidBinding extends ViewDataBinding {
  protected LayoutZoneInfoEditMidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards the root and the observed-field count; nothing else is kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutZoneInfoEditMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZoneInfoEditMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only its layout params; with true, the new
    // view is also added to it.
    return ViewDataBinding.<LayoutZoneInfoEditMidBinding>inflateInternal(inflater, R.layout.layout_zone_info_edit_mid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZoneInfoEditMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZoneInfoEditMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutZoneInfoEditMidBinding>inflateInternal(inflater, R.layout.layout_zone_info_edit_mid, null, false, component);
  }

  public static LayoutZoneInfoEditMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZoneInfoEditMidBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutZoneInfoEditMidBinding)bind(component, view, R.layout.layout_zone_info_edit_mid);
  }
}
