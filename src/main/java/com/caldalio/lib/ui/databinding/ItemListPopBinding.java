/*
 * Gives typed access to the item_list_pop layout. The static inflate methods build the view tree
 * and the binding together, and bind wraps a tree that is already inflated. The two public fields
 * hold the views with the bottom_line and tv_from_name ids. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and the
 * result is cast to this type.
 */
package com.caldalio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.R;

public abstract class ItemListPopBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvFromName;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree. The
   * fields are final, so they are set once and never change.
   */
  protected ItemListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      TextView tvFromName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tvFromName = tvFromName;
  }

  @NonNull
  public static ItemListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListPopBinding>inflateInternal(inflater, R.layout.item_list_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied. Callers that add
    // the view to a container should use the overload that takes root.
    return ViewDataBinding.<ItemListPopBinding>inflateInternal(inflater, R.layout.item_list_pop, null, false, component);
  }

  public static ItemListPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListPopBinding)bind(component, view, R.layout.item_list_pop);
  }
}
