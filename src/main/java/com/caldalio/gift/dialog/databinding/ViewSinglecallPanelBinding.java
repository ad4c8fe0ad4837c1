/*
 * Gives typed access to the two views of view_singlecall_panel, which the constructor sets once:
 * callPanelRoot, typed only as View, and the call gift panel view. Every static inflate and bind
 * method passes the layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one, and the overloads taking a component are deprecated.
 */
package com.caldalio.gift.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gift.dialog.R;

public abstract class ViewSinglecallPanelBinding extends ViewDataBinding {
  @NonNull
  public final View callPanelRoot;

  @NonNull
  public final com.caldalio.gift.dialog.widget.CallGiftPanelView callPanelView;

  protected ViewSinglecallPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View callPanelRoot,
      com.caldalio.gift.dialog.widget.CallGiftPanelView callPanelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPanelRoot = callPanelRoot;
    this.callPanelView = callPanelView;
  }

  @NonNull
  public static ViewSinglecallPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSinglecallPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ViewSinglecallPanelBinding>inflateInternal(inflater, R.layout.view_singlecall_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSinglecallPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSinglecallPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent.
    return ViewDataBinding.<ViewSinglecallPanelBinding>inflateInternal(inflater, R.layout.view_singlecall_panel, null, false, component);
  }

  /**
   * The view's root tag must be "layout/view_singlecall_panel_0", or the module's mapper throws.
   */
  public static ViewSinglecallPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSinglecallPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a ViewSinglecallPanelBindingImpl for this layout
    // id.
    return (ViewSinglecallPanelBinding)bind(component, view, R.layout.view_singlecall_panel);
  }
}
