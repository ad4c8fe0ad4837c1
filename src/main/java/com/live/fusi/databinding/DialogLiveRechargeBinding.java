/*
 * Holds typed references to the recharge dialog layout's background view and bottom container,
 * plus the LiveRechargeDialog variable used by the layout's click handler. The protected
 * constructor stores views already found in the inflated tree. setDialog is abstract, and
 * DialogLiveRechargeBindingImpl implements it so later clicks reach the dialog. Every inflate and
 * bind overload is tied to R.layout.dialog_live_recharge, and the ones without a component pass
 * DataBindingUtil's default component.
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
import com.live.fusi.ui.biz.live.widget.live.LiveRechargeDialog;

public abstract class DialogLiveRechargeBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Read when the exchange text is clicked. While it is null, that click does nothing.
   */
  @Bindable
  protected LiveRechargeDialog mDialog;

  protected DialogLiveRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      FrameLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomContainer = bottomContainer;
  }

  /**
   * Until a dialog is set here, clicks on the exchange text are ignored.
   */
  public abstract void setDialog(@Nullable LiveRechargeDialog dialog);

  @Nullable
  public LiveRechargeDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRechargeBinding>inflateInternal(inflater, R.layout.dialog_live_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<DialogLiveRechargeBinding>inflateInternal(inflater, R.layout.dialog_live_recharge, null, false, component);
  }

  public static DialogLiveRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveRechargeBinding)bind(component, view, R.layout.dialog_live_recharge);
  }
}
