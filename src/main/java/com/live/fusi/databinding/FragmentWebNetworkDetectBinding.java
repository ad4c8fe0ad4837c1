/*
 * Exposes two public views from fragment_web_network_detect, a YzWebView and a YZTitleBar, for
 * callers to drive directly; it binds no variables. The static methods inflate the layout or bind
 * an existing view, using the default component unless one is passed.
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

public abstract class FragmentWebNetworkDetectBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once by the constructor from the mapped views, so callers reach them
   * without findViewById.
   */
  @NonNull
  public final com.caldalio.webview.fragment.YzWebView webNetDetect;

  @NonNull
  public final com.live.common.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Receives the two views the subclass has already located; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected FragmentWebNetworkDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldalio.webview.fragment.YzWebView webNetDetect,
      com.live.common.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webNetDetect = webNetDetect;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the new view is added to it.
    return ViewDataBinding.<FragmentWebNetworkDetectBinding>inflateInternal(inflater, R.layout.fragment_web_network_detect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebNetworkDetectBinding>inflateInternal(inflater, R.layout.fragment_web_network_detect, null, false, component);
  }

  public static FragmentWebNetworkDetectBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, since the binding is resolved through
    // its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebNetworkDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebNetworkDetectBinding)bind(component, view, R.layout.fragment_web_network_detect);
  }
}
