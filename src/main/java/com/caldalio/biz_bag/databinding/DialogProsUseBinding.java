/*
 * Typed access to dialog_pros_use, a layout with no views by id and no variables, so the binding
 * holds only its root. The inflate overloads differ only in parent and attach flag. The short ones
 * pass DataBindingUtil.getDefaultComponent() and the deprecated ones take the component, and all
 * of them go to ViewDataBinding.inflateInternal with R.layout.dialog_pros_use.
 */
package com.caldalio.biz_bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.R;

public abstract class DialogProsUseBinding extends ViewDataBinding {
  protected DialogProsUseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProsUseBinding>inflateInternal(inflater, R.layout.dialog_pros_use, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProsUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the root's layout params from the XML are not applied
    // until it is added somewhere.
    return ViewDataBinding.<DialogProsUseBinding>inflateInternal(inflater, R.layout.dialog_pros_use, null, false, component);
  }

  public static DialogProsUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProsUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_pros_use and casts the result to this type.
    return (DialogProsUseBinding)bind(component, view, R.layout.dialog_pros_use);
  }
}
