/*
 * Gives a bottom-menu item layout typed access to its badge, URL-loaded icon, local-drawable icon,
 * round icon and icon container. It also holds two bindable variables: the menu icon data and the
 * bottom-menu view that owns the item. The setters are abstract, so the subclass decides how
 * setting a value reaches the views. Each getter returns the last value set, or null before any
 * set. Factories inflate item_live_bottom_menu_icon or bind an existing view through the data
 * binding library.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.base.LiveBottomMenuIcon;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.R;
import com.live.common.ui.widget.BadgeView2;
import com.live.common.ui.widget.CommonLiveBottomMenu;

public abstract class ItemLiveBottomMenuIconBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView2 badge;

  @NonNull
  public final FrescoImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconDrawable;

  @NonNull
  public final ImageView roundIcon;

  @Bindable
  protected LiveBottomMenuIcon mMenuIcon;

  /**
   * Holds the owning menu view. In this type, only getView reads it back.
   */
  @Bindable
  protected CommonLiveBottomMenu mView;

  protected ItemLiveBottomMenuIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeView2 badge, FrescoImageView icon, FrameLayout iconContainer,
      ImageView iconDrawable, ImageView roundIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconDrawable = iconDrawable;
    this.roundIcon = roundIcon;
  }

  /**
   * The subclass marks the icon dirty and requests a rebind, so the views change on a later
   * binding pass, not during this call.
   */
  public abstract void setMenuIcon(@Nullable LiveBottomMenuIcon menuIcon);

  @Nullable
  public LiveBottomMenuIcon getMenuIcon() {
    return mMenuIcon;
  }

  /**
   * The subclass only stores the value and triggers no rebind, so changing the view alone
   * refreshes nothing.
   */
  public abstract void setView(@Nullable CommonLiveBottomMenu view);

  @Nullable
  public CommonLiveBottomMenu getView() {
    return mView;
  }

  /**
   * When attachToRoot is false, root still supplies the layout params for the item's root.
   */
  @NonNull
  public static ItemLiveBottomMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBottomMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBottomMenuIconBinding>inflateInternal(inflater, R.layout.item_live_bottom_menu_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBottomMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBottomMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBottomMenuIconBinding>inflateInternal(inflater, R.layout.item_live_bottom_menu_icon, null, false, component);
  }

  /**
   * Expects the root of an item_live_bottom_menu_icon tree, because the result is cast to this
   * type.
   */
  public static ItemLiveBottomMenuIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBottomMenuIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveBottomMenuIconBinding)bind(component, view, R.layout.item_live_bottom_menu_icon);
  }
}
