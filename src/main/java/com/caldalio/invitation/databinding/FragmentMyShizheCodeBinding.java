/*
 * Gives typed access to the fragment_my_shizhe_code layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_shizhe_code, and bind wraps a view
 * that is already inflated in this binding type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldalio.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.R;

public abstract class FragmentMyShizheCodeBinding extends ViewDataBinding {
  protected FragmentMyShizheCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyShizheCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyShizheCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyShizheCodeBinding>inflateInternal(inflater, R.layout.fragment_my_shizhe_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyShizheCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyShizheCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root returned is detached and the
    // caller must add it.
    return ViewDataBinding.<FragmentMyShizheCodeBinding>inflateInternal(inflater, R.layout.fragment_my_shizhe_code, null, false, component);
  }

  public static FragmentMyShizheCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyShizheCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for the view from the layout id, then casts it to this type.
    return (FragmentMyShizheCodeBinding)bind(component, view, R.layout.fragment_my_shizhe_code);
  }
}
