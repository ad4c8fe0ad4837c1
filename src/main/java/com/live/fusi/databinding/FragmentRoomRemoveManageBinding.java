/*
 * Creates a binding for the fragment_room_remove_manage layout, which exposes no view fields. The
 * binding comes either from inflating the layout or from attaching to an existing root. Every
 * overload ends in inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass the default binding component.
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

public abstract class FragmentRoomRemoveManageBinding extends ViewDataBinding {
  /**
   * The root is kept by the parent class; no typed child views exist.
   */
  protected FragmentRoomRemoveManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null, and attachToRoot decides whether the new view joins it.
    return ViewDataBinding.<FragmentRoomRemoveManageBinding>inflateInternal(inflater, R.layout.fragment_room_remove_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<FragmentRoomRemoveManageBinding>inflateInternal(inflater, R.layout.fragment_room_remove_manage, null, false, component);
  }

  public static FragmentRoomRemoveManageBinding bind(@NonNull View view) {
    // The view should be the root of fragment_room_remove_manage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRemoveManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from the helper is cast down to this type.
    return (FragmentRoomRemoveManageBinding)bind(component, view, R.layout.fragment_room_remove_manage);
  }
}
