/*
 * Binds the item_singlechat_message_gift_from layout to a SingleGiftMessage, its list position, a
 * SingleChatMessageAdapter and a SingleChatMessageAdapterViewModel, and exposes seven of its views
 * as final fields. The inflate overloads build the view tree and return this binding. bind
 * attaches to a tree that already exists. Data flows in through four abstract setters implemented
 * by a concrete subclass. Each getter returns the matching protected field, so what a getter
 * reports depends on that subclass storing the value.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.fusi.R;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding;
import com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

/**
 * Instances come only through the static inflate and bind methods or a subclass, since the
 * constructor is protected and the setters are abstract.
 */
public abstract class ItemSinglechatMessageGiftFromBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatGiftMessage;

  /**
   * A binding object of its own, nested here, so the views under it are reached as common's
   * fields.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView giftFaceIcon;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final TextView sendGiftTips;

  @NonNull
  public final TextView tvFriendName;

  /**
   * Holds 0 until set, because an int field defaults to zero; a row read before binding reports
   * position 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until setMessage stores a message, so getMessage may return null and callers must check.
   */
  @Bindable
  protected SingleGiftMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * The seven view arguments arrive in the same order as the fields; swapping two of the same
   * type, such as the two TextViews, would compile but wire the wrong views.
   */
  protected ItemSinglechatMessageGiftFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatGiftMessage,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView giftFaceIcon,
      ImageView ivResendIcon,
      YzImageView ivUserhead,
      TextView sendGiftTips,
      TextView tvFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGiftMessage = chatGiftMessage;
    this.common = common;
    this.giftFaceIcon = giftFaceIcon;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.sendGiftTips = sendGiftTips;
    this.tvFriendName = tvFriendName;
  }

  /**
   * Abstract; the concrete subclass decides when the new value is applied to the views.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleGiftMessage message);

  @Nullable
  public SingleGiftMessage getMessage() {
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
   * Resolves the default component from DataBindingUtil and forwards to the four-argument
   * overload. Passing attachToRoot true adds the root view to root at once.
   */
  @NonNull
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id item_singlechat_message_gift_from; the layout chosen never
    // depends on the arguments.
    return ViewDataBinding.<ItemSinglechatMessageGiftFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so no layout parameters come from a
    // container.
    return ViewDataBinding.<ItemSinglechatMessageGiftFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_from, null, false, component);
  }

  /**
   * Wraps an existing view, for example a recycled row, instead of inflating a new one.
   */
  public static ItemSinglechatMessageGiftFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageGiftFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class throws ClassCastException when the base bind yields a binding of
    // another class, so view must belong to item_singlechat_message_gift_from.
    return (ItemSinglechatMessageGiftFromBinding)bind(component, view, R.layout.item_singlechat_message_gift_from);
  }
}
