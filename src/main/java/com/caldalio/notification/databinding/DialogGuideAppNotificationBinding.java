/*
 * Binding type for the dialog_guide_app_notification layout, with static factories that inflate it
 * or bind a view already inflated from it. Overloads taking no component pass DataBindingUtil's
 * default component to the matching overload that does. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind. Each uses
 * R.layout.dialog_guide_app_notification and returns a binding cast to this class.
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

public abstract class DialogGuideAppNotificationBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observed local field count upward;
   * DialogGuideAppNotificationBindingImpl supplies 0.
   */
  protected DialogGuideAppNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters; attachToRoot true also adds the new view to root, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogGuideAppNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached and without parent layout parameters.
    return ViewDataBinding.<DialogGuideAppNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_app_notification, null, false, component);
  }

  public static DialogGuideAppNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideAppNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id, so view must be the root of a
    // dialog_guide_app_notification layout or the cast fails.
    return (DialogGuideAppNotificationBinding)bind(component, view, R.layout.dialog_guide_app_notification);
  }
}
