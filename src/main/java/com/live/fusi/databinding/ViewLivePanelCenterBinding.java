/*
 * Holds typed references to the views of the view_live_panel_center layout and a bindable
 * LiveContentCenterView variable, plus static factories that inflate that layout or attach to an
 * existing one. A concrete subclass passes every view to the protected constructor, which stores
 * each in a final field. The subclass also implements setView, which supplies the variable kept in
 * mView. getView returns whatever is in mView when called. The inflate and bind overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which
 * call inflateInternal or bind with R.layout.view_live_panel_center.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.widget.LiveGemBoxView;
import com.caldalio.gift.dialog.widget.CdGiftView2;
import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.caldalio.lib.ui.widget.CircularProgressBar;
import com.live.common.ui.widget.YzTextView;
import com.live.common.ui.widget.guideTips.GuideTipsView;
import com.live.common.ui.widget.guideTips.WaveArrowView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.LiveActivitiesBanner;
import com.live.fusi.ui.biz.live.widget.LiveActivityWebView;
import com.live.fusi.ui.biz.live.widget.LiveContentCenterView;
import com.live.fusi.ui.biz.live.widget.LiveCountdownView;
import com.live.fusi.ui.biz.live.widget.RoomActIndicator;
import com.live.fusi.ui.biz.live.widget.YzLiveChatRecyclerView;
import com.live.fusi.ui.biz.live.widget.live.AudioConnectionUsersView2;
import com.live.fusi.ui.biz.live.widget.live.InteractiveGiftAnchorView;
import com.live.fusi.ui.biz.live.widget.live.InteractiveGiftViewerView;
import com.live.fusi.ui.biz.live.widget.live.LiveThemeDraggableView;
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.TipsAnimationWave2;
import com.live.fusi.ui.widget.LiveTextLinkView;
import com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay;
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView;
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView;

public abstract class ViewLivePanelCenterBinding extends ViewDataBinding {
  @NonNull
  public final WaveArrowView arrow;

  @NonNull
  public final AudioConnectionUsersView2 audioConnectionUsersView;

  @NonNull
  public final FrameLayout bottomRoomLinkContainer;

  @NonNull
  public final CdGiftView2 cdGiftView2;

  @NonNull
  public final FoldThemeDisplay foldTheme;

  @NonNull
  public final GuideTipsView guideTips;

  @NonNull
  public final FrameLayout horizontalContainer;

  /**
   * The same type as verticalWebView, but the two fields hold separate views passed in as separate
   * arguments.
   */
  @NonNull
  public final LiveActivityWebView horizontalWebView;

  @NonNull
  public final InteractiveGiftAnchorView interactiveAnchor;

  @NonNull
  public final InteractiveGiftViewerView interactiveViewer;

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
  public final LinearLayout newerContainerGift;

  @NonNull
  public final WebpAnimationView2 newerGift;

  @NonNull
  public final PaidLiveStatusCardView paidLiveStatusCardView;

  @NonNull
  public final YzImageView pkCircle;

  @NonNull
  public final RelativeLayout pkTips;

  @NonNull
  public final FrameLayout punishProgressContainer;

  /**
   * A plain TextView, while tvPunishProgress below is a CircularProgressBar despite its tv prefix;
   * go by the declared types, not the names.
   */
  @NonNull
  public final TextView punishProgressText;

  @NonNull
  public final LinearLayout punishProgressTextContainer;

  @NonNull
  public final TimeLimitedLiveBannerView timeLimitedBanner;

  @NonNull
  public final TipsAnimationWave2 tipWave;

  /**
   * An image view, unlike pkTips, which is a RelativeLayout.
   */
  @NonNull
  public final YzImageView tips;

  /**
   * A CircularProgressBar, not a text view.
   */
  @NonNull
  public final CircularProgressBar tvPunishProgress;

  @NonNull
  public final YzTextView tvRoomNewMessage;

  @NonNull
  public final FrameLayout verticalContainer;

  @NonNull
  public final LiveActivityWebView verticalWebView;

  @NonNull
  public final ConstraintLayout viewLivePanelConstraint;

  @NonNull
  public final LiveTextLinkView viewRoomTextLink;

  @NonNull
  public final LiveActivitiesBanner vpActivities;

  @NonNull
  public final RoomActIndicator vpIndicator;

  @Bindable
  protected LiveContentCenterView mView;

  /**
   * Only a subclass can call this. _localFieldCount is the number of observable fields that
   * subclass tracks. The parameter order must match the order of the casts the subclass makes from
   * its bindings array; otherwise views land in the wrong fields or fail their casts.
   */
  protected ViewLivePanelCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveArrowView arrow, AudioConnectionUsersView2 audioConnectionUsersView,
      FrameLayout bottomRoomLinkContainer, CdGiftView2 cdGiftView2, FoldThemeDisplay foldTheme,
      GuideTipsView guideTips, FrameLayout horizontalContainer, LiveActivityWebView horizontalWebView,
      InteractiveGiftAnchorView interactiveAnchor, InteractiveGiftViewerView interactiveViewer,
      TextView jiechuText, LiveGemBoxView liveBoxView, YzLiveChatRecyclerView liveChatRecyclerview,
      LiveCountdownView liveCountdownView, LiveThemeDraggableView liveTheme,
      LinearLayout newerContainerGift, WebpAnimationView2 newerGift,
      PaidLiveStatusCardView paidLiveStatusCardView, YzImageView pkCircle, RelativeLayout pkTips,
      FrameLayout punishProgressContainer, TextView punishProgressText,
      LinearLayout punishProgressTextContainer, TimeLimitedLiveBannerView timeLimitedBanner,
      TipsAnimationWave2 tipWave, YzImageView tips, CircularProgressBar tvPunishProgress,
      YzTextView tvRoomNewMessage, FrameLayout verticalContainer,
      LiveActivityWebView verticalWebView, ConstraintLayout viewLivePanelConstraint,
      LiveTextLinkView viewRoomTextLink, LiveActivitiesBanner vpActivities,
      RoomActIndicator vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.audioConnectionUsersView = audioConnectionUsersView;
    this.bottomRoomLinkContainer = bottomRoomLinkContainer;
    this.cdGiftView2 = cdGiftView2;
    this.foldTheme = foldTheme;
    this.guideTips = guideTips;
    this.horizontalContainer = horizontalContainer;
    this.horizontalWebView = horizontalWebView;
    this.interactiveAnchor = interactiveAnchor;
    this.interactiveViewer = interactiveViewer;
    this.jiechuText = jiechuText;
    this.liveBoxView = liveBoxView;
    this.liveChatRecyclerview = liveChatRecyclerview;
    this.liveCountdownView = liveCountdownView;
    this.liveTheme = liveTheme;
    this.newerContainerGift = newerContainerGift;
    this.newerGift = newerGift;
    this.paidLiveStatusCardView = paidLiveStatusCardView;
    this.pkCircle = pkCircle;
    this.pkTips = pkTips;
    this.punishProgressContainer = punishProgressContainer;
    this.punishProgressText = punishProgressText;
    this.punishProgressTextContainer = punishProgressTextContainer;
    this.timeLimitedBanner = timeLimitedBanner;
    this.tipWave = tipWave;
    this.tips = tips;
    this.tvPunishProgress = tvPunishProgress;
    this.tvRoomNewMessage = tvRoomNewMessage;
    this.verticalContainer = verticalContainer;
    this.verticalWebView = verticalWebView;
    this.viewLivePanelConstraint = viewLivePanelConstraint;
    this.viewRoomTextLink = viewRoomTextLink;
    this.vpActivities = vpActivities;
    this.vpIndicator = vpIndicator;
  }

  /**
   * The subclass implements this; null is accepted, as the annotation allows.
   */
  public abstract void setView(@Nullable LiveContentCenterView view);

  @Nullable
  public LiveContentCenterView getView() {
    return mView;
  }

  /**
   * Default-component path. attachToRoot decides whether the inflated root is added to root, or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads end in inflateInternal with R.layout.view_live_panel_center,
   * and that layout id decides which binding is created.
   */
  @Deprecated
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLivePanelCenterBinding>inflateInternal(inflater, R.layout.view_live_panel_center, root, attachToRoot, component);
  }

  /**
   * Inflates detached: with a null parent and attachToRoot false, the root element's layout
   * parameters are not applied, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLivePanelCenterBinding>inflateInternal(inflater, R.layout.view_live_panel_center, null, false, component);
  }

  /**
   * For a hierarchy that already exists; the view must be the root of a view_live_panel_center
   * layout.
   */
  public static ViewLivePanelCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePanelCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the parent's general result to this type, which holds because the layout id
    // passed is view_live_panel_center.
    return (ViewLivePanelCenterBinding)bind(component, view, R.layout.view_live_panel_center);
  }
}
