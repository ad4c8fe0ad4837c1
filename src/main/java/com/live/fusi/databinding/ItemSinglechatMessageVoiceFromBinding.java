/*
 * Declares the binding for the item_singlechat_message_voice_from layout: public final references
 * to its views, plus the bindable message, viewModel and position fields. Setters are abstract and
 * left to a concrete subclass, while the getters return the stored fields. The static inflate and
 * bind factories build an instance either by inflating the layout or by wrapping an already
 * inflated view.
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

public abstract class ItemSinglechatMessageVoiceFromBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final com.caldalio.image.widget.WebpAnimationView2 animationVoice;

  @NonNull
    public final android.widget.RelativeLayout bubble;

  @NonNull
    public final android.widget.RelativeLayout bubbleNone;

  @NonNull
    public final com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding common;

  @NonNull
    public final com.live.common.ui.widget.YzTextView getDewNum;

  @NonNull
    public final android.widget.ImageView ivResendIcon;

  @NonNull
    public final com.caldalio.image.YzImageView ivUserhead;

  @NonNull
    public final android.widget.ImageView ivVoicePlay;

  @NonNull
    public final com.live.common.ui.widget.YzTextView msgCost;

  @NonNull
    public final com.caldalio.image.YzImageView progressBar;

  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlPrivate;

  @NonNull
    public final android.widget.TextView tvLength;

  /**
   * Written only by the subclass setters; getMessage returns it as last set.
   */
  @Bindable
  protected com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage mMessage;

  @Bindable
  protected com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected int mPosition;

  /**
   * Every view argument is stored in a final field, so each reference is fixed for the life of the
   * binding.
   */
  protected ItemSinglechatMessageVoiceFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.caldalio.image.widget.WebpAnimationView2 animationVoice,
      android.widget.RelativeLayout bubble, android.widget.RelativeLayout bubbleNone,
      com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding common,
      com.live.common.ui.widget.YzTextView getDewNum, android.widget.ImageView ivResendIcon,
      com.caldalio.image.YzImageView ivUserhead, android.widget.ImageView ivVoicePlay,
      com.live.common.ui.widget.YzTextView msgCost, com.caldalio.image.YzImageView progressBar,
      androidx.constraintlayout.widget.ConstraintLayout rlPrivate, android.widget.TextView tvLength) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationVoice = animationVoice;
    this.bubble = bubble;
    this.bubbleNone = bubbleNone;
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.ivVoicePlay = ivVoicePlay;
    this.msgCost = msgCost;
    this.progressBar = progressBar;
    this.rlPrivate = rlPrivate;
    this.tvLength = tvLength;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage Message);

  @Nullable
  public com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel);

  @Nullable
  public com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSinglechatMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root (attached if attachToRoot is true) and
    // returns its binding cast to this type.
    return ViewDataBinding.<ItemSinglechatMessageVoiceFromBinding>inflateInternal(inflater, com.live.fusi.R.layout.item_singlechat_message_voice_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVoiceFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the layout is inflated standalone with no parent
    // layout params.
    return ViewDataBinding.<ItemSinglechatMessageVoiceFromBinding>inflateInternal(inflater, com.live.fusi.R.layout.item_singlechat_message_voice_from, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemSinglechatMessageVoiceFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageVoiceFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type for item_singlechat_message_voice_from.
    return (ItemSinglechatMessageVoiceFromBinding)bind(component, view, com.live.fusi.R.layout.item_singlechat_message_voice_from);
  }
}
