/*
 * Declares the typed binding for fragment_secret_room and the static factories that produce it.
 * The layout exposes no views or variables, so the class adds nothing beyond those factories. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which hands the layout id to the library and gets back the concrete subclass.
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

public abstract class FragmentSecretRoomBinding extends ViewDataBinding {
  /**
   * The number of observable fields the subclass watches; the implementation passes 0.
   */
  protected FragmentSecretRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSecretRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecretRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecretRoomBinding>inflateInternal(inflater, R.layout.fragment_secret_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecretRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and its root layout
    // attributes are not turned into layout params.
    return ViewDataBinding.<FragmentSecretRoomBinding>inflateInternal(inflater, R.layout.fragment_secret_room, null, false, component);
  }

  public static FragmentSecretRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecretRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_secret_room layout.
    return (FragmentSecretRoomBinding)bind(component, view, R.layout.fragment_secret_room);
  }
}
