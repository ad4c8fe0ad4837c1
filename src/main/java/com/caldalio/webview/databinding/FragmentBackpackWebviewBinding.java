/*
 * Typed handle on the fragment_backpack_webview layout, which exposes no child views or variables.
 * Every inflate and bind factory fixes the layout id and passes the work to ViewDataBinding. The
 * short overloads supply DataBindingUtil's default component, while the deprecated ones take a
 * component from the caller. FragmentBackpackWebviewBindingImpl extends this type with the state
 * handling.
 */
package com.caldalio.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.webview.R;

public abstract class FragmentBackpackWebviewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding watches, and the subclass passes 0.
   */
  protected FragmentBackpackWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBackpackWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackpackWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBackpackWebviewBinding>inflateInternal(inflater, R.layout.fragment_backpack_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackpackWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackpackWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentBackpackWebviewBinding>inflateInternal(inflater, R.layout.fragment_backpack_webview, null, false, component);
  }

  public static FragmentBackpackWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackpackWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_backpack_webview.
    return (FragmentBackpackWebviewBinding)bind(component, view, R.layout.fragment_backpack_webview);
  }
}
