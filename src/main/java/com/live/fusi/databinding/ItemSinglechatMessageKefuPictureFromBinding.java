/*
 * Gives typed access to three views of the item_singlechat_message_kefu_picture_from layout and
 * stores the position, SinglePictureMessage, KefuMessageAdapter and KefuMessageAdapterViewModel
 * that its bindings read. Instances come from inflate, which builds the tree, or bind, which wraps
 * an existing one. Values enter through abstract setters that a concrete subclass implements. The
 * getters return the protected fields, so what they report depends on that subclass storing each
 * value.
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
import com.live.fusi.R;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding;
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapter;
import com.live.fusi.ui.biz.chat.adapter.KefuMessageAdapterViewModel;
import com.live.fusi.ui.widget.ChatPictureImageView;

/**
 * Instances come through inflate or bind, since the constructor is protected and the four setters
 * are abstract.
 */
public abstract class ItemSinglechatMessageKefuPictureFromBinding extends ViewDataBinding {
  /**
   * A separate binding object, so the views it holds are reached as common's fields, not as fields
   * of this class.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  /**
   * Typed as ChatPictureImageView, so that class's methods are callable through this field without
   * a cast.
   */
  @NonNull
  public final ChatPictureImageView picImageView;

  /**
   * Defaults to 0 until a setter stores a position.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null before setMessage is called, so getMessage can return null.
   */
  @Bindable
  protected SinglePictureMessage mMessage;

  @Bindable
  protected KefuMessageAdapter mAdapter;

  @Bindable
  protected KefuMessageAdapterViewModel mViewModel;

  /**
   * Stores the three views it is given; ViewDataBinding receives the component, root and local
   * field count unchanged.
   */
  protected ItemSinglechatMessageKefuPictureFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead,
      ChatPictureImageView picImageView) {
    // Java requires the super call first, so these final fields are still unassigned while
    // ViewDataBinding runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.picImageView = picImageView;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SinglePictureMessage message);

  @Nullable
  public SinglePictureMessage getMessage() {
    return mMessage;
  }

  /**
   * Abstract; the concrete subclass decides what a null adapter means for the views.
   */
  public abstract void setAdapter(@Nullable KefuMessageAdapter adapter);

  @Nullable
  public KefuMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable KefuMessageAdapterViewModel viewModel);

  @Nullable
  public KefuMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With a parent and attachToRoot false, the row
   * gets the parent's layout parameters without being added to it.
   */
  @NonNull
  public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_singlechat_message_kefu_picture_from, and the type argument
    // removes any need for a cast.
    return ViewDataBinding.<ItemSinglechatMessageKefuPictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_picture_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root view.
    return ViewDataBinding.<ItemSinglechatMessageKefuPictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_picture_from, null, false, component);
  }

  public static ItemSinglechatMessageKefuPictureFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageKefuPictureFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another class, so
    // view must come from item_singlechat_message_kefu_picture_from.
    return (ItemSinglechatMessageKefuPictureFromBinding)bind(component, view, R.layout.item_singlechat_message_kefu_picture_from);
  }
}
