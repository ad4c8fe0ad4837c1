/*
 * Gives typed access to the item_anchor_menu layout: two ImageViews, a TextView and a plain View,
 * held as final public fields. The constructor takes them in a fixed order, and the subclass
 * supplies them from its mapped array. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated overloads.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ItemAnchorMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPkMatching;

  @NonNull
  public final TextView tvFromName;

  /**
   * Declared as View, so any view type at R.id.view_menu_hint fits without a narrower cast.
   */
  @NonNull
  public final View viewMenuHint;

  /**
   * The parameter order must match the subclass's super call, where bindings[1] to bindings[4]
   * arrive as ivIcon, ivPkMatching, tvFromName and viewMenuHint.
   */
  protected ItemAnchorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivPkMatching,
      TextView tvFromName,
      View viewMenuHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivPkMatching = ivPkMatching;
    this.tvFromName = tvFromName;
    this.viewMenuHint = viewMenuHint;
  }

  @NonNull
  public static ItemAnchorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorMenuBinding>inflateInternal(inflater, R.layout.item_anchor_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<ItemAnchorMenuBinding>inflateInternal(inflater, R.layout.item_anchor_menu, null, false, component);
  }

  public static ItemAnchorMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id to this type.
    return (ItemAnchorMenuBinding)bind(component, view, R.layout.item_anchor_menu);
  }
}
