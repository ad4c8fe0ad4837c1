/*
 * Holds typed references to four views of the gem exchange dialog layout: a background view, a
 * bottom container, a slide bar container and a title. It also holds the LiveExchangeGemDialog
 * variable in mDialog. The constructor stores views found in the inflated tree. setDialog is
 * abstract, so the concrete class controls how a new dialog value is applied. Every inflate and
 * bind overload is fixed to R.layout.dialog_live_exchange_gem, and the ones without a component
 * argument pass DataBindingUtil's default component.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.LiveExchangeGemDialog;

public abstract class DialogLiveExchangeGemBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final TextView title;

  /**
   * Null until setDialog runs. getDialog reads it directly.
   */
  @Bindable
  protected LiveExchangeGemDialog mDialog;

  protected DialogLiveExchangeGemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      FrameLayout bottomContainer,
      FrameLayout slideBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomContainer = bottomContainer;
    this.slideBar = slideBar;
    this.title = title;
  }

  public abstract void setDialog(@Nullable LiveExchangeGemDialog dialog);

  @Nullable
  public LiveExchangeGemDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLiveExchangeGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveExchangeGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<DialogLiveExchangeGemBinding>inflateInternal(inflater, R.layout.dialog_live_exchange_gem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveExchangeGemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveExchangeGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveExchangeGemBinding>inflateInternal(inflater, R.layout.dialog_live_exchange_gem, null, false, component);
  }

  public static DialogLiveExchangeGemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveExchangeGemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can build the binding registered for this layout
    // before the cast.
    return (DialogLiveExchangeGemBinding)bind(component, view, R.layout.dialog_live_exchange_gem);
  }
}
