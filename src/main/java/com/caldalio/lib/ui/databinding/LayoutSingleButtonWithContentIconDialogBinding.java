/*
 * Declares the binding type for the single-button-with-content-icon dialog layout and its entry
 * points. The inflate overloads without a component pass the default DataBindingComponent to the
 * deprecated overloads. Those inflate R.layout.layout_single_button_with_content_icon_dialog
 * through inflateInternal, and bind wraps a view that already holds that layout. The one layout
 * variable, the dialog object, is kept in mDialog; the abstract setDialog sets it and getDialog
 * reads it back.
 */
package com.caldalio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.R;
import com.caldalio.lib.ui.dialog.SingleButtonWithIcon;

public abstract class LayoutSingleButtonWithContentIconDialogBinding extends ViewDataBinding {
  @Bindable
  protected SingleButtonWithIcon mDialog;

  protected LayoutSingleButtonWithContentIconDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable SingleButtonWithIcon dialog);

  @Nullable
  public SingleButtonWithIcon getDialog() {
    return mDialog;
  }

  @NonNull
  public static LayoutSingleButtonWithContentIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleButtonWithContentIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleButtonWithContentIconDialogBinding>inflateInternal(inflater, R.layout.layout_single_button_with_content_icon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleButtonWithContentIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleButtonWithContentIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached and
    // its layout parameters are not resolved against any parent.
    return ViewDataBinding.<LayoutSingleButtonWithContentIconDialogBinding>inflateInternal(inflater, R.layout.layout_single_button_with_content_icon_dialog, null, false, component);
  }

  public static LayoutSingleButtonWithContentIconDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleButtonWithContentIconDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view is the root of this layout.
    return (LayoutSingleButtonWithContentIconDialogBinding)bind(component, view, R.layout.layout_single_button_with_content_icon_dialog);
  }
}
