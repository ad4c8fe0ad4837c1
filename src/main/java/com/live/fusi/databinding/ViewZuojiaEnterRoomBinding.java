/*
 * Gives callers a typed handle on the view_zuojia_enter_room layout, exposing seven child views:
 * one ImageView, four ZuojiaView instances, one FrameLayout and one TextView. A subclass that has
 * located those views passes them to the constructor, which stores each in a final field. The
 * inflate overloads inflate the layout via inflateInternal, and the bind overloads wrap an
 * existing view. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewZuojiaEnterRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgMessage;

  /**
   * bigMotoring, carMiddleWebp, carWebp and ultraMotoring share one type, so nothing but parameter
   * position tells them apart in the constructor.
   */
  @NonNull
  public final com.live.fusi.ui.biz.live.widget.ZuojiaView bigMotoring;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.ZuojiaView carMiddleWebp;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.ZuojiaView carWebp;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.ZuojiaView ultraMotoring;

  /**
   * Arguments follow the field order; a subclass that swaps two ZuojiaView arguments still
   * compiles but puts the wrong view in each field.
   */
  protected ViewZuojiaEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgMessage,
      com.live.fusi.ui.biz.live.widget.ZuojiaView bigMotoring,
      com.live.fusi.ui.biz.live.widget.ZuojiaView carMiddleWebp,
      com.live.fusi.ui.biz.live.widget.ZuojiaView carWebp,
      FrameLayout container,
      TextView tvMessage,
      com.live.fusi.ui.biz.live.widget.ZuojiaView ultraMotoring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMessage = bgMessage;
    this.bigMotoring = bigMotoring;
    this.carMiddleWebp = carMiddleWebp;
    this.carWebp = carWebp;
    this.container = container;
    this.tvMessage = tvMessage;
    this.ultraMotoring = ultraMotoring;
  }

  @NonNull
  public static ViewZuojiaEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZuojiaEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: component, parent and attach flag are passed straight to
    // inflateInternal.
    return ViewDataBinding.<ViewZuojiaEnterRoomBinding>inflateInternal(inflater, R.layout.view_zuojia_enter_room, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZuojiaEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZuojiaEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the view detached, and the root's layout_ attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<ViewZuojiaEnterRoomBinding>inflateInternal(inflater, R.layout.view_zuojia_enter_room, null, false, component);
  }

  public static ViewZuojiaEnterRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZuojiaEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared lookup which binding to build; the returned binding is
    // narrowed to this type.
    return (ViewZuojiaEnterRoomBinding)bind(component, view, R.layout.view_zuojia_enter_room);
  }
}
