/*
 * Inflates R.layout.fragment_user_id_login or binds an existing copy, returning it as a
 * FragmentUserIdLoginBinding. Two overloads take a component and call
 * ViewDataBinding.inflateInternal or bind directly; the others add
 * DataBindingUtil.getDefaultComponent() and call those.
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

public abstract class FragmentUserIdLoginBinding extends ViewDataBinding {
  protected FragmentUserIdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is only forwarded; a subclass passing 0 reserves no observable slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIdLoginBinding>inflateInternal(inflater, R.layout.fragment_user_id_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent view and attachToRoot false.
    return ViewDataBinding.<FragmentUserIdLoginBinding>inflateInternal(inflater, R.layout.fragment_user_id_login, null, false, component);
  }

  public static FragmentUserIdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserIdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast, which presumes view belongs to this layout.
    return (FragmentUserIdLoginBinding)bind(component, view, R.layout.fragment_user_id_login);
  }
}
