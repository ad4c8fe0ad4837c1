/*
 * Typed binding for the dialog_switch_room_chat layout. A caller gets an instance from one of the
 * static inflate methods, or from bind on a view already inflated from that layout. It then
 * reaches the two text views through the final fields and hands in the SwitchRoomChatDialog
 * through setDialog. Every creation path ends in a ViewDataBinding helper called with
 * R.layout.dialog_switch_room_chat, and that id is the only link between this class and its XML.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.SwitchRoomChatDialog;

public abstract class DialogSwitchRoomChatBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatTextView exit;

  @NonNull
  public final AppCompatTextView keepVioce;

  /**
   * Read back by getDialog. Only subclass code can write it, because setDialog is abstract here,
   * so it reads null until a value is stored.
   */
  @Bindable
  protected SwitchRoomChatDialog mDialog;

  protected DialogSwitchRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView exit,
      AppCompatTextView keepVioce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.keepVioce = keepVioce;
  }

  public abstract void setDialog(@Nullable SwitchRoomChatDialog dialog);

  @Nullable
  public SwitchRoomChatDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSwitchRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchRoomChatBinding>inflateInternal(inflater, R.layout.dialog_switch_room_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no layout params from
    // a container.
    return ViewDataBinding.<DialogSwitchRoomChatBinding>inflateInternal(inflater, R.layout.dialog_switch_room_chat, null, false, component);
  }

  public static DialogSwitchRoomChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchRoomChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast holds only if the view is the root of
    // a dialog_switch_room_chat layout.
    return (DialogSwitchRoomChatBinding)bind(component, view, R.layout.dialog_switch_room_chat);
  }
}
