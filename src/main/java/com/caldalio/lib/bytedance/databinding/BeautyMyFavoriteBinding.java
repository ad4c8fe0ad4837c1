/*
 * Ties the beauty_my_favorite layout to a binding object with one bindable variable, view, a
 * BeautyMyFavoriteView. setView is abstract and getView returns whatever was last stored. The
 * inflate overloads create the tree, the bind overloads wrap an existing one, and each ends in
 * ViewDataBinding with this layout id.
 */
package com.caldalio.lib.bytedance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.bytedance.R;
import com.caldalio.lib.bytedance.beauty.view.BeautyMyFavoriteView;

public abstract class BeautyMyFavoriteBinding extends ViewDataBinding {
  /**
   * Written only through setView. getView returns it unchanged.
   */
  @Bindable
  protected BeautyMyFavoriteView mView;

  protected BeautyMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observed fields is passed through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether storing the view also triggers a rebind.
   */
  public abstract void setView(@Nullable BeautyMyFavoriteView view);

  @Nullable
  public BeautyMyFavoriteView getView() {
    return mView;
  }

  @NonNull
  public static BeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the default DataBindingUtil component, which may be null.
    return ViewDataBinding.<BeautyMyFavoriteBinding>inflateInternal(inflater, R.layout.beauty_my_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<BeautyMyFavoriteBinding>inflateInternal(inflater, R.layout.beauty_my_favorite, null, false, component);
  }

  public static BeautyMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from beauty_my_favorite.
    return (BeautyMyFavoriteBinding)bind(component, view, R.layout.beauty_my_favorite);
  }
}
