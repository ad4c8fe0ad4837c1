/*
 * Holds the inflate and bind factories for R.layout.layout_shizhe_cunxutiaojian. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class LayoutShizheCunxutiaojianBinding extends ViewDataBinding {
  /**
   * Has no views or variables of its own; the subclass supplies a local field count of zero.
   */
  protected LayoutShizheCunxutiaojianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShizheCunxutiaojianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShizheCunxutiaojianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout params, and the inflated
    // root is returned unattached.
    return ViewDataBinding.<LayoutShizheCunxutiaojianBinding>inflateInternal(inflater, R.layout.layout_shizhe_cunxutiaojian, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShizheCunxutiaojianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShizheCunxutiaojianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is the one who places the returned view.
    return ViewDataBinding.<LayoutShizheCunxutiaojianBinding>inflateInternal(inflater, R.layout.layout_shizhe_cunxutiaojian, null, false, component);
  }

  public static LayoutShizheCunxutiaojianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShizheCunxutiaojianBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout; the library's binding is cast to this type.
    return (LayoutShizheCunxutiaojianBinding)bind(component, view, R.layout.layout_shizhe_cunxutiaojian);
  }
}
