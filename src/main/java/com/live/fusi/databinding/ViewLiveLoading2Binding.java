/*
 * Exposes three views of the view_live_loading2 layout, two ImageViews and a TextView, as public
 * final fields set once by the constructor. The binding has no variables. Its static inflate and
 * bind overloads route to ViewDataBinding.inflateInternal and ViewDataBinding.bind with this
 * layout id, and the overloads without a component argument use DataBindingUtil's default.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewLiveLoading2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoadingTip;

  /**
   * The subclass passes the views positionally, so these parameters must stay in the order it
   * reads them from its bindings array.
   */
  protected ViewLiveLoading2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivLoading,
      TextView tvLoadingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivLoading = ivLoading;
    this.tvLoadingTip = tvLoadingTip;
  }

  @NonNull
  public static ViewLiveLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the loading view is not
    // added.
    return ViewDataBinding.<ViewLiveLoading2Binding>inflateInternal(inflater, R.layout.view_live_loading2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters.
    return ViewDataBinding.<ViewLiveLoading2Binding>inflateInternal(inflater, R.layout.view_live_loading2, null, false, component);
  }

  public static ViewLiveLoading2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveLoading2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout rather than inflating anew.
    return (ViewLiveLoading2Binding)bind(component, view, R.layout.view_live_loading2);
  }
}
