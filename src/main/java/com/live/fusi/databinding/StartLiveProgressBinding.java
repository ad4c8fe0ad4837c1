/*
 * Typed binding for start_live_progress, exposing three ImageView fields with the progress
 * animation and two light ids; it declares no bindable variables. The constructor stores the views
 * it is given. The inflate and bind overloads resolve to the layout id through ViewDataBinding,
 * filling in DataBindingUtil's default component when none is passed.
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

public abstract class StartLiveProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgressAnimation;

  @NonNull
  public final ImageView ivProgressLight2;

  @NonNull
  public final ImageView ivProgressLight3;

  /**
   * The three image views come from the concrete subclass, which reads them from its mapped
   * bindings array at indexes 1, 2 and 3.
   */
  protected StartLiveProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgressAnimation,
      ImageView ivProgressLight2,
      ImageView ivProgressLight3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressAnimation = ivProgressAnimation;
    this.ivProgressLight2 = ivProgressLight2;
    this.ivProgressLight3 = ivProgressLight3;
  }

  @NonNull
  public static StartLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path uses this layout id, so the returned object is always the binding for
    // start_live_progress.
    return ViewDataBinding.<StartLiveProgressBinding>inflateInternal(inflater, R.layout.start_live_progress, root, attachToRoot, component);
  }

  @NonNull
  public static StartLiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StartLiveProgressBinding>inflateInternal(inflater, R.layout.start_live_progress, null, false, component);
  }

  public static StartLiveProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartLiveProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must come from this layout.
    return (StartLiveProgressBinding)bind(component, view, R.layout.start_live_progress);
  }
}
