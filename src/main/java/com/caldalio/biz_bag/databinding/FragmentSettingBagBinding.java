/*
 * Entry points for the fragment_setting_bag layout binding, exposing its MagicIndicator and
 * ViewPager as public fields. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_setting_bag.
 */
package com.caldalio.biz_bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.biz_bag.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclasses receive both views already resolved, so callers can set up the indicator and the
 * pager without findViewById.
 */
public abstract class FragmentSettingBagBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount sizes the observer slots that the subclass registers;
   * FragmentSettingBagBindingImpl passes 2.
   */
  protected FragmentSettingBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentSettingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentSettingBagBinding>inflateInternal(inflater, R.layout.fragment_setting_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBagBinding>inflateInternal(inflater, R.layout.fragment_setting_bag, null, false, component);
  }

  public static FragmentSettingBagBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_setting_bag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the fragment_setting_bag layout id, then cast to this type.
    return (FragmentSettingBagBinding)bind(component, view, R.layout.fragment_setting_bag);
  }
}
