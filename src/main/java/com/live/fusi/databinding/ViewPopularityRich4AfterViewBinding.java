/*
 * Gives typed data-binding access to the view_popularity_rich_4_after_view layout. The inflate
 * overloads build a new view tree from that layout, and the bind overloads attach a binding to a
 * view already inflated from it. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones. Those do the work through ViewDataBinding, so every path
 * ends at the same layout id. The class declares no view fields or variables, so it adds nothing
 * beyond construction.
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

public abstract class ViewPopularityRich4AfterViewBinding extends ViewDataBinding {
  protected ViewPopularityRich4AfterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPopularityRich4AfterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopularityRich4AfterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopularityRich4AfterViewBinding>inflateInternal(inflater, R.layout.view_popularity_rich_4_after_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopularityRich4AfterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopularityRich4AfterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container to build layout params for, so the layout's
    // root layout_* attributes take no effect until the caller adds the view somewhere.
    return ViewDataBinding.<ViewPopularityRich4AfterViewBinding>inflateInternal(inflater, R.layout.view_popularity_rich_4_after_view, null, false, component);
  }

  public static ViewPopularityRich4AfterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopularityRich4AfterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPopularityRich4AfterViewBinding)bind(component, view, R.layout.view_popularity_rich_4_after_view);
  }
}
