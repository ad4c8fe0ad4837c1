/*
 * Abstract binding for the dialog_live_term layout, with one bindable variable: the LiveTermDialog
 * that drives it. DialogLiveTermBindingImpl implements setDialog, storing mDialog and scheduling a
 * rebind, while getDialog only reads the stored field. All the static inflate and bind overloads
 * resolve to R.layout.dialog_live_term, using the default component unless one is passed.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;
import com.live.common.ui.dialog.LiveTermDialog;

public abstract class DialogLiveTermBinding extends ViewDataBinding {
  @Bindable
  protected LiveTermDialog mDialog;

  protected DialogLiveTermBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable LiveTermDialog dialog);

  @Nullable
  public LiveTermDialog getDialog() {
    // Returns null until setDialog has been called, and again after setDialog(null).
    return mDialog;
  }

  @NonNull
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveTermBinding>inflateInternal(inflater, R.layout.dialog_live_term, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DialogLiveTermBinding>inflateInternal(inflater, R.layout.dialog_live_term, null, false, component);
  }

  public static DialogLiveTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose the implementation class for this view.
    return (DialogLiveTermBinding)bind(component, view, R.layout.dialog_live_term);
  }
}
