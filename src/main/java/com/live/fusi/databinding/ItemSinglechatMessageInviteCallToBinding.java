/*
 * Exposes two views of the item_singlechat_message_invite_call_to layout and stores four bindable
 * values: a position, a BaseView, a SingleChatMessageAdapterViewModel and a
 * SingleInviteCallMessage. Unlike the other message rows it holds a BaseView where they hold an
 * adapter. It also has no nested common binding. inflate creates the views and bind wraps existing
 * ones, and the abstract setters, implemented by a concrete subclass, carry data in while the
 * getters return the stored fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.base.BaseView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

/**
 * The constructor is protected and the setters abstract, so the static inflate and bind methods
 * supply instances.
 */
public abstract class ItemSinglechatMessageInviteCallToBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  /**
   * Holds a RelativeLayout despite its tv prefix; go by the declared type when calling methods on
   * it.
   */
  @NonNull
  public final RelativeLayout tvTextBg;

  /**
   * An int, so it holds 0 rather than null before any setter runs.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until setBaseView stores a value, so getBaseView may return null.
   */
  @Bindable
  protected BaseView mBaseView;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleInviteCallMessage mMessage;

  /**
   * Only two views are passed in; ViewDataBinding gets the component, root and local field count
   * as given.
   */
  protected ItemSinglechatMessageInviteCallToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageContent,
      RelativeLayout tvTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.tvTextBg = tvTextBg;
  }

  public abstract void setPosition(@Nullable int position);

  @Nullable
  public int getPosition() {
    return mPosition;
  }

  public abstract void setBaseView(@Nullable BaseView baseView);

  @Nullable
  public BaseView getBaseView() {
    return mBaseView;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; whether a null message clears the views is up to the concrete subclass.
   */
  public abstract void setMessage(@Nullable SingleInviteCallMessage message);

  @Nullable
  public SingleInviteCallMessage getMessage() {
    return mMessage;
  }

  /**
   * Resolves the default component and delegates. With root non-null and attachToRoot false, the
   * view takes root's layout parameters but stays detached.
   */
  @NonNull
  public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_singlechat_message_invite_call_to, whatever root is passed.
    return ViewDataBinding.<ItemSinglechatMessageInviteCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_invite_call_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<ItemSinglechatMessageInviteCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_invite_call_to, null, false, component);
  }

  public static ItemSinglechatMessageInviteCallToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageInviteCallToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException unless the base bind returns this class, so view must
    // come from item_singlechat_message_invite_call_to.
    return (ItemSinglechatMessageInviteCallToBinding)bind(component, view, R.layout.item_singlechat_message_invite_call_to);
  }
}
