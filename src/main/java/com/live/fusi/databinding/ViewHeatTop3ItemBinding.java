/*
 * Entry point for the view_heat_top3_item layout, which carries no child fields and no variables,
 * so the class provides only creation and wrapping. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Those pass
 * R.layout.view_heat_top3_item to inflateInternal. bind attaches a binding to a view inflated
 * elsewhere.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewHeatTop3ItemBinding extends ViewDataBinding {
  protected ViewHeatTop3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHeatTop3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; when attachToRoot is true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeatTop3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeatTop3ItemBinding>inflateInternal(inflater, R.layout.view_heat_top3_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeatTop3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeatTop3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ViewHeatTop3ItemBinding>inflateInternal(inflater, R.layout.view_heat_top3_item, null, false, component);
  }

  public static ViewHeatTop3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeatTop3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeatTop3ItemBinding)bind(component, view, R.layout.view_heat_top3_item);
  }
}
