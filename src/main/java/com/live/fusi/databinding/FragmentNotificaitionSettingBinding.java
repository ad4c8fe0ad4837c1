/*
 * Exposes six views of fragment_notificaition_setting by field. Five are SettingItemViews for
 * activity, open-live, private, share and video messages, and notificationSetting is a plain View.
 * The layout has no variables. The static inflate and bind overloads return this type; those
 * without a component fill in DataBindingUtil's default and delegate to the deprecated ones. A
 * subclass passes in the mapped views.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.SettingItemView;
import com.live.fusi.R;

public abstract class FragmentNotificaitionSettingBinding extends ViewDataBinding {
  /**
   * Final like the other view fields, so each refers to the same SettingItemView for the binding's
   * whole life.
   */
  @NonNull
  public final SettingItemView notificationActivityMessage;

  @NonNull
  public final SettingItemView notificationOpenliveMessage;

  @NonNull
  public final SettingItemView notificationPrivateMessage;

  /**
   * Typed as plain View rather than SettingItemView, so callers must cast it before using
   * row-specific methods.
   */
  @NonNull
  public final View notificationSetting;

  @NonNull
  public final SettingItemView notificationShareMessage;

  @NonNull
  public final SettingItemView notificationVideoMessage;

  /**
   * The parameter order must match the order in which FragmentNotificaitionSettingBindingImpl
   * passes bindings[1] to bindings[6]. Swapping two SettingItemView parameters would still compile
   * but assign the wrong rows.
   */
  protected FragmentNotificaitionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView notificationActivityMessage,
      SettingItemView notificationOpenliveMessage,
      SettingItemView notificationPrivateMessage,
      View notificationSetting,
      SettingItemView notificationShareMessage,
      SettingItemView notificationVideoMessage) {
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
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificaitionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_notificaition_setting through ViewDataBinding.inflateInternal. If
    // attachToRoot is false, root only provides layout parameters.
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
    // The null parent leaves the inflated view detached, with its XML layout parameters
    // unresolved.
    return ViewDataBinding.<FragmentNotificaitionSettingBinding>inflateInternal(inflater, R.layout.fragment_notificaition_setting, null, false, component);
  }

  public static FragmentNotificaitionSettingBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificaitionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must come from
    // fragment_notificaition_setting.
    return (FragmentNotificaitionSettingBinding)bind(component, view, R.layout.fragment_notificaition_setting);
  }
}
