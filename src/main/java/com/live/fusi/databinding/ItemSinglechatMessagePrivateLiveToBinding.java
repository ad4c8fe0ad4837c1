/*
 * Ties the item_singlechat_message_private_live_to layout to a SinglePrivateLiveMessage. It holds
 * final references to the common layout binding, the rlPrivate container and the yztvTitle text.
 * Three bindable values (position, view model, message) enter through abstract setters that a
 * concrete subclass implements, and come back out through plain getters that read the protected
 * fields. Every inflate and bind path uses the same layout id. Calls without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which hand off
 * to ViewDataBinding.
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

import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding;
import com.live.fusi.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessagePrivateLiveToBinding extends ViewDataBinding {
  /**
   * Binding object for the shared common layout; its views are reached through it, not as fields
   * here.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final RelativeLayout rlPrivate;

  /**
   * YzTextView for the title text of this item.
   */
  @NonNull
  public final YzTextView yztvTitle;

  /**
   * Holds 0 until setPosition is called; getPosition reports this stored value only.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Null until setMessage is called, and null is also an allowed argument to that setter.
   */
  @Bindable
  protected SinglePrivateLiveMessage mMessage;

  protected ItemSinglechatMessagePrivateLiveToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSinglechatMessageCommonBinding common,
      RelativeLayout rlPrivate,
      YzTextView yztvTitle) {
    // Stores the three view references after the base constructor runs; as final fields they
    // cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rlPrivate = rlPrivate;
    this.yztvTitle = yztvTitle;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMessage(@Nullable SinglePrivateLiveMessage message);

  @Nullable
  public SinglePrivateLiveMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root with attachToRoot false gives layout parameters without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePrivateLiveToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_private_live_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so a caller adding the root later decides its layout parameters.
    return ViewDataBinding.<ItemSinglechatMessagePrivateLiveToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_private_live_to, null, false, component);
  }

  public static ItemSinglechatMessagePrivateLiveToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessagePrivateLiveToBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from item_singlechat_message_private_live_to; the returned binding is
    // cast to this type.
    return (ItemSinglechatMessagePrivateLiveToBinding)bind(component, view, R.layout.item_singlechat_message_private_live_to);
  }
}
