/*
 * Holds typed references to the views of the view_live_panel layout, plus static factories that
 * inflate that layout or attach to an existing one. A concrete subclass passes every view to the
 * protected constructor, which stores each in a final field; callers then read the fields
 * directly. The overloads without a component parameter pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads. Those do the work through inflateInternal or bind with
 * R.layout.view_live_panel. No bindable variable is declared, so an instance serves only as a
 * typed holder of the layout's views.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.live.common.ui.widget.YzTextView;
import com.live.common.ui.widget.water.RenQiView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.GiftPlayerView;
import com.live.fusi.ui.biz.live.widget.MotoringFrescoAnimationView;
import com.live.fusi.ui.biz.live.widget.MotoringUserBar;
import com.live.fusi.ui.biz.live.widget.gift.GiftLottieAnimationView;
import com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftUserBarView;
import com.live.fusi.ui.biz.live.widget.start.StartLiveRewardFlip;
import com.live.fusi.ui.widget.zuojia.ZuoJiaEnterRoomView;

public abstract class ViewLivePanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chuanglian;

  @NonNull
  public final ConstraintLayout clCountdownContainer;

  @NonNull
  public final YzImageView countDownBg;

  @NonNull
  public final YzTextView desc;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final CircularFrescoImageView firstKillAvatar;

  @NonNull
  public final FrameLayout firstKillContainer;

  @NonNull
  public final WebpAnimationView2 firstKillWebp;

  @NonNull
  public final ImageView frescoView;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView liveMute;

  @NonNull
  public final FrameLayout liveTimeContainer;

  @NonNull
  public final YzImageView liveTimeScope;

  @NonNull
  public final FrameLayout liveWidgetContainer;

  @NonNull
  public final GiftLottieAnimationView lottieView;

  @NonNull
  public final GiftLottieAnimationView lottieViewDewEffect;

  @NonNull
  public final MotoringUserBar motoringUserBar;

  @NonNull
  public final MotoringFrescoAnimationView motoringView;

  @NonNull
  public final ProgressBar pbVolumeChange;

  @NonNull
  public final RenQiView renqi;

  @NonNull
  public final StartLiveRewardFlip startRewardFlip;

  @NonNull
  public final YzTextView text;

  @NonNull
  public final GiftUserBarView userBar;

  @NonNull
  public final ZuoJiaEnterRoomView viewZuojiaEnterNew;

  @NonNull
  public final YzTextView yztvLiveTime;

  /**
   * Only a subclass can call this. _localFieldCount tells the parent how many observable fields to
   * track, and the subclass shown passes 0. The parameter order fixes which of the subclass's
   * casts lands in which field.
   */
  protected ViewLivePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chuanglian, ConstraintLayout clCountdownContainer, YzImageView countDownBg,
      YzTextView desc, LinearLayout descContainer, CircularFrescoImageView firstKillAvatar,
      FrameLayout firstKillContainer, WebpAnimationView2 firstKillWebp, ImageView frescoView,
      GiftPlayerView giftPlayerView, ImageView ivClose, ImageView liveMute,
      FrameLayout liveTimeContainer, YzImageView liveTimeScope, FrameLayout liveWidgetContainer,
      GiftLottieAnimationView lottieView, GiftLottieAnimationView lottieViewDewEffect,
      MotoringUserBar motoringUserBar, MotoringFrescoAnimationView motoringView,
      ProgressBar pbVolumeChange, RenQiView renqi, StartLiveRewardFlip startRewardFlip,
      YzTextView text, GiftUserBarView userBar, ZuoJiaEnterRoomView viewZuojiaEnterNew,
      YzTextView yztvLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chuanglian = chuanglian;
    this.clCountdownContainer = clCountdownContainer;
    this.countDownBg = countDownBg;
    this.desc = desc;
    this.descContainer = descContainer;
    this.firstKillAvatar = firstKillAvatar;
    this.firstKillContainer = firstKillContainer;
    this.firstKillWebp = firstKillWebp;
    this.frescoView = frescoView;
    this.giftPlayerView = giftPlayerView;
    this.ivClose = ivClose;
    this.liveMute = liveMute;
    this.liveTimeContainer = liveTimeContainer;
    this.liveTimeScope = liveTimeScope;
    this.liveWidgetContainer = liveWidgetContainer;
    this.lottieView = lottieView;
    this.lottieViewDewEffect = lottieViewDewEffect;
    this.motoringUserBar = motoringUserBar;
    this.motoringView = motoringView;
    this.pbVolumeChange = pbVolumeChange;
    this.renqi = renqi;
    this.startRewardFlip = startRewardFlip;
    this.text = text;
    this.userBar = userBar;
    this.viewZuojiaEnterNew = viewZuojiaEnterNew;
    this.yztvLiveTime = yztvLiveTime;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component path: the layout id passed to inflateInternal decides which binding is
   * created.
   */
  @Deprecated
  @NonNull
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLivePanelBinding>inflateInternal(inflater, R.layout.view_live_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLivePanelBinding>inflateInternal(inflater, R.layout.view_live_panel, null, false, component);
  }

  /**
   * For a view hierarchy that already exists; the view must be the root of a view_live_panel
   * layout, since that layout id is passed along.
   */
  public static ViewLivePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the parent's general result to this type, which holds because the layout id
    // passed is view_live_panel.
    return (ViewLivePanelBinding)bind(component, view, R.layout.view_live_panel);
  }
}
