/*
 * Connects the item_singlechat_message_text_from layout with a SingleTextMessage. Final fields
 * point at the common layout binding and six views: a LinkTextView for the text, the head image, a
 * resend icon, a messageState layout, and the getDewNum and msgCost texts. Position, message and
 * view model are bindable variables. Their setters are abstract and need a concrete subclass, and
 * the getters return the protected fields. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and fall through to ViewDataBinding.inflateInternal with
 * this layout id; bind goes through ViewDataBinding.bind the same way.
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
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.fusi.ui.widget.LinkTextView;

public abstract class ItemSinglechatMessageTextFromBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  /**
   * YzTextView named getDewNum; the name reads like a method, but it is a view field.
   */
  @NonNull
  public final YzTextView getDewNum;

  /**
   * Plain ImageView for the resend icon, unlike the YzImageView used for the head image.
   */
  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  /**
   * RelativeLayout for the messageState area of the item.
   */
  @NonNull
  public final RelativeLayout messageState;

  @NonNull
  public final YzTextView msgCost;

  /**
   * LinkTextView that shows the message text.
   */
  @NonNull
  public final LinkTextView tvMessageContent;

  /**
   * Starts at 0; getPosition returns this value until setPosition changes it.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleTextMessage mMessage;

  /**
   * Null until setViewModel stores a SingleChatMessageAdapterViewModel.
   */
  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  protected ItemSinglechatMessageTextFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      YzTextView getDewNum,
      ImageView ivResendIcon,
      YzImageView ivUserhead,
      RelativeLayout messageState,
      YzTextView msgCost,
      LinkTextView tvMessageContent) {
    // The base constructor runs first, as Java requires; then each of the seven references is
    // stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.messageState = messageState;
    this.msgCost = msgCost;
    this.tvMessageContent = tvMessageContent;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleTextMessage message);

  @Nullable
  public SingleTextMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; passing attachToRoot false with a root lets a list attach the
    // row itself while the root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<ItemSinglechatMessageTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_from, null, false, component);
  }

  public static ItemSinglechatMessageTextFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageTextFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_singlechat_message_text_from, the layout
    // id passed down here.
    return (ItemSinglechatMessageTextFromBinding)bind(component, view, R.layout.item_singlechat_message_text_from);
  }
}
