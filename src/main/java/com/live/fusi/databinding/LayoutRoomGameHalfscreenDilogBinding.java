/*
 * An abstract binding for the half-screen room game dialog layout, with no views exposed by id and
 * no variables. The static inflate overloads create it from
 * R.layout.layout_room_game_halfscreen_dilog through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class LayoutRoomGameHalfscreenDilogBinding extends ViewDataBinding {
  /**
   * The local field count is passed through for the base class's observed-field tracking.
   */
  protected LayoutRoomGameHalfscreenDilogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot adds the view to root; with false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload that every other inflate form ends in.
   */
  @Deprecated
  @NonNull
  public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomGameHalfscreenDilogBinding>inflateInternal(inflater, R.layout.layout_room_game_halfscreen_dilog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, as the single-argument overload requires.
    return ViewDataBinding.<LayoutRoomGameHalfscreenDilogBinding>inflateInternal(inflater, R.layout.layout_room_game_halfscreen_dilog, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static LayoutRoomGameHalfscreenDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomGameHalfscreenDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_room_game_halfscreen_dilog.
    return (LayoutRoomGameHalfscreenDilogBinding)bind(component, view, R.layout.layout_room_game_halfscreen_dilog);
  }
}
