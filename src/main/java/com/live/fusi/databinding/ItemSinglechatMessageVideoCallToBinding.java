/*
 * Gives typed access to the views of the item_singlechat_message_video_call_to row and to its
 * bindable position, call message and adapter view model. Instances come only from the static
 * inflate or bind methods, which all resolve to the same layout resource. The value setters are
 * abstract: a concrete subclass keeps the protected fields current and schedules view updates, and
 * the getters return those fields as they stand.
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
import com.live.fusi.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

/**
 * The view set differs from the call-from row: an ImageView named ivVoice instead of ivVideo,
 * plain TextViews, and no read-state text. Code shared between the two rows must not assume the
 * same fields.
 */
public abstract class ItemSinglechatMessageVideoCallToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleVideo;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final TextView tvCallEndState;

  @NonNull
  public final TextView tvCallEndTime;

  /**
   * Changes only through the subclass setters. getPosition reads it without causing a rebind.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleCallVideoMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * The views arrive already cast by the caller. Every one is stored before the constructor
   * returns, and none may be null.
   */
  protected ItemSinglechatMessageVideoCallToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bubbleVideo,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead,
      ImageView ivVoice,
      RelativeLayout rlPrivate,
      TextView tvCallEndState,
      TextView tvCallEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleVideo = bubbleVideo;
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.rlPrivate = rlPrivate;
    this.tvCallEndState = tvCallEndState;
    this.tvCallEndTime = tvCallEndTime;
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
   * With attachToRoot false, a non-null root only lends layout parameters, and the caller still
   * has to add the view to a parent.
   */
  @NonNull
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component. The three-argument form passes the default
   * component here.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the inflated root has no layout parameters from a
   * container yet.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_to, null, false, component);
  }

  public static ItemSinglechatMessageVideoCallToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_singlechat_message_video_call_to.
   */
  @Deprecated
  public static ItemSinglechatMessageVideoCallToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageVideoCallToBinding)bind(component, view, R.layout.item_singlechat_message_video_call_to);
  }
}
