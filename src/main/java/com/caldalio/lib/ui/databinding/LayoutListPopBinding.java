/*
 * Typed binding for layout_list_pop. It exposes the view with the linear_pop_root id, a
 * LinearLayout container and a cancel TextView. The static inflate overloads create the views and
 * the binding together, and bind wraps an existing tree. Every overload reaches ViewDataBinding
 * with R.layout.layout_list_pop and casts the result to this type.
 */
package com.caldalio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.R;

public abstract class LayoutListPopBinding extends ViewDataBinding {
  @NonNull
  public final View linearPopRoot;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses pass in views they have already found by id. The fields are final, so a binding
   * always refers to the same three views.
   */
  protected LayoutListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linearPopRoot,
      LinearLayout llItemContainer,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPopRoot = linearPopRoot;
    this.llItemContainer = llItemContainer;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListPopBinding>inflateInternal(inflater, R.layout.layout_list_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<LayoutListPopBinding>inflateInternal(inflater, R.layout.layout_list_pop, null, false, component);
  }

  public static LayoutListPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListPopBinding)bind(component, view, R.layout.layout_list_pop);
  }
}
