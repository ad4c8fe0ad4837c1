/*
 * An abstract binding for the layout above the recorder video, with no views exposed by id and no
 * variables. It only provides the static entry points: the inflate overloads build the view from
 * R.layout.layout_recorder_video_above_view through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class LayoutRecorderVideoAboveViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded so the base class can size its observed-field tracking.
   */
  protected LayoutRecorderVideoAboveViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; every other inflate overload ends here.
   */
  @Deprecated
  @NonNull
  public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecorderVideoAboveViewBinding>inflateInternal(inflater, R.layout.layout_recorder_video_above_view, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the inflated view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecorderVideoAboveViewBinding>inflateInternal(inflater, R.layout.layout_recorder_video_above_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutRecorderVideoAboveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecorderVideoAboveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_recorder_video_above_view.
    return (LayoutRecorderVideoAboveViewBinding)bind(component, view, R.layout.layout_recorder_video_above_view);
  }
}
