/*
 * Binds the player settings layout to a PlayerSettingsFragment variable, which the layout's
 * expressions can reach through the fragment property. A subclass implements the setter; the
 * getter here returns the stored field. The static inflate and bind methods fix the layout id and
 * forward to ViewDataBinding, filling in DataBindingUtil's default component when the caller omits
 * one.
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
import com.live.fusi.ui.biz.settings.fragment.PlayerSettingsFragment;

public abstract class FragmentPlayerSettingsBinding extends ViewDataBinding {
  @Bindable
  protected PlayerSettingsFragment mFragment;

  protected FragmentPlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed straight up; this class keeps no dirty state of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Nullable, so clearing the fragment, for example when its view is destroyed, is a valid call.
   */
  public abstract void setFragment(@Nullable PlayerSettingsFragment fragment);

  @Nullable
  public PlayerSettingsFragment getFragment() {
    // Returns null until setFragment has stored a fragment.
    return mFragment;
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerSettingsBinding>inflateInternal(inflater, R.layout.fragment_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree for the caller to add.
    return ViewDataBinding.<FragmentPlayerSettingsBinding>inflateInternal(inflater, R.layout.fragment_player_settings, null, false, component);
  }

  public static FragmentPlayerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentPlayerSettingsBinding)bind(component, view, R.layout.fragment_player_settings);
  }
}
