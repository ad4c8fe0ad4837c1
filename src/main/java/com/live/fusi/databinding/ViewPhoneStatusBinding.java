/*
 * Typed handle for the phone-status layout. It exposes no child views, and its one bindable
 * variable is a PhoneStatusHelper, which layout expressions can read. A subclass implements the
 * setter, the getter here reads the stored value, the inflate overloads build a tree from
 * R.layout.view_phone_status and the bind overloads wrap an existing tree, falling back to the
 * default component.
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
import com.live.fusi.helper.live.PhoneStatusHelper;

public abstract class ViewPhoneStatusBinding extends ViewDataBinding {
  /**
   * Held here for the layout to read; written through setHelper in a subclass.
   */
  @Bindable
  protected PhoneStatusHelper mHelper;

  /**
   * Protected, so instances come only from subclasses.
   */
  protected ViewPhoneStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how storing the helper schedules a rebind.
   */
  public abstract void setHelper(@Nullable PhoneStatusHelper helper);

  @Nullable
  public PhoneStatusHelper getHelper() {
    // Null until setHelper has been given a helper.
    return mHelper;
  }

  @NonNull
  public static ViewPhoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewPhoneStatusBinding>inflateInternal(inflater, R.layout.view_phone_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhoneStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied.
    return ViewDataBinding.<ViewPhoneStatusBinding>inflateInternal(inflater, R.layout.view_phone_status, null, false, component);
  }

  public static ViewPhoneStatusBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhoneStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (ViewPhoneStatusBinding)bind(component, view, R.layout.view_phone_status);
  }
}
