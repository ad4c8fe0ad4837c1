/*
 * Declares the data binding for item_singlechat_message_card_from. It exposes seven child
 * references and four bindable variables: an int position, a SingleCardMessage, a
 * SingleChatMessageAdapter and a SingleChatMessageAdapterViewModel. One of the references, common,
 * is itself a LayoutSinglechatMessageCommonBinding, so the shared message parts are reached
 * through a nested binding rather than a plain view. Callers inflate or bind through the static
 * overloads, which all pass this layout id to ViewDataBinding, and then set the variables through
 * abstract setters.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.live.fusi.entity.biz.im.singlechat.SingleCardMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageCardFromBinding extends ViewDataBinding {
  /**
   * A plain View, so only generic View operations such as visibility are available on it.
   */
  @NonNull
  public final View cardLine;

  @NonNull
  public final RelativeLayout chatCardMessage;

  /**
   * A nested binding object, not a View: use common.getRoot() for its root and its own members for
   * the views inside it.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView friendFaceIcon;

  @NonNull
  public final YzImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView tvFriendName;

  /**
   * An int, so it reads 0 before setPosition is called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleCardMessage mMessage;

  /**
   * Holds the adapter object passed in; nothing here changes the adapter.
   */
  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  protected ItemSinglechatMessageCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardLine,
      RelativeLayout chatCardMessage,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView friendFaceIcon,
      YzImageView ivResendIcon,
      YzImageView ivUserhead,
      YzTextView tvFriendName) {
    // Each reference is final, so it stays fixed to the child found at construction and is never
    // rebound.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLine = cardLine;
    this.chatCardMessage = chatCardMessage;
    this.common = common;
    this.friendFaceIcon = friendFaceIcon;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.tvFriendName = tvFriendName;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleCardMessage message);

  @Nullable
  public SingleCardMessage getMessage() {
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

  @NonNull
  public static ItemSinglechatMessageCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged: attaching adds the view to root, otherwise
    // root only shapes layout parameters.
    return ViewDataBinding.<ItemSinglechatMessageCardFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageCardFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_card_from, null, false, component);
  }

  public static ItemSinglechatMessageCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageCardFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_singlechat_message_card_from.
    return (ItemSinglechatMessageCardFromBinding)bind(component, view, R.layout.item_singlechat_message_card_from);
  }
}
