/*
 * Abstract binding for R.layout.dialog_zone_show_video that holds a TextView and a plain View as
 * public final fields. The static inflate overloads create a fresh view tree from that layout
 * through ViewDataBinding.inflateInternal. They fill in DataBindingUtil.getDefaultComponent() when
 * no component is passed. bind wraps a tree that already exists.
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

public abstract class DialogZoneShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView useDateVideoText2;

  @NonNull
  public final View zoneRootVideoBg;

  /**
   * Fields are set once here. zoneRootVideoBg is typed only as View, so subclass-specific methods
   * need a cast by the caller.
   */
  protected DialogZoneShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView useDateVideoText2,
      View zoneRootVideoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useDateVideoText2 = useDateVideoText2;
    this.zoneRootVideoBg = zoneRootVideoBg;
  }

  @NonNull
  public static DialogZoneShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<DialogZoneShowVideoBinding>inflateInternal(inflater, R.layout.dialog_zone_show_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<DialogZoneShowVideoBinding>inflateInternal(inflater, R.layout.dialog_zone_show_video, null, false, component);
  }

  public static DialogZoneShowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneShowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZoneShowVideoBinding)bind(component, view, R.layout.dialog_zone_show_video);
  }
}
