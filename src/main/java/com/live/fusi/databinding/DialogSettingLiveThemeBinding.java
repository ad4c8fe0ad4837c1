/*
 * Abstract binding for the dialog_setting_live_theme layout, holding two FrameLayouts and a
 * bindable DialogSettingTheme. A subclass stores the dialog via setDialog and getDialog returns
 * it. Instances come from the inflate overloads, which fill in the default binding component and
 * call inflateInternal with this layout id, or from bind on a view already inflated from it.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.DialogSettingTheme;

public abstract class DialogSettingLiveThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final FrameLayout themeSettingContainer;

  /**
   * Null until setDialog runs; the base class only returns it.
   */
  @Bindable
  protected DialogSettingTheme mDialog;

  /**
   * The two FrameLayouts are assigned in parameter order, so a subclass must pass its slot views
   * as slideBar first, then themeSettingContainer.
   */
  protected DialogSettingLiveThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout slideBar,
      FrameLayout themeSettingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideBar = slideBar;
    this.themeSettingContainer = themeSettingContainer;
  }

  public abstract void setDialog(@Nullable DialogSettingTheme dialog);

  @Nullable
  public DialogSettingTheme getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSettingLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root when it is non-null; the view is attached only if attachToRoot
    // is true.
    return ViewDataBinding.<DialogSettingLiveThemeBinding>inflateInternal(inflater, R.layout.dialog_setting_live_theme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, left unattached.
    return ViewDataBinding.<DialogSettingLiveThemeBinding>inflateInternal(inflater, R.layout.dialog_setting_live_theme, null, false, component);
  }

  public static DialogSettingLiveThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingLiveThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (DialogSettingLiveThemeBinding)bind(component, view, R.layout.dialog_setting_live_theme);
  }
}
