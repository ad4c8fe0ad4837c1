/*
 * Gives the fensi-list layout, R.layout.fragment_fensi_list, typed inflate and bind methods that
 * return a FragmentFensiListBinding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and chain to the deprecated versions, which call
 * ViewDataBinding. The binding declares no fields, so only getRoot() reaches its views, and the
 * instance itself is built by FragmentFensiListBindingImpl.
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

public abstract class FragmentFensiListBinding extends ViewDataBinding {
  protected FragmentFensiListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual overload inside a fragment's onCreateView, with attachToRoot false, so
    // that the fragment manager adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFensiListBinding>inflateInternal(inflater, R.layout.fragment_fensi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is neither parented nor given container layout
    // parameters.
    return ViewDataBinding.<FragmentFensiListBinding>inflateInternal(inflater, R.layout.fragment_fensi_list, null, false, component);
  }

  public static FragmentFensiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFensiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that ViewDataBinding.bind finds for this layout id.
    return (FragmentFensiListBinding)bind(component, view, R.layout.fragment_fensi_list);
  }
}
