/*
 * Abstract binding for the item_viewer_view layout, with typed ways to inflate it or bind a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component.
 * Overloads without a parent inflate detached, with a null root and attachToRoot false. The
 * returned object is the binding the data binding library maps to this layout, cast to this type.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.R;

public abstract class ItemViewerViewBinding extends ViewDataBinding {
  protected ItemViewerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemViewerViewBinding>inflateInternal(inflater, R.layout.item_viewer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewerViewBinding>inflateInternal(inflater, R.layout.item_viewer_view, null, false, component);
  }

  public static ItemViewerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_viewer_view layout for the cast to hold.
    return (ItemViewerViewBinding)bind(component, view, R.layout.item_viewer_view);
  }
}
