/*
 * Typed binding for the layout_date_confirm layout. It exposes the two FireflyButton views with
 * the fb_cancel and fb_confirm ids as public fields. The static inflate methods create the views
 * and the binding together, while bind wraps a view tree already inflated from this layout. Each
 * overload ends in a ViewDataBinding call keyed by R.layout.layout_date_confirm.
 */
package com.caldalio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.R;

public abstract class LayoutDateConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyButton fbCancel;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyButton fbConfirm;

  protected LayoutDateConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldalio.lib.ui.widget.FireflyButton fbCancel,
      com.caldalio.lib.ui.widget.FireflyButton fbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbCancel = fbCancel;
    this.fbConfirm = fbConfirm;
  }

  @NonNull
  public static LayoutDateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDateConfirmBinding>inflateInternal(inflater, R.layout.layout_date_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDateConfirmBinding>inflateInternal(inflater, R.layout.layout_date_confirm, null, false, component);
  }

  public static LayoutDateConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_date_confirm tree, because the cast assumes that
    // layout yields a LayoutDateConfirmBinding.
    return (LayoutDateConfirmBinding)bind(component, view, R.layout.layout_date_confirm);
  }
}
