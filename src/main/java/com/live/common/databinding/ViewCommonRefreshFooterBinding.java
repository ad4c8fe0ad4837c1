/*
 * Abstract binding type for the view_common_refresh_footer layout, with no named views and no
 * variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones take the component explicitly.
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

public abstract class ViewCommonRefreshFooterBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches.
   * ViewCommonRefreshFooterBindingImpl passes 0.
   */
  protected ViewCommonRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the footer view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonRefreshFooterBinding>inflateInternal(inflater, R.layout.view_common_refresh_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the footer view gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewCommonRefreshFooterBinding>inflateInternal(inflater, R.layout.view_common_refresh_footer, null, false, component);
  }

  public static ViewCommonRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonRefreshFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class for the view. The cast holds for views inflated from
    // view_common_refresh_footer.
    return (ViewCommonRefreshFooterBinding)bind(component, view, R.layout.view_common_refresh_footer);
  }
}
