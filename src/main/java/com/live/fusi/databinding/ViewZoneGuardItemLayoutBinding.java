/*
 * Gives callers a typed handle on the view_zone_guard_item_layout layout. The inflate overloads
 * inflate it through inflateInternal with that layout id. The bind overloads wrap a view already
 * inflated from it. The variants without a component argument use DataBindingUtil's default
 * component. The class exposes no child-view fields; only the root is reachable through it.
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

public abstract class ViewZoneGuardItemLayoutBinding extends ViewDataBinding {
  /**
   * Only a subclass can construct this, after locating the views; external code obtains instances
   * through the static methods.
   */
  protected ViewZoneGuardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewZoneGuardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneGuardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the parent and attach flag go straight to
    // inflateInternal.
    return ViewDataBinding.<ViewZoneGuardItemLayoutBinding>inflateInternal(inflater, R.layout.view_zone_guard_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneGuardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneGuardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, and the layout root's layout_ attributes
    // produce no LayoutParams.
    return ViewDataBinding.<ViewZoneGuardItemLayoutBinding>inflateInternal(inflater, R.layout.view_zone_guard_item_layout, null, false, component);
  }

  public static ViewZoneGuardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneGuardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the shared lookup creates for the view; the result is
    // cast to this type.
    return (ViewZoneGuardItemLayoutBinding)bind(component, view, R.layout.view_zone_guard_item_layout);
  }
}
