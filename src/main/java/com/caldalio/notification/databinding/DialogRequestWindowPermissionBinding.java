/*
 * Binding type for the dialog_request_window_permission layout. Its static factories either
 * inflate that layout or wrap a view already inflated from it. Overloads without a component
 * argument use DataBindingUtil's default component and defer to the overloads that take one. Every
 * inflate ends in ViewDataBinding.inflateInternal and every bind ends in ViewDataBinding.bind,
 * both with R.layout.dialog_request_window_permission, and the result is cast to this class.
 */
package com.caldalio.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.notification.R;

public abstract class DialogRequestWindowPermissionBinding extends ViewDataBinding {
  /**
   * Sends the component, root view and observed local field count to ViewDataBinding;
   * DialogRequestWindowPermissionBindingImpl passes 0.
   */
  protected DialogRequestWindowPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRequestWindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestWindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root sets layout parameters, and
    // true adds the view to root.
    return ViewDataBinding.<DialogRequestWindowPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_window_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestWindowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestWindowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<DialogRequestWindowPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_window_permission, null, false, component);
  }

  public static DialogRequestWindowPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestWindowPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for the root of a
    // dialog_request_window_permission layout.
    return (DialogRequestWindowPermissionBinding)bind(component, view, R.layout.dialog_request_window_permission);
  }
}
