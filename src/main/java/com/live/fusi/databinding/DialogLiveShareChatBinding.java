/*
 * Holds typed references to the six named views of the share-to-chat dialog layout: a select-all
 * view, two RecyclerView lists, a search view, a send button and a TwinklingRefreshLayout. The
 * layout declares no variables, so beyond these final fields the class only offers static ways to
 * obtain an instance. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_live_share_chat, and bind wraps an already inflated view. The protected
 * constructor receives the views that DialogLiveShareChatBindingImpl has pulled from its bindings
 * array.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;

public abstract class DialogLiveShareChatBinding extends ViewDataBinding {
  @NonNull
  public final View shareAllSelect;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final RecyclerView shareListOpen;

  @NonNull
  public final View shareSearch;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyButton shareSendBtm;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout shareTwink;

  /**
   * The argument order must match DialogLiveShareChatBindingImpl, which casts bindings[1] through
   * bindings[6] in this order.
   */
  protected DialogLiveShareChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shareAllSelect,
      RecyclerView shareList,
      RecyclerView shareListOpen,
      View shareSearch,
      com.caldalio.lib.ui.widget.FireflyButton shareSendBtm,
      com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout shareTwink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareAllSelect = shareAllSelect;
    this.shareList = shareList;
    this.shareListOpen = shareListOpen;
    this.shareSearch = shareSearch;
    this.shareSendBtm = shareSendBtm;
    this.shareTwink = shareTwink;
  }

  @NonNull
  public static DialogLiveShareChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveShareChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<DialogLiveShareChatBinding>inflateInternal(inflater, R.layout.dialog_live_share_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveShareChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveShareChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveShareChatBinding>inflateInternal(inflater, R.layout.dialog_live_share_chat, null, false, component);
  }

  public static DialogLiveShareChatBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, as the other overloads without a component
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveShareChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveShareChatBinding)bind(component, view, R.layout.dialog_live_share_chat);
  }
}
