/*
 * Exposes the three id-bearing views of the fragment_anchor_settings layout (a LinearLayout, a
 * TextView and a YZTitleBar) as public final fields. It also offers static factories that either
 * inflate that layout or wrap an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, so the concrete
 * subclass tied to that layout is what fills the fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YZTitleBar;
import com.live.fusi.R;

public abstract class FragmentAnchorSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGiftDivide;

  @NonNull
  public final TextView tvGiftDivide;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree; _localFieldCount
   * is how many observable slots the base class must track.
   */
  protected FragmentAnchorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGiftDivide,
      TextView tvGiftDivide,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGiftDivide = llGiftDivide;
    this.tvGiftDivide = tvGiftDivide;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorSettingsBinding>inflateInternal(inflater, R.layout.fragment_anchor_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentAnchorSettingsBinding>inflateInternal(inflater, R.layout.fragment_anchor_settings, null, false, component);
  }

  public static FragmentAnchorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnchorSettingsBinding)bind(component, view, R.layout.fragment_anchor_settings);
  }
}
