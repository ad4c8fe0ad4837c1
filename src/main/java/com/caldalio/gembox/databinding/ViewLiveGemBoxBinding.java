/*
 * Typed handles for the view_live_gem_box layout: a badge for the box count, a countdown text and
 * an animated webp view, each stored once by the protected constructor. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. The others pass
 * R.layout.view_live_gem_box to ViewDataBinding, which creates the concrete binding.
 */
package com.caldalio.gembox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.R;

public abstract class ViewLiveGemBoxBinding extends ViewDataBinding {
  @NonNull
  public final com.live.common.ui.widget.BadgeView2 badgeBoxNum;

  @NonNull
  public final com.live.common.ui.widget.timedowncount.StrategyCountDownTextView countdownLiveBox;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpLiveGemBox;

  /**
   * Stores the found views only; the count goes up to size ViewDataBinding's table of observed
   * fields.
   */
  protected ViewLiveGemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.common.ui.widget.BadgeView2 badgeBoxNum,
      com.live.common.ui.widget.timedowncount.StrategyCountDownTextView countdownLiveBox,
      com.caldalio.image.widget.WebpAnimationView2 webpLiveGemBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBoxNum = badgeBoxNum;
    this.countdownLiveBox = countdownLiveBox;
    this.webpLiveGemBox = webpLiveGemBox;
  }

  @NonNull
  public static ViewLiveGemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveGemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_live_gem_box and returns the binding made for it, typed as this class.
    return ViewDataBinding.<ViewLiveGemBoxBinding>inflateInternal(inflater, R.layout.view_live_gem_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveGemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveGemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes a null root and no attachment, so the caller adds the returned view itself.
    return ViewDataBinding.<ViewLiveGemBoxBinding>inflateInternal(inflater, R.layout.view_live_gem_box, null, false, component);
  }

  public static ViewLiveGemBoxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_live_gem_box.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveGemBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast holds for views of this layout.
    return (ViewLiveGemBoxBinding)bind(component, view, R.layout.view_live_gem_box);
  }
}
