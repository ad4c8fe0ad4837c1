/*
 * Offers static factories for R.layout.fragment_notify_reconmand_anchor that return this binding
 * type, which has no view fields or variables. The overloads without a component supply
 * DataBindingUtil's default and delegate to deprecated overloads. Those either inflate via
 * ViewDataBinding.inflateInternal or fetch a binding for an existing view via
 * ViewDataBinding.bind.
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

public abstract class FragmentNotifyReconmandAnchorBinding extends ViewDataBinding {
  /**
   * Passes the local field count through. FragmentNotifyReconmandAnchorBindingImpl passes 0.
   */
  protected FragmentNotifyReconmandAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the view detached, and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor, null, false, component);
  }

  public static FragmentNotifyReconmandAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyReconmandAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id, so the view must come from
    // fragment_notify_reconmand_anchor.
    return (FragmentNotifyReconmandAnchorBinding)bind(component, view, R.layout.fragment_notify_reconmand_anchor);
  }
}
