/*
 * Typed handle on item_gongxian_rank that exposes no views and no variables, so callers use it
 * only to inflate or bind that layout and reach its root. Each inflate and bind variant resolves
 * to the same layout id, and the shorter ones fill in the default binding component.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.R;

public abstract class ItemGongxianRankBinding extends ViewDataBinding {
  /**
   * Only the root and the count of observed fields are passed on; nothing else is kept.
   */
  protected ItemGongxianRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGongxianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGongxianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root at once.
    return ViewDataBinding.<ItemGongxianRankBinding>inflateInternal(inflater, R.layout.item_gongxian_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGongxianRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGongxianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGongxianRankBinding>inflateInternal(inflater, R.layout.item_gongxian_rank, null, false, component);
  }

  public static ItemGongxianRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGongxianRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_gongxian_rank layout.
    return (ItemGongxianRankBinding)bind(component, view, R.layout.item_gongxian_rank);
  }
}
