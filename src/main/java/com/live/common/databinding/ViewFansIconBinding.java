/*
 * Abstract binding type for the view_fans_icon layout, with no named views and no variables. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated
 * ones take the component explicitly.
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

public abstract class ViewFansIconBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of watched observable fields. ViewFansIconBindingImpl passes 0.
   */
  protected ViewFansIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFansIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFansIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFansIconBinding>inflateInternal(inflater, R.layout.view_fans_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFansIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFansIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflated view no parent layout params.
    return ViewDataBinding.<ViewFansIconBinding>inflateInternal(inflater, R.layout.view_fans_icon, null, false, component);
  }

  public static ViewFansIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFansIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds for views inflated from
    // view_fans_icon.
    return (ViewFansIconBinding)bind(component, view, R.layout.view_fans_icon);
  }
}
