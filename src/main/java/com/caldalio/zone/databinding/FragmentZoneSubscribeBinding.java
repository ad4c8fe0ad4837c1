/*
 * Typed handle for the fragment_zone_subscribe layout: public final fields expose its views, and
 * mFragment holds the ZoneSubscribeFragment bound to it. Every static inflate or bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. The concrete subclass
 * fills the view fields through the protected constructor and implements setFragment.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.caldalio.zone.R;
import com.caldalio.zone.fragment.ZoneSubscribeFragment;
import com.live.common.ui.widget.YzTextView;

public abstract class FragmentZoneSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivSubscribeAvatar;

  @NonNull
  public final LinearLayout layoutEnableSubscribe;

  @NonNull
  public final ConstraintLayout layoutSubscribeCard;

  @NonNull
  public final LinearLayout layoutSubscribeDisabled;

  @NonNull
  public final FireflyButton layoutSubscribeEnable;

  @NonNull
  public final ConstraintLayout layoutSubscribeUserInfo;

  @NonNull
  public final NestedScrollView scrollableLayout;

  @NonNull
  public final YzTextView tvSubscribeId;

  @NonNull
  public final YzTextView tvSubscribeName;

  /**
   * Bindable fragment reference: subclasses write it in setFragment and getFragment only reads it,
   * so it is null until setFragment runs.
   */
  @Bindable
  protected ZoneSubscribeFragment mFragment;

  /**
   * Takes views the subclass has already located, in a fixed argument order the subclass must
   * match; swapping two arguments of the same type, such as the two ConstraintLayouts, would
   * compile and silently cross those fields.
   */
  protected FragmentZoneSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView ivSubscribeAvatar, LinearLayout layoutEnableSubscribe,
      ConstraintLayout layoutSubscribeCard, LinearLayout layoutSubscribeDisabled,
      FireflyButton layoutSubscribeEnable, ConstraintLayout layoutSubscribeUserInfo,
      NestedScrollView scrollableLayout, YzTextView tvSubscribeId, YzTextView tvSubscribeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscribeAvatar = ivSubscribeAvatar;
    this.layoutEnableSubscribe = layoutEnableSubscribe;
    this.layoutSubscribeCard = layoutSubscribeCard;
    this.layoutSubscribeDisabled = layoutSubscribeDisabled;
    this.layoutSubscribeEnable = layoutSubscribeEnable;
    this.layoutSubscribeUserInfo = layoutSubscribeUserInfo;
    this.scrollableLayout = scrollableLayout;
    this.tvSubscribeId = tvSubscribeId;
    this.tvSubscribeName = tvSubscribeName;
  }

  /**
   * Implemented by the subclass, which stores the fragment and schedules a rebind.
   */
  public abstract void setFragment(@Nullable ZoneSubscribeFragment fragment);

  @Nullable
  public ZoneSubscribeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static FragmentZoneSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneSubscribeBinding>inflateInternal(inflater, R.layout.fragment_zone_subscribe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new tree is not added to any container.
   */
  @NonNull
  public static FragmentZoneSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneSubscribeBinding>inflateInternal(inflater, R.layout.fragment_zone_subscribe, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_zone_subscribe instead of inflating a new
   * one.
   */
  public static FragmentZoneSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast relies on the view coming
    // from fragment_zone_subscribe.
    return (FragmentZoneSubscribeBinding)bind(component, view, R.layout.fragment_zone_subscribe);
  }
}
