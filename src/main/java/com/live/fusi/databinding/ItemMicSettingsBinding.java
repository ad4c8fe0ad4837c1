/*
 * Binds the item_mic_settings layout, exposing two TextViews and holding three bindable variables:
 * the MicSettingDialog, an Integer check index and a MicSettingItem. Values enter through abstract
 * setters that a concrete subclass implements and are read back through plain getters on the
 * protected fields. Static inflate and bind overloads route to ViewDataBinding with
 * R.layout.item_mic_settings, supplying the default component when none is passed.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog;
import com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingItem;

public abstract class ItemMicSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApplyGetmicDetail;

  @NonNull
  public final TextView tvApplyGetmicTitle;

  @Bindable
  protected MicSettingDialog mDialog;

  /**
   * Boxed Integer, so it may be null; unboxing a null value throws NullPointerException, so
   * compare with equals or check for null first.
   */
  @Bindable
  protected Integer mCheckIndex;

  @Bindable
  protected MicSettingItem mSettingItem;

  /**
   * Both TextViews are stored in final fields in parameter order: tvApplyGetmicDetail first, then
   * tvApplyGetmicTitle.
   */
  protected ItemMicSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApplyGetmicDetail,
      TextView tvApplyGetmicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyGetmicDetail = tvApplyGetmicDetail;
    this.tvApplyGetmicTitle = tvApplyGetmicTitle;
  }

  public abstract void setDialog(@Nullable MicSettingDialog dialog);

  @Nullable
  public MicSettingDialog getDialog() {
    return mDialog;
  }

  public abstract void setCheckIndex(@Nullable Integer checkIndex);

  @Nullable
  public Integer getCheckIndex() {
    return mCheckIndex;
  }

  public abstract void setSettingItem(@Nullable MicSettingItem settingItem);

  @Nullable
  public MicSettingItem getSettingItem() {
    return mSettingItem;
  }

  @NonNull
  public static ItemMicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMicSettingsBinding>inflateInternal(inflater, R.layout.item_mic_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<ItemMicSettingsBinding>inflateInternal(inflater, R.layout.item_mic_settings, null, false, component);
  }

  public static ItemMicSettingsBinding bind(@NonNull View view) {
    // Expects a view inflated from item_mic_settings, because bind resolves the binding by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMicSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMicSettingsBinding)bind(component, view, R.layout.item_mic_settings);
  }
}
