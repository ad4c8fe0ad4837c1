/*
 * Holds typed references to the three views of the gift divide dialog layout, two text views and a
 * wheel view, and offers static ways to get an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_gift_divide. bind wraps a view already
 * inflated from that layout. In both cases the library builds DialogGiftDivideBindingImpl, which
 * calls the protected constructor with views it has looked up. The layout declares no variables,
 * so once built the object only exposes its views.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class DialogGiftDivideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyWheelView wlPrice;

  /**
   * Views arrive already found in the inflated tree. _localFieldCount is the number of observable
   * fields to watch, and DialogGiftDivideBindingImpl passes 0.
   */
  protected DialogGiftDivideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      com.caldalio.lib.ui.widget.FireflyWheelView wlPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wlPrice = wlPrice;
  }

  @NonNull
  public static DialogGiftDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. With attachToRoot true the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftDivideBinding>inflateInternal(inflater, R.layout.dialog_gift_divide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftDivideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftDivideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftDivideBinding>inflateInternal(inflater, R.layout.dialog_gift_divide, null, false, component);
  }

  public static DialogGiftDivideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftDivideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view before the cast.
    return (DialogGiftDivideBinding)bind(component, view, R.layout.dialog_gift_divide);
  }
}
