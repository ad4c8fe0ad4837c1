/*
 * Holds the views of the dialog_zone_delete_media layout: three operation texts numbered 0 to 2, a
 * cancel text and two plain Views. The static inflate and bind methods are its entry points. Each
 * reaches DataBindingUtil, either directly or through the default-component overloads, and the
 * subclass fills the six final fields once in its constructor.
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

public abstract class DialogZoneDeleteMediaBinding extends ViewDataBinding {
  /**
   * The three operation texts are exposed by index only, as tvOperate0 to tvOperate2.
   */
  @NonNull
  public final TextView tvOperate0;

  @NonNull
  public final TextView tvOperate1;

  @NonNull
  public final TextView tvOperate2;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Takes the six views in field order and keeps each one; the observed-field count goes to
   * ViewDataBinding.
   */
  protected DialogZoneDeleteMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOperate0,
      TextView tvOperate1,
      TextView tvOperate2,
      TextView tvSelectCancel,
      View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperate0 = tvOperate0;
    this.tvOperate1 = tvOperate1;
    this.tvOperate2 = tvOperate2;
    this.tvSelectCancel = tvSelectCancel;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static DialogZoneDeleteMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneDeleteMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_zone_delete_media through inflateInternal with the given component.
    return ViewDataBinding.<DialogZoneDeleteMediaBinding>inflateInternal(inflater, R.layout.dialog_zone_delete_media, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneDeleteMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneDeleteMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogZoneDeleteMediaBinding>inflateInternal(inflater, R.layout.dialog_zone_delete_media, null, false, component);
  }

  public static DialogZoneDeleteMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneDeleteMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast relies on bind returning this layout's
    // binding.
    return (DialogZoneDeleteMediaBinding)bind(component, view, R.layout.dialog_zone_delete_media);
  }
}
