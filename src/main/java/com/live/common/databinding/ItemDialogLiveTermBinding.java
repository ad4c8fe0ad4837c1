/*
 * Gives typed access to the item_dialog_live_term layout, which exposes no views or variables.
 * Calls without a component argument get the library's default component and forward to the
 * component-taking overloads. Those reach the base class's inflateInternal or bind with this
 * layout id, and the runtime maps the id to the concrete binding.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class ItemDialogLiveTermBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the base class tracks; the concrete subclass
   * passes 0.
   */
  protected ItemDialogLiveTermBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogLiveTermBinding>inflateInternal(inflater, R.layout.item_dialog_live_term, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemDialogLiveTermBinding>inflateInternal(inflater, R.layout.item_dialog_live_term, null, false, component);
  }

  public static ItemDialogLiveTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogLiveTermBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogLiveTermBinding)bind(component, view, R.layout.item_dialog_live_term);
  }
}
