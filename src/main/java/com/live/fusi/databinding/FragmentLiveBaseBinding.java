/*
 * Abstract view binding for the fragment_live_base layout, holding final references to ten of its
 * views and offering static factories that either inflate the layout or attach to an
 * already-inflated view. The inflate and bind overloads without a component argument forward to
 * the deprecated overloads, passing DataBindingUtil's default component. Those overloads hand
 * R.layout.fragment_live_base to ViewDataBinding, which creates the concrete subclass and fills
 * the fields through the protected constructor.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gift.dialog.widget.LiveTicketsPanelView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.GiftPlayerView;
import com.live.fusi.ui.biz.live.widget.live.LiveGiftPanelView;
import com.live.fusi.ui.biz.live.widget.live.LiveTouchDispatchFrameLayout;
import com.live.fusi.ui.biz.live.widget.live.LiveView;

public abstract class FragmentLiveBaseBinding extends ViewDataBinding {

  @NonNull
  public final GiftPlayerView chuanglianAnimator;

  @NonNull
  public final LiveGiftPanelView liveGiftPanel;

  @NonNull
  public final FrameLayout liveRoot;

  @NonNull
  public final ImageView liveRootBg;

  /**
   * Outermost view of the layout; the concrete binding fills it from slot 0 of its mapped views,
   * which is the root passed in.
   */
  @NonNull
  public final LiveTouchDispatchFrameLayout liveRootParent;

  @NonNull
  public final LiveTicketsPanelView liveTicketsPanelView;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final TextView pushStreamingLoading;

  @NonNull
  public final View roomChat;

  @NonNull
  public final FrameLayout roomTaskFragment;

  /**
   * Only called by a subclass after the layout's views have been located; _localFieldCount is the
   * number of observable slots handed to ViewDataBinding, and each view argument is stored in the
   * matching public field.
   */
  protected FragmentLiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftPlayerView chuanglianAnimator, LiveGiftPanelView liveGiftPanel, FrameLayout liveRoot,
      ImageView liveRootBg, LiveTouchDispatchFrameLayout liveRootParent,
      LiveTicketsPanelView liveTicketsPanelView, LiveView liveView, TextView pushStreamingLoading,
      View roomChat, FrameLayout roomTaskFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chuanglianAnimator = chuanglianAnimator;
    this.liveGiftPanel = liveGiftPanel;
    this.liveRoot = liveRoot;
    this.liveRootBg = liveRootBg;
    this.liveRootParent = liveRootParent;
    this.liveTicketsPanelView = liveTicketsPanelView;
    this.liveView = liveView;
    this.pushStreamingLoading = pushStreamingLoading;
    this.roomChat = roomChat;
    this.roomTaskFragment = roomTaskFragment;
  }

  @NonNull
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.fragment_live_base and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentLiveBaseBinding>inflateInternal(inflater, R.layout.fragment_live_base, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentLiveBaseBinding>inflateInternal(inflater, R.layout.fragment_live_base, null, false, component);
  }

  public static FragmentLiveBaseBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_live_base; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLiveBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for this layout id around the given view; the cast
    // assumes the view really came from fragment_live_base.
    return (FragmentLiveBaseBinding)bind(component, view, R.layout.fragment_live_base);
  }
}
