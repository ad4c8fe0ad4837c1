/*
 * Abstract binding for the dialog_room_setting layout, holding one background View and a bindable
 * RoomSettingDialog reference. A subclass stores the reference via setDialog and getDialog returns
 * it. The inflate and bind factories resolve the default binding component and pass this layout id
 * to inflateInternal or the base bind.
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
import com.live.fusi.ui.biz.live.widget.RoomSettingDialog;

public abstract class DialogRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final View viewRoomSettingBg;

  /**
   * Null until setDialog is called.
   */
  @Bindable
  protected RoomSettingDialog mDialog;

  /**
   * The only view in this binding; stored once and never reassigned.
   */
  protected DialogRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewRoomSettingBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoomSettingBg = viewRoomSettingBg;
  }

  public abstract void setDialog(@Nullable RoomSettingDialog dialog);

  @Nullable
  public RoomSettingDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: takes layout params from the given parent and attaches only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomSettingBinding>inflateInternal(inflater, R.layout.dialog_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent, so the root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<DialogRoomSettingBinding>inflateInternal(inflater, R.layout.dialog_room_setting, null, false, component);
  }

  public static DialogRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type for the dialog_room_setting layout.
    return (DialogRoomSettingBinding)bind(component, view, R.layout.dialog_room_setting);
  }
}
