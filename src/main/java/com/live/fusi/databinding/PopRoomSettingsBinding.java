/*
 * Typed view binding for the pop_room_settings layout: it exposes the FrameLayout with the slide
 * id and holds one bindable RoomSettingsPopView variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.pop_room_settings. When no component is
 * passed, the overload uses DataBindingUtil's default component. The class is abstract, so a
 * concrete subclass built by those calls supplies setView.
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
import com.live.fusi.ui.biz.live.widget.RoomSettingsPopView;

public abstract class PopRoomSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout slide;

  /**
   * Read by getView; stays null unless a subclass assigns it.
   */
  @Bindable
  protected RoomSettingsPopView mView;

  protected PopRoomSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout slide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slide = slide;
  }

  public abstract void setView(@Nullable RoomSettingsPopView view);

  @Nullable
  public RoomSettingsPopView getView() {
    return mView;
  }

  @NonNull
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is also added to it.
    return ViewDataBinding.<PopRoomSettingsBinding>inflateInternal(inflater, R.layout.pop_room_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root's layout attributes have no parent
    // to build params from; the caller sets them when adding the view.
    return ViewDataBinding.<PopRoomSettingsBinding>inflateInternal(inflater, R.layout.pop_room_settings, null, false, component);
  }

  public static PopRoomSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRoomSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRoomSettingsBinding)bind(component, view, R.layout.pop_room_settings);
  }
}
