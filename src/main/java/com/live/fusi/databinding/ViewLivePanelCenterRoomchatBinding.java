/*
 * Declares typed references to the views of the view_live_panel_center_roomchat layout and the
 * static entry points that inflate that layout or attach to an already inflated one. Each factory
 * passes R.layout.view_live_panel_center_roomchat to a ViewDataBinding helper, which builds the
 * concrete binding and returns it cast to this type. The constructor then stores each located view
 * in a final field. No binding variables are declared here, so callers use the binding for direct
 * access to the views.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.widget.LiveGemBoxView;
import com.caldalio.gift.dialog.widget.CdGiftView2;
import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.CircularProgressBar;
import com.caldalio.webview.fragment.YzWebView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.LiveActivitiesBanner;
import com.live.fusi.ui.biz.live.widget.LiveCountdownView;
import com.live.fusi.ui.biz.live.widget.RoomActIndicator;
import com.live.fusi.ui.biz.live.widget.YzLiveChatRecyclerView;
import com.live.fusi.ui.biz.live.widget.live.AudioConnectionUsersView2;
import com.live.fusi.ui.biz.live.widget.live.LiveThemeDraggableView;
import com.live.fusi.ui.widget.ZuojiaEnterView;
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView;

/**
 * Abstract: instances come from the inflate and bind factories, which obtain the concrete binding
 * through the layout id.
 */
public abstract class ViewLivePanelCenterRoomchatBinding extends ViewDataBinding {
  @NonNull
  public final AudioConnectionUsersView2 audioConnectionUsersView;

  @NonNull
  public final CdGiftView2 cdGiftView2;

  @NonNull
  public final FrameLayout horizontalContainer;

  @NonNull
  public final YzWebView horizontalWebView;

  @NonNull
  public final YzImageView ivPanelcenterGame2Enter;

  @NonNull
  public final TextView jiechuText;

  @NonNull
  public final LiveGemBoxView liveBoxView;

  @NonNull
  public final YzLiveChatRecyclerView liveChatRecyclerview;

  @NonNull
  public final LiveCountdownView liveCountdownView;

  @NonNull
  public final LiveThemeDraggableView liveTheme;

  @NonNull
  public final PaidLiveStatusCardView paidLiveStatusCardView;

  @NonNull
  public final FrameLayout punishProgressContainer;

  @NonNull
  public final TextView punishProgressText;

  @NonNull
  public final LinearLayout punishProgressTextContainer;

  /**
   * Typed as a plain View, so callers must cast it to reach any banner-specific methods.
   */
  @NonNull
  public final View timeLimitedBanner;

  @NonNull
  public final CircularProgressBar tvPunishProgress;

  @NonNull
  public final YzTextView tvRoomNewMessage;

  @NonNull
  public final FrameLayout verticalContainer;

  @NonNull
  public final YzWebView verticalWebView;

  /**
   * Filled from slot 0 by the implementation class, the root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout viewLivePanelConstraint;

  /**
   * Also typed as a plain View; callers cast it before using any text-link methods.
   */
  @NonNull
  public final View viewRoomTextLink;

  @NonNull
  public final ZuojiaEnterView viewZuojiaEnter;

  @NonNull
  public final LiveActivitiesBanner vpActivities;

  @NonNull
  public final RoomActIndicator vpIndicator;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the implementation
   * class shown passes 0.
   */
  protected ViewLivePanelCenterRoomchatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioConnectionUsersView2 audioConnectionUsersView,
      CdGiftView2 cdGiftView2, FrameLayout horizontalContainer, YzWebView horizontalWebView,
      YzImageView ivPanelcenterGame2Enter, TextView jiechuText, LiveGemBoxView liveBoxView,
      YzLiveChatRecyclerView liveChatRecyclerview, LiveCountdownView liveCountdownView,
      LiveThemeDraggableView liveTheme, PaidLiveStatusCardView paidLiveStatusCardView,
      FrameLayout punishProgressContainer, TextView punishProgressText,
      LinearLayout punishProgressTextContainer, View timeLimitedBanner,
      CircularProgressBar tvPunishProgress, YzTextView tvRoomNewMessage,
      FrameLayout verticalContainer, YzWebView verticalWebView,
      ConstraintLayout viewLivePanelConstraint, View viewRoomTextLink, ZuojiaEnterView viewZuojiaEnter,
      LiveActivitiesBanner vpActivities, RoomActIndicator vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place they are set.
    this.audioConnectionUsersView = audioConnectionUsersView;
    this.cdGiftView2 = cdGiftView2;
    this.horizontalContainer = horizontalContainer;
    this.horizontalWebView = horizontalWebView;
    this.ivPanelcenterGame2Enter = ivPanelcenterGame2Enter;
    this.jiechuText = jiechuText;
    this.liveBoxView = liveBoxView;
    this.liveChatRecyclerview = liveChatRecyclerview;
    this.liveCountdownView = liveCountdownView;
    this.liveTheme = liveTheme;
    this.paidLiveStatusCardView = paidLiveStatusCardView;
    this.punishProgressContainer = punishProgressContainer;
    this.punishProgressText = punishProgressText;
    this.punishProgressTextContainer = punishProgressTextContainer;
    this.timeLimitedBanner = timeLimitedBanner;
    this.tvPunishProgress = tvPunishProgress;
    this.tvRoomNewMessage = tvRoomNewMessage;
    this.verticalContainer = verticalContainer;
    this.verticalWebView = verticalWebView;
    this.viewLivePanelConstraint = viewLivePanelConstraint;
    this.viewRoomTextLink = viewRoomTextLink;
    this.viewZuojiaEnter = viewZuojiaEnter;
    this.vpActivities = vpActivities;
    this.vpIndicator = vpIndicator;
  }

  @NonNull
  public static ViewLivePanelCenterRoomchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLivePanelCenterRoomchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true; root may be
    // null only when attachToRoot is false.
    return ViewDataBinding.<ViewLivePanelCenterRoomchatBinding>inflateInternal(inflater, R.layout.view_live_panel_center_roomchat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLivePanelCenterRoomchatBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLivePanelCenterRoomchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view has no parent and its root layout
    // params are not resolved against any container.
    return ViewDataBinding.<ViewLivePanelCenterRoomchatBinding>inflateInternal(inflater, R.layout.view_live_panel_center_roomchat, null, false, component);
  }

  @NonNull
  public static ViewLivePanelCenterRoomchatBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewLivePanelCenterRoomchatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from view_live_panel_center_roomchat, the layout id
    // passed here.
    return (ViewLivePanelCenterRoomchatBinding)bind(component, view, R.layout.view_live_panel_center_roomchat);
  }
}
