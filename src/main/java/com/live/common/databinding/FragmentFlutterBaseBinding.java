/*
 * Exposes the fragment_flutter_base layout as two typed frame layouts: flutterParent, which is the
 * root, and flutterContainer inside it. inflate and bind hand inflation and view lookup to the
 * data binding library. Factories that take no component argument use DataBindingUtil's default
 * one, and the concrete subclass performs the lookup.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class FragmentFlutterBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flutterContainer;

  @NonNull
  public final FrameLayout flutterParent;

  /**
   * Both fields are final and set once here, from the views the subclass resolved in slot order.
   */
  protected FragmentFlutterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flutterContainer, FrameLayout flutterParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flutterContainer = flutterContainer;
    this.flutterParent = flutterParent;
  }

  /**
   * The usual entry point. root supplies layout params, and attachToRoot decides whether the tree
   * is also added to it.
   */
  @NonNull
  public static FragmentFlutterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlutterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlutterBaseBinding>inflateInternal(inflater, R.layout.fragment_flutter_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlutterBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlutterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlutterBaseBinding>inflateInternal(inflater, R.layout.fragment_flutter_base, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_flutter_base tree, because the result is
   * cast to this type.
   */
  public static FragmentFlutterBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlutterBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlutterBaseBinding)bind(component, view, R.layout.fragment_flutter_base);
  }
}
