/*
 * Declares the typed handle to the fragment_zone layout that callers use. It exposes the layout's
 * views as public final fields, and four of those fields are child bindings for included layouts,
 * reached through their own fields. The protected constructor only stores what a subclass hands
 * it, such as FragmentZoneBindingImpl, which supplies every value from its mapped view array. The
 * static inflate and bind overloads delegate to the Data Binding library, which builds the binding
 * for R.layout.fragment_zone. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.zone.R;

public abstract class FragmentZoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainZoneFireflyIncome;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText editUserRedDot;

  @NonNull
  public final FrameLayout flAddBg;

  /**
   * This is a nested binding, not a view; the views inside the included layout are reached through
   * its own fields.
   */
  @NonNull
  public final ViewZoneBottomOperateBinding includeBottomOperate;

  @NonNull
  public final ViewZoneTopOperateBinding includeTopOperate;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivIncomeFirst;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivIncomeSecond;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivIncomeThird;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivZoneAvatar;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator scrollTabId;

  @NonNull
  public final com.live.common.ui.widget.scrollablelayout.ScrollableLayoutView scrollviewZone;

  @NonNull
  public final TextView tvAddDynamic;

  @NonNull
  public final View viewZoneCenter;

  @NonNull
  public final ViewZoneLiveStatusBinding viewZoneLiveState;

  @NonNull
  public final ViewPager vpDynamicZone;

  @NonNull
  public final ViewZoneCenterInfoBinding zoneCenterInfo;

  @NonNull
  public final com.caldalio.zone.dialog.ZoneTranDialogView zoneTranView;

  @NonNull
  public final com.caldalio.zone.widget.ZoneRankAvatarLayout firstLayout;

  @NonNull
  public final com.caldalio.zone.widget.ZoneRankAvatarLayout secondLayout;

  @NonNull
  public final com.caldalio.zone.widget.ZoneRankAvatarLayout thirdLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   * FragmentZoneBindingImpl passes 0.
   */
  protected FragmentZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainZoneFireflyIncome,
      FrameLayout container,
      EditText editUserRedDot,
      FrameLayout flAddBg,
      ViewZoneBottomOperateBinding includeBottomOperate,
      ViewZoneTopOperateBinding includeTopOperate,
      com.caldalio.image.widget.FrescoImageView ivIncomeFirst,
      com.caldalio.image.widget.FrescoImageView ivIncomeSecond,
      com.caldalio.image.widget.FrescoImageView ivIncomeThird,
      com.caldalio.image.widget.FrescoImageView ivZoneAvatar,
      net.lucode.hackware.magicindicator.MagicIndicator scrollTabId,
      com.live.common.ui.widget.scrollablelayout.ScrollableLayoutView scrollviewZone,
      TextView tvAddDynamic,
      View viewZoneCenter,
      ViewZoneLiveStatusBinding viewZoneLiveState,
      ViewPager vpDynamicZone,
      ViewZoneCenterInfoBinding zoneCenterInfo,
      com.caldalio.zone.dialog.ZoneTranDialogView zoneTranView,
      com.caldalio.zone.widget.ZoneRankAvatarLayout firstLayout,
      com.caldalio.zone.widget.ZoneRankAvatarLayout secondLayout,
      com.caldalio.zone.widget.ZoneRankAvatarLayout thirdLayout) {
    // The base class must be set up before any field is assigned, and the argument order must
    // match the cast order in the subclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainZoneFireflyIncome = constrainZoneFireflyIncome;
    this.container = container;
    this.editUserRedDot = editUserRedDot;
    this.flAddBg = flAddBg;
    this.includeBottomOperate = includeBottomOperate;
    this.includeTopOperate = includeTopOperate;
    this.ivIncomeFirst = ivIncomeFirst;
    this.ivIncomeSecond = ivIncomeSecond;
    this.ivIncomeThird = ivIncomeThird;
    this.ivZoneAvatar = ivZoneAvatar;
    this.scrollTabId = scrollTabId;
    this.scrollviewZone = scrollviewZone;
    this.tvAddDynamic = tvAddDynamic;
    this.viewZoneCenter = viewZoneCenter;
    this.viewZoneLiveState = viewZoneLiveState;
    this.vpDynamicZone = vpDynamicZone;
    this.zoneCenterInfo = zoneCenterInfo;
    this.zoneTranView = zoneTranView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each non-deprecated inflate overload ends here or in the two-argument overload below,
    // passing the layout id so the library returns the binding class for fragment_zone.
    return ViewDataBinding.<FragmentZoneBinding>inflateInternal(inflater, R.layout.fragment_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneBinding>inflateInternal(inflater, R.layout.fragment_zone, null, false, component);
  }

  public static FragmentZoneBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_zone layout, because the cast assumes the
    // library returns the binding for that layout id.
    return (FragmentZoneBinding)bind(component, view, R.layout.fragment_zone);
  }
}
