/*
 * Builds and binds the view_zone_top_operate layout, which has three id'd children: a back
 * ImageView, a nickname TextView and a WebpAnimationView2. The constructor stores the views the
 * subclass extracts from its mapped bindings. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component delegate using DataBindingUtil's default one.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class ViewZoneTopOperateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivZoneBack;

  @NonNull
  public final android.widget.TextView tvZoneNickname;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpOperate;

  /**
   * The three views arrive in the order of the subclass's slots 1, 2 and 3.
   */
  protected ViewZoneTopOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivZoneBack,
      android.widget.TextView tvZoneNickname,
      com.caldalio.image.widget.WebpAnimationView2 webpOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZoneBack = ivZoneBack;
    this.tvZoneNickname = tvZoneNickname;
    this.webpOperate = webpOperate;
  }

  @NonNull
  public static ViewZoneTopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. With false, root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneTopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZoneTopOperateBinding>inflateInternal(inflater, R.layout.view_zone_top_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneTopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneTopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<ViewZoneTopOperateBinding>inflateInternal(inflater, R.layout.view_zone_top_operate, null, false, component);
  }

  public static ViewZoneTopOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneTopOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from view_zone_top_operate.
    return (ViewZoneTopOperateBinding)bind(component, view, R.layout.view_zone_top_operate);
  }
}
