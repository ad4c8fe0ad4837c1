/*
 * Abstract binding type for view_home_broadcast_item that exposes three views from the layout as
 * public final fields: a FrameLayout, a LinearLayout and a TextView. The implementation finds
 * these views and passes them to the constructor, so the fields are fixed for the binding's
 * lifetime. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class ViewHomeBroadcastItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hscvContainer;

  @NonNull
  public final LinearLayout llMoveContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * The three views arrive already found and cast by ViewHomeBroadcastItemBindingImpl, in the
   * order of its slots 1 to 3.
   */
  protected ViewHomeBroadcastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hscvContainer,
      LinearLayout llMoveContainer,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hscvContainer = hscvContainer;
    this.llMoveContainer = llMoveContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewHomeBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the item view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBroadcastItemBinding>inflateInternal(inflater, R.layout.view_home_broadcast_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the item view no parent layout params.
    return ViewDataBinding.<ViewHomeBroadcastItemBinding>inflateInternal(inflater, R.layout.view_home_broadcast_item, null, false, component);
  }

  public static ViewHomeBroadcastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBroadcastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds for views inflated from
    // view_home_broadcast_item.
    return (ViewHomeBroadcastItemBinding)bind(component, view, R.layout.view_home_broadcast_item);
  }
}
