/*
 * Gives typed access to the views of the view_interactive_gift_anchor layout: the header row,
 * icon, list, empty-state text and title, plus one bindable Boolean that a subclass turns into
 * view changes. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind, so callers get an instance without
 * naming the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;

public abstract class ViewInteractiveGiftAnchorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setIsEmpty and stays null until then; the subclass's rebind
   * unboxes null as false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected ViewInteractiveGiftAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clHeader, ImageView ivIcon, RecyclerView rvList,
      TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so getIsEmpty sees
   * the new value at once, before the views change.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ViewInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null, and
    // then the root is returned without layout params taken from a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewInteractiveGiftAnchorBinding>inflateInternal(inflater, R.layout.view_interactive_gift_anchor, parent, attachToParent, component);
  }

  @NonNull
  public static ViewInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<ViewInteractiveGiftAnchorBinding>inflateInternal(inflater, R.layout.view_interactive_gift_anchor, null, false, component);
  }

  public static ViewInteractiveGiftAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewInteractiveGiftAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from view_interactive_gift_anchor, because the lookup and the
    // cast are both tied to that layout id.
    return (ViewInteractiveGiftAnchorBinding)bind(component, view, R.layout.view_interactive_gift_anchor);
  }
}
