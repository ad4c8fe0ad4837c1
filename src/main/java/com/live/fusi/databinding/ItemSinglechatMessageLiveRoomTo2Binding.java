/*
 * Declares the handles and bound variables for the item_singlechat_message_live_room_to2 row: the
 * included common block, the head image, and the room's face, name and content. Its variables are
 * message, view model and position, with no adapter and no resend icon.
 * ItemSinglechatMessageLiveRoomTo2BindingImpl implements the setters, turning each one into a
 * dirty bit plus a rebind request. Its executeBindings then reads these protected fields back to
 * fill the views.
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

public abstract class ItemSinglechatMessageLiveRoomTo2Binding extends ViewDataBinding {
  /**
   * This binds the included layout_singlechat_message_common block, and it is rebound together
   * with this row.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final com.caldalio.image.YzImageView ivUserhead;

  @NonNull
  public final com.live.common.ui.widget.YzTextView liveRoomContent;

  @NonNull
  public final com.caldalio.image.YzImageView liveRoomFace;

  @NonNull
  public final com.live.common.ui.widget.YzTextView liveRoomName;

  /**
   * Only the subclass setters write these fields. The getters return them unchanged, with null or
   * 0 before the first set.
   */
  @Bindable
  protected com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage mMessage;

  @Bindable
  protected com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected int mPosition;

  /**
   * The Impl passes bindings[6] as common and bindings[1] through bindings[4] as head, content,
   * face and name. It passes 0 local fields because nothing here is observed.
   */
  protected ItemSinglechatMessageLiveRoomTo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common, com.caldalio.image.YzImageView ivUserhead,
      com.live.common.ui.widget.YzTextView liveRoomContent, com.caldalio.image.YzImageView liveRoomFace,
      com.live.common.ui.widget.YzTextView liveRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.liveRoomContent = liveRoomContent;
    this.liveRoomFace = liveRoomFace;
    this.liveRoomName = liveRoomName;
  }

  /**
   * Null is allowed. The Impl then sends null to every message-driven view.
   */
  public abstract void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage message);

  @Nullable
  public com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Inflates item_singlechat_message_live_room_to2 with the default component. When attachToRoot
   * is false, root only lends layout parameters.
   */
  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomTo2Binding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_to2, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the view is detached until it is added to a container.
   */
  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLiveRoomTo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomTo2Binding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_to2, null, false, component);
  }

  /**
   * Only valid for a view inflated from item_singlechat_message_live_room_to2, otherwise the cast
   * fails.
   */
  public static ItemSinglechatMessageLiveRoomTo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageLiveRoomTo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageLiveRoomTo2Binding)bind(component, view, R.layout.item_singlechat_message_live_room_to2);
  }
}
