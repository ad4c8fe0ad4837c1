/*
 * Offers the ways to get a data binding for the item_recommanded_anchor_view layout: inflate the
 * layout anew, or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. No views or variables are declared, so callers
 * get only what ViewDataBinding offers.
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

public abstract class ItemRecommandedAnchorViewBinding extends ViewDataBinding {
  protected ItemRecommandedAnchorViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommandedAnchorViewBinding>inflateInternal(inflater, R.layout.item_recommanded_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommandedAnchorViewBinding>inflateInternal(inflater, R.layout.item_recommanded_anchor_view, null, false, component);
  }

  public static ItemRecommandedAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommandedAnchorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_recommanded_anchor_view layout, so that
    // the binder for that id builds this type.
    return (ItemRecommandedAnchorViewBinding)bind(component, view, R.layout.item_recommanded_anchor_view);
  }
}
