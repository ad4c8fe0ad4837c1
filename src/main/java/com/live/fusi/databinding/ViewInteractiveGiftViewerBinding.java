/*
 * Gives typed access to the views of the view_interactive_gift_viewer layout: a close image, a
 * header icon, a header row, a gift list, a header title and an inner container. It declares no
 * bindable variables, so it only locates views. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.live.fusi.R;

public abstract class ViewInteractiveGiftViewerBinding extends ViewDataBinding {
  /**
   * Uses the YzImageView widget type, so the view under the id close in the layout must be of that
   * class, or the cast in the subclass fails.
   */
  @NonNull
  public final YzImageView close;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * An inner ConstraintLayout; the root, also a ConstraintLayout, is held separately by the
   * subclass and not exposed here.
   */
  @NonNull
  public final ConstraintLayout viewerContainer;

  /**
   * The parameters follow the field order, so a subclass must pass its views in that order.
   */
  protected ViewInteractiveGiftViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView close, ImageView ivHeaderIcon, LinearLayout llHeader,
      RecyclerView rvGiftList, TextView tvHeaderTitle, ConstraintLayout viewerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llHeader = llHeader;
    this.rvGiftList = rvGiftList;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewerContainer = viewerContainer;
  }

  @NonNull
  public static ViewInteractiveGiftViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; a null parent gives a
    // root without layout params taken from a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInteractiveGiftViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewInteractiveGiftViewerBinding>inflateInternal(inflater, R.layout.view_interactive_gift_viewer, parent, attachToParent, component);
  }

  @NonNull
  public static ViewInteractiveGiftViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInteractiveGiftViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached for the caller to place.
    return ViewDataBinding.<ViewInteractiveGiftViewerBinding>inflateInternal(inflater, R.layout.view_interactive_gift_viewer, null, false, component);
  }

  public static ViewInteractiveGiftViewerBinding bind(@NonNull View view) {
    // Resolves with the default component and then casts the result to this layout's binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewInteractiveGiftViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of view_interactive_gift_viewer, because the lookup is keyed by that
    // layout id.
    return (ViewInteractiveGiftViewerBinding)bind(component, view, R.layout.view_interactive_gift_viewer);
  }
}
