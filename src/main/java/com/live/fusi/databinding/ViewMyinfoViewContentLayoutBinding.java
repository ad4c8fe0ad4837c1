/*
 * Typed handle for the my-info content layout, holding fourteen item views as public final fields.
 * They are twelve ViewZoneItem rows, one ViewZoneInviteItem for the invite code and one
 * ViewZoneNewTaskItem for tasks, all passed in by a subclass constructor. The owning
 * MyInfoContentView is the single bindable variable: a subclass implements its setter, and the
 * getter here reads it back. The inflate overloads create the tree from
 * R.layout.view_myinfo_view_content_layout, and the bind overloads attach to an existing one,
 * using the default component when none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.myinfo.view.MyInfoContentView;
import com.live.fusi.ui.widget.ViewZoneInviteItem;
import com.live.fusi.ui.widget.ViewZoneItem;
import com.live.fusi.ui.widget.ViewZoneNewTaskItem;

public abstract class ViewMyinfoViewContentLayoutBinding extends ViewDataBinding {
  /**
   * Each item field is assigned once in the constructor and marked non-null, so callers can use
   * the rows directly.
   */
  @NonNull
  public final ViewZoneItem itemBag;

  @NonNull
  public final ViewZoneItem itemFireflyIncome;

  @NonNull
  public final ViewZoneItem itemHelp;

  @NonNull
  public final ViewZoneItem itemInvite;

  /**
   * The invite-code row has its own item type, unlike the plain ViewZoneItem rows.
   */
  @NonNull
  public final ViewZoneInviteItem itemInviteCode;

  @NonNull
  public final ViewZoneItem itemMall;

  @NonNull
  public final ViewZoneItem itemMedalWall;

  @NonNull
  public final ViewZoneItem itemSendDiamond;

  @NonNull
  public final ViewZoneItem itemSetting;

  /**
   * The task row is the only ViewZoneNewTaskItem among the items.
   */
  @NonNull
  public final ViewZoneNewTaskItem itemTask;

  @NonNull
  public final ViewZoneItem itemVideoCall;

  @NonNull
  public final ViewZoneItem itemVip;

  @NonNull
  public final ViewZoneItem itemVoiceCall;

  @NonNull
  public final ViewZoneItem itemZuojia;

  @Bindable
  protected MyInfoContentView mMyInfoContentView;

  /**
   * Arguments are positional and listed in alphabetical order of the field names. Swapping two
   * ViewZoneItem arguments would still compile but would attach the wrong rows to the fields.
   */
  protected ViewMyinfoViewContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewZoneItem itemBag,
      ViewZoneItem itemFireflyIncome,
      ViewZoneItem itemHelp,
      ViewZoneItem itemInvite,
      ViewZoneInviteItem itemInviteCode,
      ViewZoneItem itemMall,
      ViewZoneItem itemMedalWall,
      ViewZoneItem itemSendDiamond,
      ViewZoneItem itemSetting,
      ViewZoneNewTaskItem itemTask,
      ViewZoneItem itemVideoCall,
      ViewZoneItem itemVip,
      ViewZoneItem itemVoiceCall,
      ViewZoneItem itemZuojia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBag = itemBag;
    this.itemFireflyIncome = itemFireflyIncome;
    this.itemHelp = itemHelp;
    this.itemInvite = itemInvite;
    this.itemInviteCode = itemInviteCode;
    this.itemMall = itemMall;
    this.itemMedalWall = itemMedalWall;
    this.itemSendDiamond = itemSendDiamond;
    this.itemSetting = itemSetting;
    this.itemTask = itemTask;
    this.itemVideoCall = itemVideoCall;
    this.itemVip = itemVip;
    this.itemVoiceCall = itemVoiceCall;
    this.itemZuojia = itemZuojia;
  }

  /**
   * Left to a subclass; nothing here stores the value or requests a rebind.
   */
  public abstract void setMyInfoContentView(@Nullable MyInfoContentView myInfoContentView);

  @Nullable
  public MyInfoContentView getMyInfoContentView() {
    // Returns null until a view is set, or after null has been passed to the setter.
    return mMyInfoContentView;
  }

  @NonNull
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ViewMyinfoViewContentLayoutBinding>inflateInternal(inflater, R.layout.view_myinfo_view_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: inflated without being attached and without parent layout params.
    return ViewDataBinding.<ViewMyinfoViewContentLayoutBinding>inflateInternal(inflater, R.layout.view_myinfo_view_content_layout, null, false, component);
  }

  public static ViewMyinfoViewContentLayoutBinding bind(@NonNull View view) {
    // For a tree that has already been inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyinfoViewContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (ViewMyinfoViewContentLayoutBinding)bind(component, view, R.layout.view_myinfo_view_content_layout);
  }
}
