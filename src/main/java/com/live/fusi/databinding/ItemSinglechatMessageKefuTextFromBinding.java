/*
 * Exposes five views of the item_singlechat_message_kefu_text_from layout and stores a position, a
 * SingleTextMessage and a KefuMessageAdapterViewModel for its bindings. Unlike the kefu picture
 * rows, it holds no adapter. A caller gets the binding from inflate or bind, then supplies data
 * through abstract setters that a concrete subclass implements. The getters return the protected
 * fields, so they reflect only what that subclass has stored.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.fusi.R;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding;
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;
import com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel;
import com.live.fusi.ui.widget.LinkTextView;

/**
 * The constructor is protected and three setters abstract, so instances come from inflate or bind.
 */
public abstract class ItemSinglechatMessageKefuTextFromBinding extends ViewDataBinding {
  /**
   * Another binding object, so its views are reached as common's fields.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  /**
   * Typed as LinkTextView, so that class's methods are callable here without a cast.
   */
  @NonNull
  public final LinkTextView tvMessageContent;

  @NonNull
  public final LinearLayout tvTextBg;

  /**
   * Holds 0 until set, the default for an int field.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null before setMessage, so getMessage may return null.
   */
  @Bindable
  protected SingleTextMessage mMessage;

  @Bindable
  protected KefuMessageAdapterViewModel mViewModel;

  /**
   * Stores the five views in field order; the component, root and local field count pass to
   * ViewDataBinding unchanged.
   */
  protected ItemSinglechatMessageKefuTextFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      ImageView ivResendIcon,
      YzImageView ivUserhead,
      LinkTextView tvMessageContent,
      LinearLayout tvTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.tvMessageContent = tvMessageContent;
    this.tvTextBg = tvTextBg;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Abstract; the concrete subclass decides how a null message affects the bound views.
   */
  public abstract void setMessage(@Nullable SingleTextMessage message);

  @Nullable
  public SingleTextMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable KefuMessageAdapterViewModel viewModel);

  @Nullable
  public KefuMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. Pass the list's parent with attachToRoot false to
   * get its layout parameters without attaching.
   */
  @NonNull
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_singlechat_message_kefu_text_from and returns this class thanks to the
    // type argument.
    return ViewDataBinding.<ItemSinglechatMessageKefuTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_text_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied to the root view.
    return ViewDataBinding.<ItemSinglechatMessageKefuTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_text_from, null, false, component);
  }

  public static ItemSinglechatMessageKefuTextFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageKefuTextFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind yields another binding class, so view
    // must come from item_singlechat_message_kefu_text_from.
    return (ItemSinglechatMessageKefuTextFromBinding)bind(component, view, R.layout.item_singlechat_message_kefu_text_from);
  }
}
