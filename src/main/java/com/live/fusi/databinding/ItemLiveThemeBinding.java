/*
 * Binds the item_live_theme layout, exposing no child views and holding two bindable variables: a
 * SettingThemeView and a LiveTitleTheme entry. They are set through abstract setters that a
 * concrete subclass implements, and the getters return the protected fields unchanged. The inflate
 * and bind overloads route to ViewDataBinding with R.layout.item_live_theme, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.caldalio.entity.live.LiveTitleTheme;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.start.SettingThemeView;

public abstract class ItemLiveThemeBinding extends ViewDataBinding {
  /**
   * Nullable reference to the SettingThemeView variable; getSettingThemeView returns it as stored.
   */
  @Bindable
  protected SettingThemeView mSettingThemeView;

  /**
   * The LiveTitleTheme variable; it may be null, and getBean returns null until one is set.
   */
  @Bindable
  protected LiveTitleTheme mBean;

  protected ItemLiveThemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingThemeView(@Nullable SettingThemeView settingThemeView);

  @Nullable
  public SettingThemeView getSettingThemeView() {
    return mSettingThemeView;
  }

  public abstract void setBean(@Nullable LiveTitleTheme bean);

  @Nullable
  public LiveTitleTheme getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all inflate paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveThemeBinding>inflateInternal(inflater, R.layout.item_live_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveThemeBinding>inflateInternal(inflater, R.layout.item_live_theme, null, false, component);
  }

  public static ItemLiveThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (ItemLiveThemeBinding)bind(component, view, R.layout.item_live_theme);
  }
}
