/*
 * Declares the handles and bound variables for the item_singlechat_message_location_from row. Its
 * views are the location message container, the included common block, a map icon, a resend icon,
 * a head image, and the address and detail text. Position, message, adapter and view model go in
 * through abstract setters whose effect is left to a concrete subclass. They come back out through
 * plain getters, and instances come from inflate or bind.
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
import com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageLocationFromBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatLocationMessage;

  /**
   * This is the binding for the included common block, not a view, so it has its own variables and
   * pending state.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView iconMap;

  @NonNull
  public final YzImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView locationAddress;

  @NonNull
  public final YzTextView locationDetail;

  /**
   * These fields back the bindable variables. They are read without locking and hold null or 0
   * until a setter runs.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleLocationMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names rather than layout order, so each
   * view must be passed in its matching slot.
   */
  protected ItemSinglechatMessageLocationFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatLocationMessage,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView iconMap,
      YzImageView ivResendIcon,
      YzImageView ivUserhead,
      YzTextView locationAddress,
      YzTextView locationDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLocationMessage = chatLocationMessage;
    this.common = common;
    this.iconMap = iconMap;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.locationAddress = locationAddress;
    this.locationDetail = locationDetail;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Takes a SingleLocationMessage. Null is allowed, and getMessage then returns null.
   */
  public abstract void setMessage(@Nullable SingleLocationMessage message);

  @Nullable
  public SingleLocationMessage getMessage() {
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
   * Inflates item_singlechat_message_location_from with the default component. When attachToRoot
   * is false, root is only used for layout parameters.
   */
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLocationFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_location_from, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the view is detached and has no parent layout parameters yet.
   */
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLocationFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_location_from, null, false, component);
  }

  /**
   * Valid only for a view inflated from item_singlechat_message_location_from, otherwise the cast
   * fails.
   */
  public static ItemSinglechatMessageLocationFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageLocationFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageLocationFromBinding)bind(component, view, R.layout.item_singlechat_message_location_from);
  }
}
