/*
 * Abstract binding type that exposes four TextViews of R.layout.dialog_zone_edit_avatar as public
 * final fields and offers static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view instead of
 * inflating a new one. The constructor fills the fields once, and they are never reassigned.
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

public abstract class DialogZoneEditAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectFromAlbum;

  @NonNull
  public final TextView tvSelectFromCamera;

  @NonNull
  public final TextView tvTakeVideo;

  /**
   * All four view parameters are TextViews, so a swapped pair still compiles but exposes the wrong
   * view under each name; the subclass must pass them in declaration order. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogZoneEditAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectCancel,
      TextView tvSelectFromAlbum,
      TextView tvSelectFromCamera,
      TextView tvTakeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectFromAlbum = tvSelectFromAlbum;
    this.tvSelectFromCamera = tvSelectFromCamera;
    this.tvTakeVideo = tvTakeVideo;
  }

  @NonNull
  public static DialogZoneEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<DialogZoneEditAvatarBinding>inflateInternal(inflater, R.layout.dialog_zone_edit_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZoneEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<DialogZoneEditAvatarBinding>inflateInternal(inflater, R.layout.dialog_zone_edit_avatar, null, false, component);
  }

  public static DialogZoneEditAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneEditAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views already under view instead of inflating; the layout id tells
    // ViewDataBinding which binding class to build over them.
    return (DialogZoneEditAvatarBinding)bind(component, view, R.layout.dialog_zone_edit_avatar);
  }
}
