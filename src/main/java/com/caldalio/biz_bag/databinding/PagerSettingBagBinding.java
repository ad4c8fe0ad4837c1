/*
 * Entry points for the pager_setting_bag layout binding, which declares no views or variables of
 * its own. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.pager_setting_bag.
 */
package com.caldalio.biz_bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.R;

public abstract class PagerSettingBagBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded to ViewDataBinding; PagerSettingBagBindingImpl passes zero.
   */
  protected PagerSettingBagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PagerSettingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the page joins root at once; otherwise root only sizes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerSettingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerSettingBagBinding>inflateInternal(inflater, R.layout.pager_setting_bag, root, attachToRoot, component);
  }

  @NonNull
  public static PagerSettingBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the page later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerSettingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerSettingBagBinding>inflateInternal(inflater, R.layout.pager_setting_bag, null, false, component);
  }

  public static PagerSettingBagBinding bind(@NonNull View view) {
    // Wraps a page view already inflated from pager_setting_bag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerSettingBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the pager_setting_bag layout id.
    return (PagerSettingBagBinding)bind(component, view, R.layout.pager_setting_bag);
  }
}
