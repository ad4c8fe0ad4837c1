/*
 * Binding type for the dialog_bottom_list_menu01 layout. It exposes no view fields and no
 * variables, only static factories that inflate the layout or wrap an existing view. Callers that
 * need children must look them up from getRoot themselves.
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

public abstract class DialogBottomListMenu01Binding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the superclass's table of observed fields; a subclass with nothing to
   * observe passes 0.
   */
  protected DialogBottomListMenu01Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component. When attachToRoot is false the root is measured with the
   * parent's layout params but not added to it.
   */
  @NonNull
  public static DialogBottomListMenu01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomListMenu01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListMenu01Binding>inflateInternal(inflater, R.layout.dialog_bottom_list_menu01, root, attachToRoot, component);
  }

  /**
   * With a null parent, the inflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static DialogBottomListMenu01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomListMenu01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListMenu01Binding>inflateInternal(inflater, R.layout.dialog_bottom_list_menu01, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that is already inflated. The cast in the overload below
   * requires that the view came from dialog_bottom_list_menu01.
   */
  public static DialogBottomListMenu01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomListMenu01Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomListMenu01Binding)bind(component, view, R.layout.dialog_bottom_list_menu01);
  }
}
