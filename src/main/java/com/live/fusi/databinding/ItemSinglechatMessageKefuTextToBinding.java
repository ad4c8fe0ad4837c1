/*
 * Gives typed access to three views of the item_singlechat_message_kefu_text_to layout and keeps a
 * position, a SingleTextMessage and a KefuMessageAdapterViewModel for its bindings. It has neither
 * a nested common binding nor an adapter. inflate builds the view tree and bind wraps an existing
 * one. Values go in through abstract setters implemented by a concrete subclass and come back out
 * through getters that return the stored fields.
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
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;
import com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel;
import com.live.fusi.ui.widget.LinkTextView;

/**
 * Instances come through inflate or bind, because the constructor is protected and the setters are
 * abstract.
 */
public abstract class ItemSinglechatMessageKefuTextToBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivUserhead;

  /**
   * Declared as LinkTextView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final LinkTextView tvMessageContent;

  @NonNull
  public final RelativeLayout tvTextBg;

  /**
   * Java sets this int to 0 until a setter changes it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until setMessage stores a message, so readers must handle null.
   */
  @Bindable
  protected SingleTextMessage mMessage;

  @Bindable
  protected KefuMessageAdapterViewModel mViewModel;

  /**
   * Only three views are passed in; the component, root and local field count go to
   * ViewDataBinding as given.
   */
  protected ItemSinglechatMessageKefuTextToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivUserhead,
      LinkTextView tvMessageContent,
      RelativeLayout tvTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserhead = ivUserhead;
    this.tvMessageContent = tvMessageContent;
    this.tvTextBg = tvTextBg;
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

  /**
   * Abstract; what the views show after a null view model depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable KefuMessageAdapterViewModel viewModel);

  @Nullable
  public KefuMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default component and forwards. attachToRoot true would add the new view to root
   * at once.
   */
  @NonNull
  public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_singlechat_message_kefu_text_to, so callers cannot pick
    // another layout here.
    return ViewDataBinding.<ItemSinglechatMessageKefuTextToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_text_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemSinglechatMessageKefuTextToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_text_to, null, false, component);
  }

  public static ItemSinglechatMessageKefuTextToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageKefuTextToBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException from the cast if the base bind returns a binding of another class,
    // so view must come from item_singlechat_message_kefu_text_to.
    return (ItemSinglechatMessageKefuTextToBinding)bind(component, view, R.layout.item_singlechat_message_kefu_text_to);
  }
}
