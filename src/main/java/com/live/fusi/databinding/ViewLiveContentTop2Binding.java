/*
 * Typed access to the view_live_content_top2 layout, exposing one child, an AnchorFaceView, as a
 * final field, and no bindable variables. The field is set once from the constructor argument the
 * subclass supplies. Instances are obtained through inflate, which gives
 * R.layout.view_live_content_top2 to inflateInternal, or through bind on a view already inflated.
 * The overloads that take no component fill in the default DataBindingComponent.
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

public abstract class ViewLiveContentTop2Binding extends ViewDataBinding {
  @NonNull
  public final com.live.fusi.ui.biz.live.widget.AnchorFaceView anchorView;

  /**
   * anchorView arrives as slot 1 of the subclass's mapped array, already cast to AnchorFaceView.
   */
  protected ViewLiveContentTop2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.fusi.ui.biz.live.widget.AnchorFaceView anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
  }

  @NonNull
  public static ViewLiveContentTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveContentTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveContentTop2Binding>inflateInternal(inflater, R.layout.view_live_content_top2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveContentTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveContentTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached root, with attachToRoot fixed to false.
    return ViewDataBinding.<ViewLiveContentTop2Binding>inflateInternal(inflater, R.layout.view_live_content_top2, null, false, component);
  }

  public static ViewLiveContentTop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveContentTop2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveContentTop2Binding)bind(component, view, R.layout.view_live_content_top2);
  }
}
