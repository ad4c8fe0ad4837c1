/*
 * Binding type for the view_notification_banner layout, with static factories that inflate it or
 * wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component on to those that take one. Every inflate ends in
 * ViewDataBinding.inflateInternal and every bind in ViewDataBinding.bind, both with
 * R.layout.view_notification_banner, and each result is cast to this class.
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

public abstract class ViewNotificationBannerBinding extends ViewDataBinding {
  /**
   * Hands the component, root and observed local field count to ViewDataBinding;
   * ViewNotificationBannerBindingImpl passes 0.
   */
  protected ViewNotificationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers who have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they mean in LayoutInflater.inflate: root supplies layout
    // parameters, and true also adds the view to it.
    return ViewDataBinding.<ViewNotificationBannerBinding>inflateInternal(inflater, R.layout.view_notification_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ViewNotificationBannerBinding>inflateInternal(inflater, R.layout.view_notification_banner, null, false, component);
  }

  public static ViewNotificationBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class follows from the layout id, so the cast holds only for the root of a
    // view_notification_banner layout.
    return (ViewNotificationBannerBinding)bind(component, view, R.layout.view_notification_banner);
  }
}
