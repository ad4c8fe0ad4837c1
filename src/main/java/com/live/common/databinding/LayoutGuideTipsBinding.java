/*
 * Wraps the layout_guide_tips layout in typed references to its outer and inner constraint
 * layouts, two image views and a text view. inflate and bind factories route through the data
 * binding library. No bindable variables are declared, so callers fill the views directly.
 * Factories without a component argument use DataBindingUtil's default component.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class LayoutGuideTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icHi;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView ivText;

  @NonNull
  public final ConstraintLayout oriContainer;

  /**
   * oriContainer receives the root view and container receives the inner layout. The subclass
   * resolves both and passes them in this parameter order.
   */
  protected LayoutGuideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icHi,
      ImageView icon, TextView ivText,
      ConstraintLayout oriContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icHi = icHi;
    this.icon = icon;
    this.ivText = ivText;
    this.oriContainer = oriContainer;
  }

  /**
   * When attachToRoot is false, root still supplies the layout params for the inflated root.
   */
  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideTipsBinding>inflateInternal(inflater, R.layout.layout_guide_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as root gives the inflated root no layout params until it is added to a
   * container.
   */
  @Deprecated
  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideTipsBinding>inflateInternal(inflater, R.layout.layout_guide_tips, null, false, component);
  }

  /**
   * Expects the root of a layout_guide_tips tree, because the result is cast to this type.
   */
  public static LayoutGuideTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGuideTipsBinding)bind(component, view, R.layout.layout_guide_tips);
  }
}
