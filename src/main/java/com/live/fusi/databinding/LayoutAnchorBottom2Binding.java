/*
 * Holds typed references to twelve views of the anchor bottom-bar layout, plus two bindable
 * variables: a Boolean isAnchor and a LiveContentBottomView. Their setters are abstract and left
 * to a concrete binding class. Static inflate methods create the layout and its binding, and the
 * bind methods wrap a view that has already been inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;
import com.live.fusi.ui.widget.MicButton;

@SuppressWarnings("unchecked")
public abstract class LayoutAnchorBottom2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView gameInterface;

  @NonNull
  public final WebpAnimationView2 imgGiftOrCameraMenu2;

  @NonNull
  public final ImageView ivRoomBottomMenuAnchor;

  @NonNull
  public final ImageView ivRoomSettings;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final YzImageView liveType;

  @NonNull
  public final FrescoImageView liveWebEnter;

  @NonNull
  public final ImageView matchingIcon;

  @NonNull
  public final MicButton micButtonAnchor;

  @NonNull
  public final YzImageView ticketsEntrance;

  @NonNull
  public final View viewMenuHint;

  @NonNull
  public final WebpAnimationView2 webpFirstRechargeEnter2;

  /**
   * Returned by getIsAnchor; it is null until a value is stored.
   */
  @Bindable
  protected Boolean mIsAnchor;

  @Bindable
  protected LiveContentBottomView mBottomView;

  /**
   * Receives the views already mapped from the layout. _localFieldCount is the number of
   * observable fields the concrete binding tracks.
   */
  protected LayoutAnchorBottom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameInterface, WebpAnimationView2 imgGiftOrCameraMenu2,
      ImageView ivRoomBottomMenuAnchor, ImageView ivRoomSettings, ImageView ivShare2,
      YzImageView liveType, FrescoImageView liveWebEnter, ImageView matchingIcon,
      MicButton micButtonAnchor, YzImageView ticketsEntrance, View viewMenuHint,
      WebpAnimationView2 webpFirstRechargeEnter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameInterface = gameInterface;
    this.imgGiftOrCameraMenu2 = imgGiftOrCameraMenu2;
    this.ivRoomBottomMenuAnchor = ivRoomBottomMenuAnchor;
    this.ivRoomSettings = ivRoomSettings;
    this.ivShare2 = ivShare2;
    this.liveType = liveType;
    this.liveWebEnter = liveWebEnter;
    this.matchingIcon = matchingIcon;
    this.micButtonAnchor = micButtonAnchor;
    this.ticketsEntrance = ticketsEntrance;
    this.viewMenuHint = viewMenuHint;
    this.webpFirstRechargeEnter2 = webpFirstRechargeEnter2;
  }

  /**
   * Implemented by the concrete binding class, which decides how a new value reaches the views.
   */
  public abstract void setIsAnchor(Boolean isAnchor);

  public Boolean getIsAnchor() {
    return mIsAnchor;
  }

  /**
   * Implemented by the concrete binding; getBottomView reads back mBottomView.
   */
  public abstract void setBottomView(LiveContentBottomView bottomView);

  public LiveContentBottomView getBottomView() {
    return mBottomView;
  }

  @NonNull
  public static LayoutAnchorBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnchorBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view, with no layout params
    // taken from a parent.
    return ViewDataBinding.<LayoutAnchorBottom2Binding>inflateInternal(inflater, R.layout.layout_anchor_bottom2, null, false, component);
  }

  @NonNull
  public static LayoutAnchorBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnchorBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutAnchorBottom2Binding>inflateInternal(inflater, R.layout.layout_anchor_bottom2, root, attachToRoot, component);
  }

  public static LayoutAnchorBottom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnchorBottom2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy inflated from layout_anchor_bottom2 instead of inflating a
    // new one. The cast relies on that layout id.
    return (LayoutAnchorBottom2Binding)bind(component, view, R.layout.layout_anchor_bottom2);
  }
}
