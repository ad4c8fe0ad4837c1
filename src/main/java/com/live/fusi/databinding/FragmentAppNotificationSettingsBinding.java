/*
 * Exposes the RecyclerView of the fragment_app_notification_settings layout and one bindable
 * NotificationSettingsFragment slot. It also offers static factories that inflate that layout or
 * wrap an already inflated root. The slot can be written only through the abstract setFragment, so
 * each subclass decides whether a write triggers a rebind; getFragment just reads the field back.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;
import com.live.fusi.ui.biz.settings.fragment.NotificationSettingsFragment;

public abstract class FragmentAppNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass's setFragment stores a value.
   */
  @Bindable
  protected NotificationSettingsFragment mFragment;

  protected FragmentAppNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The RecyclerView reference is assigned once here and never replaced for this binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable NotificationSettingsFragment fragment);

  @Nullable
  public NotificationSettingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the other overloads route here with
    // DataBindingUtil's default.
    return ViewDataBinding.<FragmentAppNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_notification_settings, null, false, component);
  }

  public static FragmentAppNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_app_notification_settings layout,
    // because the lookup is keyed by that layout id.
    return (FragmentAppNotificationSettingsBinding)bind(component, view, R.layout.fragment_app_notification_settings);
  }
}
