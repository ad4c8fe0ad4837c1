/*
 * Holds typed references to the views of the item_singlechat_message_video_call_from row and to
 * the three values bound into it: list position, call message and the shared adapter view model.
 * Static inflate and bind methods build an instance from that one layout resource. The setters are
 * abstract, so a concrete subclass must store each value in its protected field and schedule a
 * rebind. The getters only read those fields and never trigger binding work.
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
import com.live.fusi.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageVideoCallFromBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleVideo;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzImageView ivVideo;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final YzTextView tvCallEndState;

  @NonNull
  public final YzTextView tvCallEndTime;

  @NonNull
  public final YzTextView tvMessageRead;

  /**
   * Written by the subclass setters. Reading it back through getPosition has no side effect.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleCallVideoMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * The subclass calls this with views already resolved from the inflated layout. _localFieldCount
   * goes straight to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ItemSinglechatMessageVideoCallFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bubbleVideo,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead,
      YzImageView ivVideo,
      RelativeLayout rlPrivate,
      YzTextView tvCallEndState,
      YzTextView tvCallEndTime,
      YzTextView tvMessageRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleVideo = bubbleVideo;
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.ivVideo = ivVideo;
    this.rlPrivate = rlPrivate;
    this.tvCallEndState = tvCallEndState;
    this.tvCallEndTime = tvCallEndTime;
    this.tvMessageRead = tvMessageRead;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleCallVideoMessage message);

  @Nullable
  public SingleCallVideoMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules. When it is false, a non-null root only supplies
   * layout parameters, and the caller adds the returned root view itself, as a list adapter does.
   */
  @NonNull
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as above, but with an explicit binding component instead of the process-wide
   * default.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoCallFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_from, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoCallFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_from, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below assumes the view came from
   * item_singlechat_message_video_call_from.
   */
  public static ItemSinglechatMessageVideoCallFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageVideoCallFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageVideoCallFromBinding)bind(component, view, R.layout.item_singlechat_message_video_call_from);
  }
}
