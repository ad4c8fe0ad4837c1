/*
 * Declares the view handles and bound variables for the item_singlechat_message_live_room_from1
 * chat row: the included common block, a resend icon, a head image, and the room's face, name,
 * content and message container. Callers get an instance from inflate or bind and then push
 * position, message, adapter and view model through the abstract setters. A concrete subclass
 * decides what those setters do. The getters only read back the protected fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding;
import com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageLiveRoomFrom1Binding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView liveRoomContent;

  @NonNull
  public final YzImageView liveRoomFace;

  @NonNull
  public final RelativeLayout liveRoomMessage;

  @NonNull
  public final YzTextView liveRoomName;

  /**
   * These fields back the four bindable variables. The getters below return them as last written,
   * and they are null or 0 until a setter runs.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleLiveRoomMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, so a subclass
   * must pass each view in the matching slot. _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected ItemSinglechatMessageLiveRoomFrom1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      ImageView ivResendIcon,
      YzImageView ivUserhead,
      YzTextView liveRoomContent,
      YzImageView liveRoomFace,
      RelativeLayout liveRoomMessage,
      YzTextView liveRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.liveRoomContent = liveRoomContent;
    this.liveRoomFace = liveRoomFace;
    this.liveRoomMessage = liveRoomMessage;
    this.liveRoomName = liveRoomName;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Accepts null. getMessage then returns null until another message is set.
   */
  public abstract void setMessage(@Nullable SingleLiveRoomMessage message);

  @Nullable
  public SingleLiveRoomMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter adapter);

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_singlechat_message_live_room_from1 with the default binding component. When
   * attachToRoot is false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemSinglechatMessageLiveRoomFrom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLiveRoomFrom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomFrom1Binding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_from1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row view starts detached and has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ItemSinglechatMessageLiveRoomFrom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLiveRoomFrom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomFrom1Binding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_from1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast only holds when that view came from
   * item_singlechat_message_live_room_from1.
   */
  public static ItemSinglechatMessageLiveRoomFrom1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageLiveRoomFrom1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageLiveRoomFrom1Binding)bind(component, view, R.layout.item_singlechat_message_live_room_from1);
  }
}
