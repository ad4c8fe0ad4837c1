/*
 * Abstract binding for the dialog_new_register_sign layout. The layout declares no variables and
 * exposes no views by id. The class exists only to provide the static inflate and bind factories
 * for R.layout.dialog_new_register_sign. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogNewRegisterSignBinding extends ViewDataBinding {
  protected DialogNewRegisterSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewRegisterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRegisterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<DialogNewRegisterSignBinding>inflateInternal(inflater, R.layout.dialog_new_register_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRegisterSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRegisterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<DialogNewRegisterSignBinding>inflateInternal(inflater, R.layout.dialog_new_register_sign, null, false, component);
  }

  public static DialogNewRegisterSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRegisterSignBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_new_register_sign layout for the cast to hold.
    return (DialogNewRegisterSignBinding)bind(component, view, R.layout.dialog_new_register_sign);
  }
}
