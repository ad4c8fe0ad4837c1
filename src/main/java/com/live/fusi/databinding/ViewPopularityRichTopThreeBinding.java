/*
 * Gives typed data-binding access to the view_popularity_rich_top_three layout. It can inflate a
 * new tree from that layout or bind an existing view that came from it. Each short overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls into
 * ViewDataBinding with this fixed layout id. No views or variables are exposed, so only
 * construction lives here.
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

public abstract class ViewPopularityRichTopThreeBinding extends ViewDataBinding {
  protected ViewPopularityRichTopThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPopularityRichTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopularityRichTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params and the caller must add the view itself.
    return ViewDataBinding.<ViewPopularityRichTopThreeBinding>inflateInternal(inflater, R.layout.view_popularity_rich_top_three, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopularityRichTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPopularityRichTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPopularityRichTopThreeBinding>inflateInternal(inflater, R.layout.view_popularity_rich_top_three, null, false, component);
  }

  public static ViewPopularityRichTopThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopularityRichTopThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPopularityRichTopThreeBinding)bind(component, view, R.layout.view_popularity_rich_top_three);
  }
}
