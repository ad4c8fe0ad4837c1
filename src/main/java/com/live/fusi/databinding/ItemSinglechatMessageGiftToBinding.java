/*
 * Connects the item_singlechat_message_gift_to layout with a SingleGiftMessage, its position, a
 * SingleChatMessageAdapter and a SingleChatMessageAdapterViewModel, and keeps references to six of
 * its views. A caller creates the binding with inflate, or with bind over existing views. It then
 * supplies data through the abstract setters that a concrete subclass implements. The getters only
 * read back the protected fields. The two text fields are YzTextView here, so code using them sees
 * that class rather than plain TextView.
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
import com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

/**
 * Callers cannot construct this class directly: the constructor is protected and four setters are
 * abstract, so inflate or bind supplies the object.
 */
public abstract class ItemSinglechatMessageGiftToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatGiftMessage;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView giftFaceIcon;

  @NonNull
  public final YzImageView ivUserhead;

  /**
   * Declared as YzTextView, so methods of that class are callable through this field without a
   * cast.
   */
  @NonNull
  public final YzTextView sendGiftTips;

  @NonNull
  public final YzTextView tvFriendName;

  /**
   * Zero until a setter stores a value, as Java initialises int fields to 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * May be null before setMessage runs or after null is passed, so readers of getMessage must
   * allow for it.
   */
  @Bindable
  protected SingleGiftMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Arguments are assigned to same-named fields; ViewDataBinding receives the component, root and
   * local field count unchanged.
   */
  protected ItemSinglechatMessageGiftToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatGiftMessage,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView giftFaceIcon,
      YzImageView ivUserhead,
      YzTextView sendGiftTips,
      YzTextView tvFriendName) {
    // Runs before the field assignments, as Java requires, so the base class sees none of these
    // views during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGiftMessage = chatGiftMessage;
    this.common = common;
    this.giftFaceIcon = giftFaceIcon;
    this.ivUserhead = ivUserhead;
    this.sendGiftTips = sendGiftTips;
    this.tvFriendName = tvFriendName;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Accepts null; the concrete subclass decides what the bound views show for a null message.
   */
  public abstract void setMessage(@Nullable SingleGiftMessage message);

  @Nullable
  public SingleGiftMessage getMessage() {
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
   * Forwards with DataBindingUtil's default component. For a list row, pass the parent with
   * attachToRoot false so the row gets the parent's layout parameters without being added to it.
   */
  @NonNull
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class directly for the
    // item_singlechat_message_gift_to layout.
    return ViewDataBinding.<ItemSinglechatMessageGiftToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the root view has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemSinglechatMessageGiftToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_to, null, false, component);
  }

  public static ItemSinglechatMessageGiftToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageGiftToBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException from the cast if the base bind returns a binding of another class,
    // so pass only views from item_singlechat_message_gift_to.
    return (ItemSinglechatMessageGiftToBinding)bind(component, view, R.layout.item_singlechat_message_gift_to);
  }
}
