/*
 * Typed binding for the app_notification_header layout, with the static ways to get one. Each
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * counterpart, and that counterpart hands the layout id to ViewDataBinding, which builds the
 * concrete binding.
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

public abstract class AppNotificationHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; it goes straight to
   * ViewDataBinding.
   */
  protected AppNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params and the inflated view is
    // not added to it.
    return ViewDataBinding.<AppNotificationHeaderBinding>inflateInternal(inflater, R.layout.app_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout params and left
    // unattached.
    return ViewDataBinding.<AppNotificationHeaderBinding>inflateInternal(inflater, R.layout.app_notification_header, null, false, component);
  }

  public static AppNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppNotificationHeaderBinding)bind(component, view, R.layout.app_notification_header);
  }
}
