/*
 * Gives typed access to the dialog_binding_account_of_nomal layout, with no exposed child views
 * and no layout variables. The inflate methods create a new view tree and its binding. The bind
 * methods wrap a tree that already exists. Both hand the layout id to ViewDataBinding, which
 * builds the concrete class registered for it. Views inside the layout must be looked up on
 * getRoot(), since no fields are offered here.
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

public abstract class DialogBindingAccountOfNomalBinding extends ViewDataBinding {
  protected DialogBindingAccountOfNomalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to the base constructor; there are no view fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; null means no component is used.
    return ViewDataBinding.<DialogBindingAccountOfNomalBinding>inflateInternal(inflater, R.layout.dialog_binding_account_of_nomal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogBindingAccountOfNomalBinding>inflateInternal(inflater, R.layout.dialog_binding_account_of_nomal, null, false, component);
  }

  public static DialogBindingAccountOfNomalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindingAccountOfNomalBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing holds because the library maps this layout id to a subclass of this type.
    return (DialogBindingAccountOfNomalBinding)bind(component, view, R.layout.dialog_binding_account_of_nomal);
  }
}
