/*
 * Binding for the fragment_layout_anchor_myinfo layout. The inflate methods build its view tree,
 * the bind methods wrap a view already built from it, and the header field exposes the layout's
 * view stub. Each overload ends in one ViewDataBinding call fixed to
 * R.layout.fragment_layout_anchor_myinfo.
 */
package com.selvanor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.R;

public abstract class FragmentLayoutAnchorMyinfoBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the header views do not exist until the stub is inflated; the proxy can
   * report whether that has happened.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy header;

  /**
   * The subclass passes the header proxy it found under the root; this binding stores it once, and
   * it is final, so it is never replaced.
   */
  protected FragmentLayoutAnchorMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static FragmentLayoutAnchorMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, matching the deprecated overload called with
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutAnchorMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutAnchorMyinfoBinding>inflateInternal(inflater, R.layout.fragment_layout_anchor_myinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutAnchorMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutAnchorMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, for the caller to
    // add to a container.
    return ViewDataBinding.<FragmentLayoutAnchorMyinfoBinding>inflateInternal(inflater, R.layout.fragment_layout_anchor_myinfo, null, false, component);
  }

  public static FragmentLayoutAnchorMyinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutAnchorMyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from fragment_layout_anchor_myinfo.
    return (FragmentLayoutAnchorMyinfoBinding)bind(component, view, R.layout.fragment_layout_anchor_myinfo);
  }
}
