/*
 * Abstract binding for R.layout.dialog_zone_edit_height with three public views: two TextViews and
 * one FireflyWheelView. The static inflate overloads create a fresh tree from that layout through
 * ViewDataBinding.inflateInternal. They use DataBindingUtil.getDefaultComponent() when no
 * component is given. bind attaches to views that already exist. The fields are set once in the
 * constructor.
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

public abstract class DialogZoneEditHeightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyWheelView wlSingle;

  /**
   * tvCancel and tvConfirm share a type, so swapping them compiles but mislabels them; the
   * subclass must pass them in declaration order.
   */
  protected DialogZoneEditHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      com.caldalio.lib.ui.widget.FireflyWheelView wlSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wlSingle = wlSingle;
  }

  @NonNull
  public static DialogZoneEditHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneEditHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<DialogZoneEditHeightBinding>inflateInternal(inflater, R.layout.dialog_zone_edit_height, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneEditHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneEditHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZoneEditHeightBinding>inflateInternal(inflater, R.layout.dialog_zone_edit_height, null, false, component);
  }

  public static DialogZoneEditHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneEditHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps view's existing hierarchy for this layout id without inflating anything new.
    return (DialogZoneEditHeightBinding)bind(component, view, R.layout.dialog_zone_edit_height);
  }
}
