/*
 * Abstract binding for the dialog_message_info layout. It holds the nickname TextView and two
 * bindable variables: a TextRoomMessage and the MessageInfoDialog that owns the views. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_message_info. When no component is given, the factories fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements both setters and the
 * rebind pass that turns the two variables into view state.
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
import com.live.fusi.entity.im.room.TextRoomMessage;
import com.live.fusi.ui.biz.live.widget.MessageInfoDialog;

public abstract class DialogMessageInfoBinding extends ViewDataBinding {
  /**
   * The only view exposed by id. The constructor receives it from the views the subclass maps out
   * of the layout; the other bound views stay private to the subclass.
   */
  @NonNull
  public final TextView nickname;

  /**
   * Null until setTextRoomMessage is called; the subclass reads it for the message text.
   */
  @Bindable
  protected TextRoomMessage mTextRoomMessage;

  /**
   * Null until setView is called; the subclass reads it for the avatar and at click time.
   */
  @Bindable
  protected MessageInfoDialog mView;

  protected DialogMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
  }

  /**
   * The subclass stores the message, marks its dirty bit and requests a rebind, so the text
   * changes on the next bind pass rather than at once.
   */
  public abstract void setTextRoomMessage(@Nullable TextRoomMessage textRoomMessage);

  @Nullable
  public TextRoomMessage getTextRoomMessage() {
    return mTextRoomMessage;
  }

  public abstract void setView(@Nullable MessageInfoDialog view);

  @Nullable
  public MessageInfoDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the inflated view is added to root only when
    // root is non-null and the flag is true.
    return ViewDataBinding.<DialogMessageInfoBinding>inflateInternal(inflater, R.layout.dialog_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<DialogMessageInfoBinding>inflateInternal(inflater, R.layout.dialog_message_info, null, false, component);
  }

  public static DialogMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_message_info layout.
    return (DialogMessageInfoBinding)bind(component, view, R.layout.dialog_message_info);
  }
}
