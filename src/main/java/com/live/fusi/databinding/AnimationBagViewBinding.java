/*
 * Exposes nine views of animation_bag_view as public final fields: three views typed only as View,
 * two WebpAnimationView2 instances, an ImageView, a FrescoImageView and two text views. No
 * variables are declared, so callers drive all content and animation through these fields. The
 * static inflate and bind methods all pass R.layout.animation_bag_view to ViewDataBinding, with
 * DataBindingUtil's default component unless one is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class AnimationBagViewBinding extends ViewDataBinding {
  /**
   * emptySpace, giftBg and zhuangpei are typed only as View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final View giftBg;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 iconBagLight;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivGiftImg;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 receiveBagLight;

  @NonNull
  public final TextView tvDew;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final View zhuangpei;

  /**
   * The subclass supplies views in this exact parameter order. Reordering either side alone would
   * pair fields with the wrong views or fail at a cast.
   */
  protected AnimationBagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptySpace,
      View giftBg,
      com.caldalio.image.widget.WebpAnimationView2 iconBagLight,
      ImageView ivGift,
      com.caldalio.image.widget.FrescoImageView ivGiftImg,
      com.caldalio.image.widget.WebpAnimationView2 receiveBagLight,
      TextView tvDew,
      TextView tvGift,
      View zhuangpei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySpace = emptySpace;
    this.giftBg = giftBg;
    this.iconBagLight = iconBagLight;
    this.ivGift = ivGift;
    this.ivGiftImg = ivGiftImg;
    this.receiveBagLight = receiveBagLight;
    this.tvDew = tvDew;
    this.tvGift = tvGift;
    this.zhuangpei = zhuangpei;
  }

  @NonNull
  public static AnimationBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only takes root's layout parameters.
    return ViewDataBinding.<AnimationBagViewBinding>inflateInternal(inflater, R.layout.animation_bag_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnimationBagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimationBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<AnimationBagViewBinding>inflateInternal(inflater, R.layout.animation_bag_view, null, false, component);
  }

  public static AnimationBagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationBagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of animation_bag_view for the cast to succeed.
    return (AnimationBagViewBinding)bind(component, view, R.layout.animation_bag_view);
  }
}
