/*
 * Holds the single named view of the half-screen web view dialog layout, the halfRoot frame, and
 * the LiveHalfWebViewDialog variable. The static inflate and bind methods create instances for
 * R.layout.dialog_live_half and return them through this abstract type. DialogLiveHalfBindingImpl
 * supplies setDialog and the view lookup.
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
import com.live.fusi.ui.biz.live.widget.live.LiveHalfWebViewDialog;

public abstract class DialogLiveHalfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout halfRoot;

  /**
   * Stored by DialogLiveHalfBindingImpl.setDialog. No binding expression reads it there, so
   * changing it does not cause a rebind.
   */
  @Bindable
  protected LiveHalfWebViewDialog mDialog;

  /**
   * halfRoot comes from slot 1 of the array that mapBindings fills in DialogLiveHalfBindingImpl.
   * The root takes slot 0.
   */
  protected DialogLiveHalfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout halfRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfRoot = halfRoot;
  }

  public abstract void setDialog(@Nullable LiveHalfWebViewDialog dialog);

  @Nullable
  public LiveHalfWebViewDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLiveHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveHalfBinding>inflateInternal(inflater, R.layout.dialog_live_half, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached and keeps no parent-supplied layout
    // params.
    return ViewDataBinding.<DialogLiveHalfBinding>inflateInternal(inflater, R.layout.dialog_live_half, null, false, component);
  }

  public static DialogLiveHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveHalfBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveHalfBinding)bind(component, view, R.layout.dialog_live_half);
  }
}
