/*
 * Binding type for the layout_app_notification_item layout, with static factories that inflate it
 * or bind to a view already inflated from it. Each overload lacking a component argument passes
 * DataBindingUtil's default component to the overload that has one. All inflate paths end in
 * ViewDataBinding.inflateInternal and all bind paths in ViewDataBinding.bind. Both use
 * R.layout.layout_app_notification_item and return a binding cast to this class.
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

public abstract class LayoutAppNotificationItemBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and observed field count upward;
   * LayoutAppNotificationItemBindingImpl passes 0.
   */
  protected LayoutAppNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Provides the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry their LayoutInflater.inflate meaning: root gives layout
    // parameters, and true also attaches the view.
    return ViewDataBinding.<LayoutAppNotificationItemBinding>inflateInternal(inflater, R.layout.layout_app_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view without parent layout parameters.
    return ViewDataBinding.<LayoutAppNotificationItemBinding>inflateInternal(inflater, R.layout.layout_app_notification_item, null, false, component);
  }

  public static LayoutAppNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Since the layout id selects the binding class, view must be the root of a
    // layout_app_notification_item layout for this cast to work.
    return (LayoutAppNotificationItemBinding)bind(component, view, R.layout.layout_app_notification_item);
  }
}
