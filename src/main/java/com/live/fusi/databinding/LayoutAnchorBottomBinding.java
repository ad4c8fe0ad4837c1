/*
 * Gives typed access to the layout_anchor_bottom layout. It exposes the layout's eleven menu,
 * entry and hint views as final fields, plus two bindable variables: a nullable isAnchor flag and
 * a LiveContentBottomView. The static inflate and bind factories pass the layout id to
 * ViewDataBinding helpers and return the concrete subclass. That subclass's constructor hands the
 * mapped views to the protected constructor here, in parameter order. Callers then supply the
 * variables through setIsAnchor and setBottomView, which the subclass implements; the getters only
 * read back the stored values.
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

public abstract class LayoutAnchorBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameInterface;

  @NonNull
  public final YzImageView imgGiftOrCameraMenu2;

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
  public final YzImageView ticketsEntrance;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewMenuHint;

  @NonNull
  public final WebpAnimationView2 webpFirstRechargeEnter2;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and any code that unboxes
   * it must handle null first.
   */
  @Bindable
  protected Boolean mIsAnchor;

  /**
   * Holds the LiveContentBottomView reference given by the caller; getBottomView returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected LiveContentBottomView mBottomView;

  /**
   * The subclass must pass the views in exactly this parameter order. Several neighbours share a
   * type (ImageView or YzImageView), so swapping two of them would still compile and wire the
   * wrong views to the fields.
   */
  protected LayoutAnchorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameInterface,
      YzImageView imgGiftOrCameraMenu2,
      ImageView ivRoomBottomMenuAnchor,
      ImageView ivRoomSettings,
      ImageView ivShare2,
      YzImageView liveType,
      FrescoImageView liveWebEnter,
      ImageView matchingIcon,
      YzImageView ticketsEntrance,
      View viewMenuHint,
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
    this.ticketsEntrance = ticketsEntrance;
    this.viewMenuHint = viewMenuHint;
    this.webpFirstRechargeEnter2 = webpFirstRechargeEnter2;
  }

  /**
   * Implemented by the subclass; null is an accepted value, distinct from false.
   */
  public abstract void setIsAnchor(@Nullable Boolean isAnchor);

  @Nullable
  public Boolean getIsAnchor() {
    return mIsAnchor;
  }

  /**
   * Implemented by the subclass; null clears the reference.
   */
  public abstract void setBottomView(@Nullable LiveContentBottomView bottomView);

  @Nullable
  public LiveContentBottomView getBottomView() {
    return mBottomView;
  }

  @NonNull
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. root supplies layout params, and attachToRoot
    // true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnchorBottomBinding>inflateInternal(inflater, R.layout.layout_anchor_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<LayoutAnchorBottomBinding>inflateInternal(inflater, R.layout.layout_anchor_bottom, null, false, component);
  }

  public static LayoutAnchorBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnchorBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of layout_anchor_bottom.
    return (LayoutAnchorBottomBinding)bind(component, view, R.layout.layout_anchor_bottom);
  }
}
