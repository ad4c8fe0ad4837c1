/*
 * Abstract binding for R.layout.fragment_edit_info2 that exposes no views and no variables, only
 * the root held by ViewDataBinding. Its static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal. They use DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps an already inflated view.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class FragmentEditInfo2Binding extends ViewDataBinding {
  /**
   * This only forwards to ViewDataBinding; FragmentEditInfo2BindingImpl passes 0 for
   * _localFieldCount since it observes nothing.
   */
  protected FragmentEditInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEditInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentEditInfo2Binding>inflateInternal(inflater, R.layout.fragment_edit_info2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditInfo2Binding>inflateInternal(inflater, R.layout.fragment_edit_info2, null, false, component);
  }

  public static FragmentEditInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses the views under view instead of inflating; the layout id picks the binding class.
    return (FragmentEditInfo2Binding)bind(component, view, R.layout.fragment_edit_info2);
  }
}
