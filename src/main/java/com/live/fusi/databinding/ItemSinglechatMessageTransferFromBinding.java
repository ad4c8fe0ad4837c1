/*
 * Ties the item_singlechat_message_transfer_from layout to a SingleTransferMessage. Final fields
 * hold the chatTransferMessage container, the common layout binding, three YzImageViews
 * (iconGoldFirfly, a resend icon and the head image) and the tipsTransfer and transferNum texts.
 * Position, message, adapter and view model are bindable. Their setters are abstract and need a
 * concrete subclass, and the getters read back the protected fields, giving 0 or null until set.
 * The static inflate and bind methods all reach ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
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
import com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageTransferFromBinding extends ViewDataBinding {
  /**
   * RelativeLayout that holds the transfer content of the item.
   */
  @NonNull
  public final RelativeLayout chatTransferMessage;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView iconGoldFirfly;

  /**
   * Resend icon as a YzImageView; the text-from item uses a plain ImageView for its resend icon.
   */
  @NonNull
  public final YzImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView tipsTransfer;

  /**
   * YzTextView for transferNum.
   */
  @NonNull
  public final YzTextView transferNum;

  /**
   * 0 until setPosition stores the row index; getPosition reads only this field.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleTransferMessage mMessage;

  /**
   * Adapter variable, declared here as it is in the picture item; null until setAdapter runs.
   */
  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  protected ItemSinglechatMessageTransferFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatTransferMessage,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView iconGoldFirfly,
      YzImageView ivResendIcon,
      YzImageView ivUserhead,
      YzTextView tipsTransfer,
      YzTextView transferNum) {
    // Base class setup first, then seven final references assigned once, in the order of the
    // constructor's parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTransferMessage = chatTransferMessage;
    this.common = common;
    this.iconGoldFirfly = iconGoldFirfly;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.tipsTransfer = tipsTransfer;
    this.transferNum = transferNum;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleTransferMessage message);

  @Nullable
  public SingleTransferMessage getMessage() {
    return mMessage;
  }

  /**
   * Abstract; the subclass decides how a new adapter is stored and applied.
   */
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
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot false lets the list attach the row while root
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTransferFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_transfer_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ItemSinglechatMessageTransferFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_transfer_from, null, false, component);
  }

  public static ItemSinglechatMessageTransferFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageTransferFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from
    // item_singlechat_message_transfer_from.
    return (ItemSinglechatMessageTransferFromBinding)bind(component, view, R.layout.item_singlechat_message_transfer_from);
  }
}
