/*
 * Abstract binding type for the view_beauty_title layout, with no named views and no variables.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component explicitly.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class ViewBeautyTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * ViewBeautyTitleBindingImpl passes 0.
   */
  protected ViewBeautyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBeautyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBeautyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBeautyTitleBinding>inflateInternal(inflater, R.layout.view_beauty_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBeautyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBeautyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewBeautyTitleBinding>inflateInternal(inflater, R.layout.view_beauty_title, null, false, component);
  }

  public static ViewBeautyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBeautyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for the view. The cast holds for views
    // inflated from view_beauty_title.
    return (ViewBeautyTitleBinding)bind(component, view, R.layout.view_beauty_title);
  }
}
