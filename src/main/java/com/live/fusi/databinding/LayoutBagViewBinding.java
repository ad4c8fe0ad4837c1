/*
 * Gives typed access to layout_bag_view, whose only named view is a BagView exposed as bagView.
 * Inflate and bind go through ViewDataBinding helpers with that layout id and return the concrete
 * subclass. That subclass passes the mapped BagView into the protected constructor here.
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

public abstract class LayoutBagViewBinding extends ViewDataBinding {
  @NonNull
  public final com.live.fusi.ui.widget.BagView bagView;

  /**
   * bagView is stored exactly as given; the subclass supplies the view it found by the bag_view
   * id.
   */
  protected LayoutBagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.fusi.ui.widget.BagView bagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagView = bagView;
  }

  @NonNull
  public static LayoutBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null; root supplies layout params and,
    // with attachToRoot true, also receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBagViewBinding>inflateInternal(inflater, R.layout.layout_bag_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params.
    return ViewDataBinding.<LayoutBagViewBinding>inflateInternal(inflater, R.layout.layout_bag_view, null, false, component);
  }

  public static LayoutBagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_bag_view, or the cast fails.
    return (LayoutBagViewBinding)bind(component, view, R.layout.layout_bag_view);
  }
}
