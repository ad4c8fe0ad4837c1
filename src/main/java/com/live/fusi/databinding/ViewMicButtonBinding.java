/*
 * Declares the typed binding for the mic button layout, with the image view micButtonRes and the
 * WebpAnimationView2 rotateBg as public final fields. There are no variables. Callers get an
 * instance from the static inflate or bind methods, each of which resolves to
 * R.layout.view_mic_button through the base class.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewMicButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView micButtonRes;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 rotateBg;

  /**
   * Called by the concrete binding with the views it found; the fields are final and cannot change
   * afterwards.
   */
  protected ViewMicButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView micButtonRes,
      com.caldalio.image.widget.WebpAnimationView2 rotateBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micButtonRes = micButtonRes;
    this.rotateBg = rotateBg;
  }

  @NonNull
  public static ViewMicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so both pairs
    // behave the same for callers that have no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMicButtonBinding>inflateInternal(inflater, R.layout.view_mic_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<ViewMicButtonBinding>inflateInternal(inflater, R.layout.view_mic_button, null, false, component);
  }

  public static ViewMicButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout instead of inflating a new one.
    return (ViewMicButtonBinding)bind(component, view, R.layout.view_mic_button);
  }
}
