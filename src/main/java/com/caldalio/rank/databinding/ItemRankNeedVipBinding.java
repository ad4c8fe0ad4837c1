/*
 * Abstract binding for the item_rank_need_vip layout, with typed ways to inflate that layout or
 * bind a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component. Overloads without a parent inflate detached, with a null root and
 * attachToRoot false. inflateInternal and bind return the binding the data binding library maps to
 * the layout, cast to this type.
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

public abstract class ItemRankNeedVipBinding extends ViewDataBinding {
  protected ItemRankNeedVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRankNeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankNeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemRankNeedVipBinding>inflateInternal(inflater, R.layout.item_rank_need_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankNeedVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankNeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ItemRankNeedVipBinding>inflateInternal(inflater, R.layout.item_rank_need_vip, null, false, component);
  }

  public static ItemRankNeedVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankNeedVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_rank_need_vip layout for the cast to hold.
    return (ItemRankNeedVipBinding)bind(component, view, R.layout.item_rank_need_vip);
  }
}
