/*
 * Typed binding for dialog_video_or_voice_price. It holds two text views and a FireflyWheelView
 * and has no bindable variables, so callers attach behavior to the views themselves. The static
 * inflate overloads build the view tree, and bind wraps an existing one. Every path reaches
 * inflateInternal or the base bind with the same layout id.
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

public abstract class DialogVideoOrVoicePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The type is written fully qualified, and the Impl constructor casts slot 3 to it, so the view
   * in the layout must be of this class.
   */
  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyWheelView wlPrice;

  /**
   * Called only from subclasses. The three views arrive already looked up, so this constructor
   * does no lookup of its own.
   */
  protected DialogVideoOrVoicePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      com.caldalio.lib.ui.widget.FireflyWheelView wlPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wlPrice = wlPrice;
  }

  @NonNull
  public static DialogVideoOrVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoOrVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoOrVoicePriceBinding>inflateInternal(inflater, R.layout.dialog_video_or_voice_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoOrVoicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoOrVoicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without container
    // layout params.
    return ViewDataBinding.<DialogVideoOrVoicePriceBinding>inflateInternal(inflater, R.layout.dialog_video_or_voice_price, null, false, component);
  }

  public static DialogVideoOrVoicePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoOrVoicePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_video_or_voice_price.
    return (DialogVideoOrVoicePriceBinding)bind(component, view, R.layout.dialog_video_or_voice_price);
  }
}
