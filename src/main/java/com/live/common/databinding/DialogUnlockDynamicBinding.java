/*
 * Gives typed access to the dialog_unlock_dynamic layout, which exposes no views or variables
 * here. The inflate and bind overloads without a component argument fill in the library's default
 * component and delegate to the overloads that take one. Those call the base class's
 * inflateInternal or bind with this layout id, and the data binding runtime returns the concrete
 * binding registered for that layout.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class DialogUnlockDynamicBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0.
   */
  protected DialogUnlockDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUnlockDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockDynamicBinding>inflateInternal(inflater, R.layout.dialog_unlock_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without any parent layout params.
    return ViewDataBinding.<DialogUnlockDynamicBinding>inflateInternal(inflater, R.layout.dialog_unlock_dynamic, null, false, component);
  }

  public static DialogUnlockDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockDynamicBinding)bind(component, view, R.layout.dialog_unlock_dynamic);
  }
}
