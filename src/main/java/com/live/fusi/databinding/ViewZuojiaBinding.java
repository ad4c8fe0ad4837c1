/*
 * Gives callers a typed handle on the view_zuojia layout, exposing a GiftPlayerView and a
 * FrescoImageView as final fields. A subclass locates both views and passes them to the
 * constructor. The static inflate overloads inflate the layout via inflateInternal, and the bind
 * overloads wrap an already inflated view. Both use DataBindingUtil's default component unless one
 * is supplied.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.GiftPlayerView;

public abstract class ViewZuojiaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers use it without a null check.
   */
  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView zuojiaFresco;

  /**
   * Receives the two views a subclass found; the fields are final, so this is the only place they
   * can be set.
   */
  protected ViewZuojiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftPlayerView giftPlayerView,
      com.caldalio.image.widget.FrescoImageView zuojiaFresco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPlayerView = giftPlayerView;
    this.zuojiaFresco = zuojiaFresco;
  }

  @NonNull
  public static ViewZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; parent and attach flag pass unchanged to
    // inflateInternal.
    return ViewDataBinding.<ViewZuojiaBinding>inflateInternal(inflater, R.layout.view_zuojia, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZuojiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is returned detached, and the root's layout_
    // attributes are not applied as LayoutParams.
    return ViewDataBinding.<ViewZuojiaBinding>inflateInternal(inflater, R.layout.view_zuojia, null, false, component);
  }

  public static ViewZuojiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZuojiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared lookup which binding to create for this view; the result is
    // narrowed to this type.
    return (ViewZuojiaBinding)bind(component, view, R.layout.view_zuojia);
  }
}
