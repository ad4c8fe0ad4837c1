/*
 * Typed handle for layout_myinfo_header that exposes no views or variables. Its static factories
 * inflate the layout with or without a parent, or bind a view already inflated from it, and fill
 * in DataBindingUtil's default component when none is passed.
 */
package com.selvanor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.R;

public abstract class LayoutMyinfoHeaderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the concrete header binding keeps its views as private
   * fields.
   */
  protected LayoutMyinfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMyinfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyinfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated header is added to root.
    return ViewDataBinding.<LayoutMyinfoHeaderBinding>inflateInternal(inflater, R.layout.layout_myinfo_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyinfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyinfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the header detached, with no parent.
    return ViewDataBinding.<LayoutMyinfoHeaderBinding>inflateInternal(inflater, R.layout.layout_myinfo_header, null, false, component);
  }

  public static LayoutMyinfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyinfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from layout_myinfo_header.
    return (LayoutMyinfoHeaderBinding)bind(component, view, R.layout.layout_myinfo_header);
  }
}
