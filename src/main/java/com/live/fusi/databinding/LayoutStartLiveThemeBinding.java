/*
 * Gives typed access to the eight views of the start-live theme layout, among them
 * settingThemeTitle, themeRecyclerview and tvTextCount, and carries a SettingThemeView variable.
 * setSettingThemeView is abstract, and getSettingThemeView returns mSettingThemeView, which is
 * null until assigned. Each inflate overload ends in inflateInternal with layout_start_live_theme,
 * and each bind overload ends in ViewDataBinding.bind with the same id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.start.SettingThemeView;

public abstract class LayoutStartLiveThemeBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton fbBeautyNext;

  @NonNull
  public final LinearLayout llThemeText;

  @NonNull
  public final EditText settingThemeTitle;

  @NonNull
  public final RecyclerView themeRecyclerview;

  @NonNull
  public final TextView tvMobanxuanze;

  @NonNull
  public final TextView tvShezhizhibozhuti;

  @NonNull
  public final TextView tvShuruzhutineirong;

  @NonNull
  public final TextView tvTextCount;

  @Bindable
  protected SettingThemeView mSettingThemeView;

  /**
   * Views arrive in the order the fields are declared. Four parameters share the TextView type, so
   * swapping two of them at a call site still compiles but binds the wrong view.
   */
  protected LayoutStartLiveThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton fbBeautyNext,
      LinearLayout llThemeText,
      EditText settingThemeTitle,
      RecyclerView themeRecyclerview,
      TextView tvMobanxuanze,
      TextView tvShezhizhibozhuti,
      TextView tvShuruzhutineirong,
      TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbBeautyNext = fbBeautyNext;
    this.llThemeText = llThemeText;
    this.settingThemeTitle = settingThemeTitle;
    this.themeRecyclerview = themeRecyclerview;
    this.tvMobanxuanze = tvMobanxuanze;
    this.tvShezhizhibozhuti = tvShezhizhibozhuti;
    this.tvShuruzhutineirong = tvShuruzhutineirong;
    this.tvTextCount = tvTextCount;
  }

  public abstract void setSettingThemeView(@Nullable SettingThemeView settingThemeView);

  @Nullable
  public SettingThemeView getSettingThemeView() {
    return mSettingThemeView;
  }

  @NonNull
  public static LayoutStartLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStartLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<LayoutStartLiveThemeBinding>inflateInternal(inflater, R.layout.layout_start_live_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStartLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStartLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back detached.
    return ViewDataBinding.<LayoutStartLiveThemeBinding>inflateInternal(inflater, R.layout.layout_start_live_theme, null, false, component);
  }

  public static LayoutStartLiveThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStartLiveThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is narrowed to this type, so the view must come from
    // layout_start_live_theme.
    return (LayoutStartLiveThemeBinding)bind(component, view, R.layout.layout_start_live_theme);
  }
}
