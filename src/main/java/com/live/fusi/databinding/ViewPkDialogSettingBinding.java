/*
 * Gives typed access to the views of the view_pk_dialog_setting layout and holds one bindable
 * PkDialogView. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that same layout id, and uses the default binding component when the caller passes none.
 * ViewPkDialogSettingBindingImpl implements setView, which stores the value in mView for getView
 * to return.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewPkDialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YzImageView settingBg;

  @NonNull
  public final YZTitleBar title;

  /**
   * Written only through setView in the subclass. It may be null, in which case the click handlers
   * skip their calls and the header receives null.
   */
  @Bindable
  protected PkDialogView mView;

  /**
   * Receives views the subclass has already pulled from its mapped bindings array.
   * _localFieldCount is the number of observable slots the subclass registers, which is three for
   * this layout.
   */
  protected ViewPkDialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, YzImageView settingBg, YZTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.settingBg = settingBg;
    this.title = title;
  }

  public abstract void setView(@Nullable PkDialogView view);

  @Nullable
  public PkDialogView getView() {
    return mView;
  }

  @NonNull
  public static ViewPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The single-argument overload instead
   * reaches inflateInternal with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ViewPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogSettingBinding>inflateInternal(inflater, R.layout.view_pk_dialog_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogSettingBinding>inflateInternal(inflater, R.layout.view_pk_dialog_setting, null, false, component);
  }

  public static ViewPkDialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPkDialogSettingBinding)bind(component, view, R.layout.view_pk_dialog_setting);
  }
}
