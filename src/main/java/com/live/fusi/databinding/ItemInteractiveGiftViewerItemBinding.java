/*
 * Gives callers a typed handle to the gift viewer item layout: its four views and its two
 * variables, a gift item and the viewer it reports to. Callers get an instance from inflate or
 * bind and then call setItem and setViewer. The subclass implements those setters: it stores the
 * value, marks the binding dirty and schedules a view refresh. The getters here only read the
 * protected fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.FrescoImageView;
import com.live.fusi.R;
import com.live.fusi.entity.net.interaction.GiftInteractionItem;
import com.live.fusi.ui.biz.live.widget.live.InteractiveGiftViewerView;

public abstract class ItemInteractiveGiftViewerItemBinding extends ViewDataBinding {
  /**
   * The subclass setter stores this. The click handler reads it again at click time, so a click
   * acts on whatever item was set last.
   */
  @Bindable
  protected GiftInteractionItem mItem;

  /**
   * Only the click path uses this viewer; no view content depends on it.
   */
  @Bindable
  protected InteractiveGiftViewerView mViewer;

  @NonNull
  public final Barrier barrierNameStart;

  @NonNull
  public final FrescoImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  /**
   * The base class uses _localFieldCount to size its observer slots. The four views are fixed here
   * and never reassigned.
   */
  protected ItemInteractiveGiftViewerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierNameStart, FrescoImageView ivGiftIcon,
      TextView tvGiftCount, TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierNameStart = barrierNameStart;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  public abstract void setItem(@Nullable GiftInteractionItem item);

  @Nullable
  public GiftInteractionItem getItem() {
    return mItem;
  }

  public abstract void setViewer(@Nullable InteractiveGiftViewerView viewer);

  @Nullable
  public InteractiveGiftViewerView getViewer() {
    return mViewer;
  }

  @NonNull
  public static ItemInteractiveGiftViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any component set through
    // DataBindingUtil also applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveGiftViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemInteractiveGiftViewerItemBinding>inflateInternal(inflater, R.layout.item_interactive_gift_viewer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractiveGiftViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveGiftViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemInteractiveGiftViewerItemBinding>inflateInternal(inflater, R.layout.item_interactive_gift_viewer_item, null, false, component);
  }

  public static ItemInteractiveGiftViewerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractiveGiftViewerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast only holds
    // when the view tree came from this layout.
    return (ItemInteractiveGiftViewerItemBinding)bind(component, view, R.layout.item_interactive_gift_viewer_item);
  }
}
