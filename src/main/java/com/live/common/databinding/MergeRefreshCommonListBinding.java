/*
 * Gives typed access to merge_refresh_common_list and holds its two bindable values, an IRefresh
 * screen and a CommonRefreshViewModel. The getters return the stored fields, while the concrete
 * subclass implements the abstract setters and decides what a change triggers. Overloads without a
 * component argument pass the library's default component to the ones that take one, and those
 * inflate or bind through the base class by this layout id.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class MergeRefreshCommonListBinding extends ViewDataBinding {
  /**
   * The screen whose list, adapter and refresh LiveData the concrete binding reads when it binds.
   */
  @Bindable
  protected com.live.common.base.refresh.IRefresh mRefreshView;

  @Bindable
  protected com.live.common.base.CommonRefreshViewModel mRefreshViewmodel;

  /**
   * The concrete subclass passes 2 here, one slot for each LiveData of the screen it observes.
   */
  protected MergeRefreshCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the concrete subclass, a new value marks the binding dirty so the list is rebound on the
   * next pass.
   */
  public abstract void setRefreshView(@Nullable com.live.common.base.refresh.IRefresh refreshView);

  @Nullable
  public com.live.common.base.refresh.IRefresh getRefreshView() {
    return mRefreshView;
  }

  public abstract void setRefreshViewmodel(@Nullable com.live.common.base.CommonRefreshViewModel refreshViewmodel);

  @Nullable
  public com.live.common.base.CommonRefreshViewModel getRefreshViewmodel() {
    return mRefreshViewmodel;
  }

  @NonNull
  public static MergeRefreshCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeRefreshCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeRefreshCommonListBinding>inflateInternal(inflater, R.layout.merge_refresh_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static MergeRefreshCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeRefreshCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeRefreshCommonListBinding>inflateInternal(inflater, R.layout.merge_refresh_common_list, null, false, component);
  }

  /**
   * Needs views inflated from this layout.
   */
  public static MergeRefreshCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeRefreshCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MergeRefreshCommonListBinding)bind(component, view, R.layout.merge_refresh_common_list);
  }
}
