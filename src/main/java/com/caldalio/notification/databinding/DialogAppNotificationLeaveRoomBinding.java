/*
 * Binding type for the dialog_app_notification_leave_room layout, with static factories that
 * inflate it fresh or attach to a view already built from it. Each overload without a component
 * argument supplies DataBindingUtil's default component and calls the overload that takes one.
 * Every inflate thus reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_app_notification_leave_room, and every bind reaches ViewDataBinding.bind with
 * that same id.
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

public abstract class DialogAppNotificationLeaveRoomBinding extends ViewDataBinding {
  /**
   * Forwards the component, root view and count of observed local fields;
   * DialogAppNotificationLeaveRoomBindingImpl passes 0.
   */
  protected DialogAppNotificationLeaveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater.inflate meaning: root supplies layout
    // parameters, and true also adds the view to it.
    return ViewDataBinding.<DialogAppNotificationLeaveRoomBinding>inflateInternal(inflater, R.layout.dialog_app_notification_leave_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogAppNotificationLeaveRoomBinding>inflateInternal(inflater, R.layout.dialog_app_notification_leave_room, null, false, component);
  }

  public static DialogAppNotificationLeaveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppNotificationLeaveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast succeeds only for the root of a
    // dialog_app_notification_leave_room layout.
    return (DialogAppNotificationLeaveRoomBinding)bind(component, view, R.layout.dialog_app_notification_leave_room);
  }
}
