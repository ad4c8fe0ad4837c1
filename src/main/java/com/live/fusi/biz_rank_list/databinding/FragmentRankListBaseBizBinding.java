/*
 * Abstract binding for the fragment_rank_list_base_biz layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind; the short forms fill in DataBindingUtil's default component.
 */
package com.live.fusi.biz_rank_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.biz_rank_list.R;

public abstract class FragmentRankListBaseBizBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentRankListBaseBizBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBaseBizBinding>inflateInternal(inflater, R.layout.fragment_rank_list_base_biz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the overload below does with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentRankListBaseBizBinding>inflateInternal(inflater, R.layout.fragment_rank_list_base_biz, null, false, component);
  }

  public static FragmentRankListBaseBizBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBaseBizBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankListBaseBizBinding)bind(component, view, R.layout.fragment_rank_list_base_biz);
  }
}
