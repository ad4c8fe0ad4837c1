/*
 * Entry points for the fragment_setting_bag_footer layout binding, which exposes no views or
 * variables and so offers only inflate and bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_setting_bag_footer.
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

public abstract class FragmentSettingBagFooterBinding extends ViewDataBinding {
  /**
   * Subclasses pass their observer slot count; FragmentSettingBagFooterBindingImpl passes zero.
   */
  protected FragmentSettingBagFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSettingBagFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views join root; when it is false, root only shapes
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBagFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-free overload above lands here as well, so both paths inflate the same way.
    return ViewDataBinding.<FragmentSettingBagFooterBinding>inflateInternal(inflater, R.layout.fragment_setting_bag_footer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBagFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBagFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBagFooterBinding>inflateInternal(inflater, R.layout.fragment_setting_bag_footer, null, false, component);
  }

  public static FragmentSettingBagFooterBinding bind(@NonNull View view) {
    // Binds a view already inflated from the footer layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBagFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBagFooterBinding)bind(component, view, R.layout.fragment_setting_bag_footer);
  }
}
