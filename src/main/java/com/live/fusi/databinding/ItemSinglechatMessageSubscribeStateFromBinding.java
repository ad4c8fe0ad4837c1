/*
 * Defines the binding type for the incoming subscribe-state chat row. It holds final references to
 * that layout's views and the bindable message, view model, adapter and position. Getters return
 * the stored variables, while the setters are abstract and left to a concrete subclass. The static
 * inflate and bind methods create or attach a binding for
 * R.layout.item_singlechat_message_subscribe_state_from, using the default component unless one is
 * supplied.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageSubscribeStateFromBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView actionText;

  /**
   * Binding of the included common message layout, passed in by the subclass constructor rather
   * than a plain view.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final View line;

  @NonNull
  public final YzTextView subscribeContent;

  @NonNull
  public final RelativeLayout subscribeMessageLayout;

  @NonNull
  public final YzTextView subscribeTitle;

  /**
   * The bindable fields are written only by the subclass setters; each getter returns the last
   * value stored, or null and 0 before any set.
   */
  @Bindable
  protected SingleSubscribeStateMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected int mPosition;

  /**
   * The local field count passed through is the number of observables the subclass watches, and
   * every view argument is stored unchanged in a final field.
   */
  protected ItemSinglechatMessageSubscribeStateFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView actionText, LayoutSinglechatMessageCommonBinding common,
      ImageView ivResendIcon, YzImageView ivUserhead, View line, YzTextView subscribeContent,
      RelativeLayout subscribeMessageLayout, YzTextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.common = common;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.line = line;
    this.subscribeContent = subscribeContent;
    this.subscribeMessageLayout = subscribeMessageLayout;
    this.subscribeTitle = subscribeTitle;
  }

  /**
   * A subclass implementation stores the message and schedules a rebind; this class declares only
   * the contract.
   */
  public abstract void setMessage(@Nullable SingleSubscribeStateMessage Message);

  @Nullable
  public SingleSubscribeStateMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter Adapter);

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Position is a primitive, so getPosition returns 0 until a position is set.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSinglechatMessageSubscribeStateFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageSubscribeStateFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the subscribe-state layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemSinglechatMessageSubscribeStateFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_subscribe_state_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageSubscribeStateFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless overload that again falls back to the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageSubscribeStateFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere, and
    // LayoutInflater does not apply parent layout params to its root.
    return ViewDataBinding.<ItemSinglechatMessageSubscribeStateFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_subscribe_state_from, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static ItemSinglechatMessageSubscribeStateFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageSubscribeStateFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the subscribe-state layout, because bind is
    // keyed on that layout id.
    return (ItemSinglechatMessageSubscribeStateFromBinding)bind(component, view, R.layout.item_singlechat_message_subscribe_state_from);
  }
}
