/*
 * Typed binding for layout_dew_dialog. Its only named view is a LottieAnimationView with the
 * lottie_view id, exposed as lottieView. Callers either inflate the layout through the static
 * inflate overloads or wrap an existing tree with bind. Every path passes the same layout resource
 * to ViewDataBinding.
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

public abstract class LayoutDewDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.caldalio.image.lottie.LottieAnimationView lottieView;

  /**
   * The local field count is forwarded to ViewDataBinding, which uses it to size its table of
   * observed fields. The subclass passes 0.
   */
  protected LayoutDewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldalio.image.lottie.LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static LayoutDewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated root view even when attachToRoot is
    // false.
    return ViewDataBinding.<LayoutDewDialogBinding>inflateInternal(inflater, R.layout.layout_dew_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDewDialogBinding>inflateInternal(inflater, R.layout.layout_dew_dialog, null, false, component);
  }

  public static LayoutDewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDewDialogBinding)bind(component, view, R.layout.layout_dew_dialog);
  }
}
