/*
 * Holds typed references to the fourteen id-bearing children of the fragment_call layout, plus two
 * bindable CallFragment slots named fragment and baseView. Three of those children are the
 * bindings of included layouts rather than views. Static factories either inflate fragment_call or
 * wrap an already inflated root, and each resolves the concrete subclass through the layout id.
 * The slots can be written only through the abstract setters, so what a write triggers is up to
 * that subclass; the getters return the stored field as is.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gift.dialog.widget.SingleCallPannelView;
import com.live.fusi.R;
import com.live.fusi.databinding.CallLayoutOpCalleeConnectingBinding;
import com.live.fusi.databinding.CallLayoutOpCallerConnectingBinding;
import com.live.fusi.databinding.CallLayoutOpConnectedBinding;
import com.live.fusi.ui.biz.chat.fragment.CallFragment;
import com.live.fusi.ui.biz.live.widget.GiftPlayerView;
import com.live.fusi.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.live.fusi.ui.biz.live.widget.gift.GiftLottieAnimationView;
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftUserBarView;
import com.live.fusi.ui.widget.VChatViewContainer;

public abstract class FragmentCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final VChatViewContainer bigTextureView;

  @NonNull
  public final SingleCallPannelView callGiftPanelview;

  @NonNull
  public final GiftFrescoAnimationView frescoView;

  /**
   * This is an included layout's binding, not a view; reach its views through its own fields, and
   * its container through fromConnecting.getRoot().
   */
  @NonNull
  public final CallLayoutOpCallerConnectingBinding fromConnecting;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final GiftPopupView giftPopupView1;

  @NonNull
  public final GiftPopupView giftPopupView2;

  @NonNull
  public final GiftPopupView giftPopupView3;

  @NonNull
  public final GiftLottieAnimationView lottieView;

  @NonNull
  public final CallLayoutOpConnectedBinding opConnected;

  @NonNull
  public final CallLayoutOpCalleeConnectingBinding opTo;

  @NonNull
  public final VChatViewContainer smallTextureView;

  @NonNull
  public final GiftUserBarView userBar;

  /**
   * Both slots are typed CallFragment but are set independently, and each stays null until its own
   * setter runs.
   */
  @Bindable
  protected CallFragment mFragment;

  @Bindable
  protected CallFragment mBaseView;

  /**
   * Parameters arrive in the order the fields are declared; the subclass supplies them from its
   * view lookup, with the three included-layout bindings already constructed.
   */
  protected FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarContainer,
      VChatViewContainer bigTextureView,
      SingleCallPannelView callGiftPanelview,
      GiftFrescoAnimationView frescoView,
      CallLayoutOpCallerConnectingBinding fromConnecting,
      GiftPlayerView giftPlayerView,
      GiftPopupView giftPopupView1,
      GiftPopupView giftPopupView2,
      GiftPopupView giftPopupView3,
      GiftLottieAnimationView lottieView,
      CallLayoutOpConnectedBinding opConnected,
      CallLayoutOpCalleeConnectingBinding opTo,
      VChatViewContainer smallTextureView,
      GiftUserBarView userBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.bigTextureView = bigTextureView;
    this.callGiftPanelview = callGiftPanelview;
    this.frescoView = frescoView;
    this.fromConnecting = fromConnecting;
    this.giftPlayerView = giftPlayerView;
    this.giftPopupView1 = giftPopupView1;
    this.giftPopupView2 = giftPopupView2;
    this.giftPopupView3 = giftPopupView3;
    this.lottieView = lottieView;
    this.opConnected = opConnected;
    this.opTo = opTo;
    this.smallTextureView = smallTextureView;
    this.userBar = userBar;
  }

  /**
   * Abstract: the concrete binding decides how storing the value affects rebinding.
   */
  public abstract void setFragment(@Nullable CallFragment fragment);

  @Nullable
  public CallFragment getFragment() {
    return mFragment;
  }

  public abstract void setBaseView(@Nullable CallFragment baseView);

  @Nullable
  public CallFragment getBaseView() {
    return mBaseView;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the returned root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container, and root layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, null, false, component);
  }

  public static FragmentCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated fragment_call layout, because the
    // lookup is keyed by that layout id.
    return (FragmentCallBinding)bind(component, view, R.layout.fragment_call);
  }
}
