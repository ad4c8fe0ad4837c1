/*
 * Typed data-binding access to the view_rank_4_after layout, either by inflating it afresh or by
 * binding a view already inflated from it. Short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those reach ViewDataBinding with this layout
 * id. No view fields or variables are declared.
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

public abstract class ViewRank4AfterBinding extends ViewDataBinding {
  protected ViewRank4AfterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRank4AfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRank4AfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRank4AfterBinding>inflateInternal(inflater, R.layout.view_rank_4_after, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRank4AfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRank4AfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRank4AfterBinding>inflateInternal(inflater, R.layout.view_rank_4_after, null, false, component);
  }

  public static ViewRank4AfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRank4AfterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_rank_4_after, since bind resolves the
    // binding class from the layout id passed here.
    return (ViewRank4AfterBinding)bind(component, view, R.layout.view_rank_4_after);
  }
}
