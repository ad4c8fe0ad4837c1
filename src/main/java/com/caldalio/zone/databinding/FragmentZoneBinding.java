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

  @NonNull
  public final View includeBottomOperate;

  @NonNull
  public final View includeTopOperate;

  @NonNull
  public final ImageView ivIncomeFirst;

  @NonNull
  public final ImageView ivIncomeSecond;

  @NonNull
  public final ImageView ivIncomeThird;

  @NonNull
  public final ImageView ivZoneAvatar;

  @NonNull
  public final View scrollTabId;

  @NonNull
  public final View scrollviewZone;

  @NonNull
  public final TextView tvAddDynamic;

  @NonNull
  public final View viewZoneCenter;

  @NonNull
  public final View viewZoneLiveState;

  @NonNull
  public final ViewPager vpDynamicZone;

  @NonNull
  public final View zoneCenterInfo;

  @NonNull
  public final View zoneTranView;

  protected FragmentZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainZoneFireflyIncome,
      FrameLayout container,
      EditText editUserRedDot,
      FrameLayout flAddBg,
      View includeBottomOperate,
      View includeTopOperate,
      ImageView ivIncomeFirst,
      ImageView ivIncomeSecond,
      ImageView ivIncomeThird,
      ImageView ivZoneAvatar,
      View scrollTabId,
      View scrollviewZone,
      TextView tvAddDynamic,
      View viewZoneCenter,
      View viewZoneLiveState,
      ViewPager vpDynamicZone,
      View zoneCenterInfo,
      View zoneTranView) {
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
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneBinding>inflateInternal(inflater, R.layout.fragment_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneBinding>inflateInternal(inflater, R.layout.fragment_zone, null, false, component);
  }

  public static FragmentZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZoneBinding)bind(component, view, R.layout.fragment_zone);
  }
}
