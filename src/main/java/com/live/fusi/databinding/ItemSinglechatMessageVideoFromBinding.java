/*
 * Exposes the views of the item_singlechat_message_video_from row, including a ChatVideoView and
 * the included common part, together with four bindable values: position, video message, adapter
 * and adapter view model. The static factories inflate or wrap that one layout resource. A
 * concrete subclass must implement the abstract setters so that each one stores its value and
 * schedules view updates. The getters only return the stored fields.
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

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding;
import com.live.fusi.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.fusi.ui.widget.ChatVideoView;

/**
 * Unlike the call rows, this row binds both the adapter and its view model, so a subclass can
 * reach either one.
 */
public abstract class ItemSinglechatMessageVideoFromBinding extends ViewDataBinding {
  @NonNull
  public final ChatVideoView chatVideoView;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzTextView getDewNum;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView msgCost;

  /**
   * Bindable state kept up to date by the subclass setters. The getters below read it without side
   * effects.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleVideoMessage mMessage;

  /**
   * Stored separately from mViewModel. Setting one does not set the other, so callers must supply
   * both.
   */
  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Called with views already resolved from the inflated layout. _localFieldCount is forwarded so
   * ViewDataBinding can size its field-observer table.
   */
  protected ItemSinglechatMessageVideoFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatVideoView chatVideoView,
      LayoutSinglechatMessageCommonBinding common,
      YzTextView getDewNum,
      YzImageView ivUserhead,
      YzTextView msgCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatVideoView = chatVideoView;
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivUserhead = ivUserhead;
    this.msgCost = msgCost;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleVideoMessage message);

  @Nullable
  public SingleVideoMessage getMessage() {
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
   * A non-null root with attachToRoot false only supplies layout parameters, and the caller adds
   * the returned view itself.
   */
  @NonNull
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the default-component overload above delegates to.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the root is returned unattached and without container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_from, null, false, component);
  }

  public static ItemSinglechatMessageVideoFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view being inflated from item_singlechat_message_video_from.
   */
  @Deprecated
  public static ItemSinglechatMessageVideoFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageVideoFromBinding)bind(component, view, R.layout.item_singlechat_message_video_from);
  }
}
