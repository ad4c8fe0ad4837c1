/*
 * Abstract binding for the dialog_mic_connection_settings layout. It exposes the layout's
 * RecyclerView and one bindable MicSettingDialog variable. All static inflate and bind overloads
 * resolve to the same layout id. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). The subclass implements setDialog and attaches the save
 * click to the layout's TextView.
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

import com.live.fusi.R;

public abstract class DialogMicConnectionSettingsBinding extends ViewDataBinding {
  /**
   * Public so the holder of the binding can set its adapter and items; the bind pass never touches
   * it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * The click callback reads this at tap time; it stays null until setDialog is called.
   */
  @Bindable
  protected com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog mDialog;

  protected DialogMicConnectionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * The subclass only stores the dialog here; it schedules no rebind, since no rendered value
   * depends on it.
   */
  public abstract void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog dialog);

  @Nullable
  public com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogMicConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMicConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<DialogMicConnectionSettingsBinding>inflateInternal(inflater, R.layout.dialog_mic_connection_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMicConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view wherever it belongs.
    return ViewDataBinding.<DialogMicConnectionSettingsBinding>inflateInternal(inflater, R.layout.dialog_mic_connection_settings, null, false, component);
  }

  public static DialogMicConnectionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicConnectionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_mic_connection_settings layout for the cast to
    // hold.
    return (DialogMicConnectionSettingsBinding)bind(component, view, R.layout.dialog_mic_connection_settings);
  }
}
