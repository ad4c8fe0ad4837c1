/*
 * Provides static factories for R.layout.fragment_notify_reconmand_anchor_container: inflate
 * overloads create a new view tree, and bind overloads wrap an existing one, all returning this
 * type. The binding has no view fields or variables. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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

public abstract class FragmentNotifyReconmandAnchorContainerBinding extends ViewDataBinding {
  /**
   * Forwards the local field count to ViewDataBinding unchanged.
   */
  protected FragmentNotifyReconmandAnchorContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorContainerBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component for a parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is detached and its XML layout parameters stay
    // unresolved until it is added to a container.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorContainerBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor_container, null, false, component);
  }

  public static FragmentNotifyReconmandAnchorContainerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyReconmandAnchorContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for fragment_notify_reconmand_anchor_container, so the view must
    // come from that layout.
    return (FragmentNotifyReconmandAnchorContainerBinding)bind(component, view, R.layout.fragment_notify_reconmand_anchor_container);
  }
}
