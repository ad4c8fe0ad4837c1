/*
 * Declares the handles and bound variables for the item_singlechat_message_picture_from row. Its
 * views are the included common block, a ChatPictureImageView, a progress image, a resend icon, a
 * head image, and the getDewNum and msgCost text views. Position, message, adapter and view model
 * are pushed in through abstract setters that a concrete subclass implements, and read back
 * through plain getters. Instances come from inflate or bind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding;
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.fusi.ui.widget.ChatPictureImageView;

public abstract class ItemSinglechatMessagePictureFromBinding extends ViewDataBinding {
  /**
   * Binding for the included common block, with its own variables and pending state.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzTextView getDewNum;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView msgCost;

  @NonNull
  public final ChatPictureImageView picImageView;

  /**
   * This handle is typed as a YzImageView, not a ProgressBar, so callers can only use image-view
   * methods on it.
   */
  @NonNull
  public final YzImageView progressBar;

  /**
   * Backing fields for the four variables. They hold null or 0 until a setter runs.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SinglePictureMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of the field names, so the subclass must pass each view
   * in that matching slot.
   */
  protected ItemSinglechatMessagePictureFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      YzTextView getDewNum,
      ImageView ivResendIcon,
      YzImageView ivUserhead,
      YzTextView msgCost,
      ChatPictureImageView picImageView,
      YzImageView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.msgCost = msgCost;
    this.picImageView = picImageView;
    this.progressBar = progressBar;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Takes a SinglePictureMessage or null. getMessage returns it unchanged.
   */
  public abstract void setMessage(@Nullable SinglePictureMessage message);

  @Nullable
  public SinglePictureMessage getMessage() {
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
   * Inflates item_singlechat_message_picture_from with the default component. When attachToRoot is
   * false, root only lends layout parameters.
   */
  @NonNull
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_from, root, attachToRoot, component);
  }

  /**
   * With no parent, the view starts detached.
   */
  @NonNull
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_from, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from item_singlechat_message_picture_from.
   */
  public static ItemSinglechatMessagePictureFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessagePictureFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessagePictureFromBinding)bind(component, view, R.layout.item_singlechat_message_picture_from);
  }
}
