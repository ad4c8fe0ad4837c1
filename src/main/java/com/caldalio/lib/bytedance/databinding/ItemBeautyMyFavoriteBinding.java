/*
 * Abstract binding for the item_beauty_my_favorite layout, which declares no variables and no
 * bindable fields. Its inflate and bind overloads all resolve that one layout, and the shorter
 * ones pass DataBindingUtil's default component. ItemBeautyMyFavoriteBindingImpl keeps only the
 * layout's root view.
 */
package com.caldalio.lib.bytedance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.bytedance.R;

public abstract class ItemBeautyMyFavoriteBinding extends ViewDataBinding {
  /**
   * The count of observable slots; the Impl passes 0.
   */
  protected ItemBeautyMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemBeautyMyFavoriteBinding>inflateInternal(inflater, R.layout.item_beauty_my_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the item's own root layout params are not applied by any parent.
    return ViewDataBinding.<ItemBeautyMyFavoriteBinding>inflateInternal(inflater, R.layout.item_beauty_my_favorite, null, false, component);
  }

  public static ItemBeautyMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeautyMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_beauty_my_favorite layout.
    return (ItemBeautyMyFavoriteBinding)bind(component, view, R.layout.item_beauty_my_favorite);
  }
}
