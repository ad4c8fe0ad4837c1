/*
 * Gives the layout fragment_vchat_price_settings a typed binding that holds one
 * VChatSettingsFragment variable. Each static entry point either inflates that layout or binds a
 * view already inflated from it. All of them funnel into ViewDataBinding, using the default
 * component when none is given. The subclass supplies setFragment, and that call is what schedules
 * a rebind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment;

public abstract class FragmentVchatPriceSettingsBinding extends ViewDataBinding {
  @Bindable
  protected VChatSettingsFragment mFragment;

  protected FragmentVchatPriceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable VChatSettingsFragment fragment);

  @Nullable
  public VChatSettingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVchatPriceSettingsBinding>inflateInternal(inflater, R.layout.fragment_vchat_price_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentVchatPriceSettingsBinding>inflateInternal(inflater, R.layout.fragment_vchat_price_settings, null, false, component);
  }

  public static FragmentVchatPriceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVchatPriceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout, since the binding is looked up by its layout
    // id.
    return (FragmentVchatPriceSettingsBinding)bind(component, view, R.layout.fragment_vchat_price_settings);
  }
}
