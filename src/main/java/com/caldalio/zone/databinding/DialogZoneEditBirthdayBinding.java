/*
 * Abstract binding for R.layout.dialog_zone_edit_birthday that exposes two TextViews and three
 * FireflyWheelView widgets as public final fields. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the component-free ones supply
 * DataBindingUtil.getDefaultComponent(). bind instead wraps views that already exist. The fields
 * are assigned once in the constructor and never reassigned.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class DialogZoneEditBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyWheelView wlDay;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyWheelView wlMonth;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyWheelView wlYear;

  /**
   * The three wheel parameters share a type, so swapping wlDay, wlMonth and wlYear still compiles
   * but exposes the wrong wheel under each name. tvCancel and tvSave carry the same risk, so
   * argument order must follow the field order.
   */
  protected DialogZoneEditBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvSave,
      com.caldalio.lib.ui.widget.FireflyWheelView wlDay,
      com.caldalio.lib.ui.widget.FireflyWheelView wlMonth,
      com.caldalio.lib.ui.widget.FireflyWheelView wlYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.wlDay = wlDay;
    this.wlMonth = wlMonth;
    this.wlYear = wlYear;
  }

  @NonNull
  public static DialogZoneEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root serve only for layout parameters; true adds the inflated view
    // to root.
    return ViewDataBinding.<DialogZoneEditBirthdayBinding>inflateInternal(inflater, R.layout.dialog_zone_edit_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZoneEditBirthdayBinding>inflateInternal(inflater, R.layout.dialog_zone_edit_birthday, null, false, component);
  }

  public static DialogZoneEditBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneEditBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over view's existing children rather than inflating; the layout id
    // selects which binding class is created.
    return (DialogZoneEditBirthdayBinding)bind(component, view, R.layout.dialog_zone_edit_birthday);
  }
}
