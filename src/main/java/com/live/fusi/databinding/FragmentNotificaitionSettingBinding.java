package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentNotificaitionSettingBinding extends ViewDataBinding {
  @NonNull
  public final View notificationActivityMessage;

  @NonNull
  public final View notificationOpenliveMessage;

  @NonNull
  public final View notificationPrivateMessage;

  @NonNull
  public final View notificationSetting;

  @NonNull
  public final View notificationShareMessage;

  @NonNull
  public final View notificationVideoMessage;

  protected FragmentNotificaitionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View notificationActivityMessage,
      View notificationOpenliveMessage,
      View notificationPrivateMessage,
      View notificationSetting,
      View notificationShareMessage,
      View notificationVideoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationActivityMessage = notificationActivityMessage;
    this.notificationOpenliveMessage = notificationOpenliveMessage;
    this.notificationPrivateMessage = notificationPrivateMessage;
    this.notificationSetting = notificationSetting;
    this.notificationShareMessage = notificationShareMessage;
    this.notificationVideoMessage = notificationVideoMessage;
  }

  @NonNull
  public static FragmentNotificaitionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificaitionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificaitionSettingBinding>inflateInternal(inflater, R.layout.fragment_notificaition_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificaitionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificaitionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificaitionSettingBinding>inflateInternal(inflater, R.layout.fragment_notificaition_setting, null, false, component);
  }

  public static FragmentNotificaitionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificaitionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificaitionSettingBinding)bind(component, view, R.layout.fragment_notificaition_setting);
  }
}
