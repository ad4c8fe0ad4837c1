/*
 * Gives typed access to the dialog_view_zone_tran_full_video layout. The layout exposes no view
 * fields, so the binding serves mostly as a handle on the inflated root. The inflate methods
 * create a new tree and the bind methods wrap an existing one. All of them go through
 * DataBindingUtil, using the default component unless one is passed.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class DialogViewZoneTranFullVideoBinding extends ViewDataBinding {
  /**
   * Only the observed-field count is forwarded, because there are no views to store.
   */
  protected DialogViewZoneTranFullVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogViewZoneTranFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewZoneTranFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the full-video layout with the given component; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<DialogViewZoneTranFullVideoBinding>inflateInternal(inflater, R.layout.dialog_view_zone_tran_full_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewZoneTranFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewZoneTranFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the root themselves.
    return ViewDataBinding.<DialogViewZoneTranFullVideoBinding>inflateInternal(inflater, R.layout.dialog_view_zone_tran_full_video, null, false, component);
  }

  public static DialogViewZoneTranFullVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewZoneTranFullVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for the full-video layout id.
    return (DialogViewZoneTranFullVideoBinding)bind(component, view, R.layout.dialog_view_zone_tran_full_video);
  }
}
