/*
 * Declares a binding for the message settings layout that exposes no view fields and carries one
 * bindable MessageSettingsFragment in mFragment. setFragment is left abstract for the concrete
 * binding, and getFragment returns the stored value. Every inflate overload ends at
 * ViewDataBinding.inflateInternal with R.layout.fragment_message_settings, and every bind overload
 * ends at ViewDataBinding.bind with the same ID. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import com.live.fusi.ui.biz.settings.fragment.MessageSettingsFragment;

public abstract class FragmentMessageSettingsBinding extends ViewDataBinding {
  /**
   * mFragment stays null until setFragment runs, and it is protected so the concrete binding can
   * assign it.
   */
  @Bindable
  protected MessageSettingsFragment mFragment;

  protected FragmentMessageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the fragment here and chooses whether a rebind follows.
   */
  public abstract void setFragment(@Nullable MessageSettingsFragment fragment);

  @Nullable
  public MessageSettingsFragment getFragment() {
    // Returns the last stored value or null, and does no lookup.
    return mFragment;
  }

  @NonNull
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSettingsBinding>inflateInternal(inflater, R.layout.fragment_message_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root receives layout parameters only when it is attached to a
    // container.
    return ViewDataBinding.<FragmentMessageSettingsBinding>inflateInternal(inflater, R.layout.fragment_message_settings, null, false, component);
  }

  public static FragmentMessageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_message_settings inflation, because that ID decides
    // which binding is created.
    return (FragmentMessageSettingsBinding)bind(component, view, R.layout.fragment_message_settings);
  }
}
