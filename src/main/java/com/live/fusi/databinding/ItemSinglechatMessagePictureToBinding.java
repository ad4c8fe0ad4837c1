/*
 * Binds the item_singlechat_message_picture_to layout to one SinglePictureMessage row. The static
 * inflate and bind methods return an instance whose final fields point at the layout's views.
 * Position, message, adapter and view model are pushed in through abstract setters that a concrete
 * subclass supplies. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with this layout id; bind works the same way through
 * ViewDataBinding.bind. The getters only read the protected fields, so before any setter runs they
 * return 0 or null.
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
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.fusi.ui.widget.ChatPictureImageView;

public abstract class ItemSinglechatMessagePictureToBinding extends ViewDataBinding {
  /**
   * Binding of the shared common message layout; callers reach the views of that part through it
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView otherMsgGetDew;

  /**
   * ChatPictureImageView is the view that holds the picture of the message, kept apart from the
   * head image in ivUserhead.
   */
  @NonNull
  public final ChatPictureImageView picImageView;

  /**
   * Row index as last stored by setPosition; it stays at the int default of 0 until then.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SinglePictureMessage mMessage;

  /**
   * Only this picture item and the transfer items carry the adapter as a variable; the text,
   * private live and tips items do without it.
   */
  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  protected ItemSinglechatMessagePictureToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead,
      YzTextView otherMsgGetDew,
      ChatPictureImageView picImageView) {
    // The base class gets the component, root and local field count unchanged; the views arrive
    // already found in the inflated tree and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.otherMsgGetDew = otherMsgGetDew;
    this.picImageView = picImageView;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the stored field, not a live list position, so it goes stale if rows move and
   * setPosition is not called again.
   */
  public int getPosition() {
    return mPosition;
  }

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

  @NonNull
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, which
    // suits list rows that the list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePictureToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<ItemSinglechatMessagePictureToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_to, null, false, component);
  }

  public static ItemSinglechatMessagePictureToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessagePictureToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from
    // item_singlechat_message_picture_to, the layout id passed down here.
    return (ItemSinglechatMessagePictureToBinding)bind(component, view, R.layout.item_singlechat_message_picture_to);
  }
}
