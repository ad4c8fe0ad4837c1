/*
 * Binds the item_singlechat_message_text_to layout to a SingleTextMessage through final references
 * to the common layout binding, the head image, the otherMsgGetDew text and a LinkTextView for the
 * content. Position, message and view model are the bindable values. They are set through abstract
 * setters that a concrete subclass provides and are read back by getters on the protected fields.
 * Each factory ends in ViewDataBinding with this single layout id, and uses
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.fusi.ui.widget.LinkTextView;

public abstract class ItemSinglechatMessageTextToBinding extends ViewDataBinding {
  /**
   * Binding for the common message layout; its views are reached through it.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView otherMsgGetDew;

  /**
   * LinkTextView that shows the message text.
   */
  @NonNull
  public final LinkTextView tvMessageContent;

  /**
   * 0 until setPosition stores the row index.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until setMessage runs; the setter accepts null as well.
   */
  @Bindable
  protected SingleTextMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  protected ItemSinglechatMessageTextToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead,
      YzTextView otherMsgGetDew,
      LinkTextView tvMessageContent) {
    // Base class setup comes first, then the four references are stored in final fields that never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.otherMsgGetDew = otherMsgGetDew;
    this.tvMessageContent = tvMessageContent;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleTextMessage message);

  @Nullable
  public SingleTextMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false leaves attaching to the caller while root
    // still shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTextToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root carries no parent layout parameters yet.
    return ViewDataBinding.<ItemSinglechatMessageTextToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_to, null, false, component);
  }

  public static ItemSinglechatMessageTextToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageTextToBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed down must match the view's layout for the cast to this type to hold.
    return (ItemSinglechatMessageTextToBinding)bind(component, view, R.layout.item_singlechat_message_text_to);
  }
}
