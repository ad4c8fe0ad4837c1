/*
 * Gives typed access to the views of the item_singlechat_message_voice_to row: the included common
 * part, the face image, a cost text and the length text. It also holds the bindable message, view
 * model and position. Static inflate and bind methods tie every instance to that one layout
 * resource. A concrete subclass must implement the abstract setters to update the fields and
 * schedule binding, and the getters return the stored values as they are.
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

/**
 * Carries no click target or send-state views, so a subclass has only text and image content to
 * bind.
 */
public abstract class ItemSinglechatMessageVoiceToBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final com.caldalio.image.YzImageView ivUserhead;

  @NonNull
  public final com.live.common.ui.widget.YzTextView otherMsgGetDew;

  @NonNull
  public final android.widget.TextView tvLength;

  /**
   * Kept in step by the subclass setters. Each may be null until its setter is first called.
   */
  @Bindable
  protected com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage mMessage;

  @Bindable
  protected com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected int mPosition;

  /**
   * The subclass passes views already resolved from the layout. _localFieldCount is forwarded so
   * ViewDataBinding can size its field-observer table.
   */
  protected ItemSinglechatMessageVoiceToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common, com.caldalio.image.YzImageView ivUserhead,
      com.live.common.ui.widget.YzTextView otherMsgGetDew, android.widget.TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.otherMsgGetDew = otherMsgGetDew;
    this.tvLength = tvLength;
  }

  public abstract void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage message);

  @Nullable
  public com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage getMessage() {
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
   * With attachToRoot false, a non-null root only supplies layout parameters, and the caller adds
   * the view.
   */
  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the default overload delegates to.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the returned root is unattached.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVoiceToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_to, null, false, component);
  }

  public static ItemSinglechatMessageVoiceToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_singlechat_message_voice_to.
   */
  @Deprecated
  public static ItemSinglechatMessageVoiceToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageVoiceToBinding)bind(component, view, R.layout.item_singlechat_message_voice_to);
  }
}
