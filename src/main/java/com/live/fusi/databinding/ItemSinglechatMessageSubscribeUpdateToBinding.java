/*
 * Declares the views and bindable variables for a chat row inflated from the
 * item_singlechat_message_subscribe_update_to layout. That row has an avatar, a title, content
 * text, a cover and the included common-message binding, but no resend icon. Static inflate and
 * bind factories get the concrete binding from ViewDataBinding for that layout id. The message,
 * view model, adapter and position are then set through abstract setters that a subclass
 * implements; that subclass writes the protected fields the getters read back.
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
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageSubscribeUpdateToBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView actionText;

  /**
   * This is a nested binding for the shared common message layout, not a plain View.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final View line;

  @NonNull
  public final YzTextView subscribeContent;

  /**
   * Here the cover is typed as FrescoImageView, not as the YzImageView used for the avatar.
   */
  @NonNull
  public final FrescoImageView subscribeCover;

  @NonNull
  public final RelativeLayout subscribeMessageLayout;

  @NonNull
  public final YzTextView subscribeTitle;

  /**
   * Only subclass setters write these fields. Each getter returns the latest stored value, or null
   * for the references if their setter never ran.
   */
  @Bindable
  protected SingleSubscribeUpdateMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected int mPosition;

  /**
   * Every view arrives already resolved from the inflated hierarchy. _localFieldCount is the
   * number of observed fields that ViewDataBinding must track for this binding.
   */
  protected ItemSinglechatMessageSubscribeUpdateToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView actionText, LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead, View line, YzTextView subscribeContent,
      FrescoImageView subscribeCover, RelativeLayout subscribeMessageLayout,
      YzTextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.line = line;
    this.subscribeContent = subscribeContent;
    this.subscribeCover = subscribeCover;
    this.subscribeMessageLayout = subscribeMessageLayout;
    this.subscribeTitle = subscribeTitle;
  }

  public abstract void setMessage(@Nullable SingleSubscribeUpdateMessage message);

  @Nullable
  public SingleSubscribeUpdateMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * setAdapter is abstract like the other setters, so whether storing an adapter triggers a rebind
   * depends on the subclass.
   */
  public abstract void setAdapter(@Nullable SingleChatMessageAdapter adapter);

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSinglechatMessageSubscribeUpdateToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated four-argument overload takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageSubscribeUpdateToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemSinglechatMessageSubscribeUpdateToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_subscribe_update_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageSubscribeUpdateToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageSubscribeUpdateToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemSinglechatMessageSubscribeUpdateToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_subscribe_update_to, null, false, component);
  }

  @NonNull
  public static ItemSinglechatMessageSubscribeUpdateToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageSubscribeUpdateToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (ItemSinglechatMessageSubscribeUpdateToBinding)bind(component, view, R.layout.item_singlechat_message_subscribe_update_to);
  }
}
