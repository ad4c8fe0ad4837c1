/*
 * Declares the typed handle to the item_recycle_zone_media_list layout, with four public view
 * fields. These match ItemRecycleZoneMediaBinding except that the time view is exposed as tvTime
 * rather than tvZoneTime. A concrete subclass supplies the views through the protected
 * constructor. The static inflate and bind overloads pass R.layout.item_recycle_zone_media_list to
 * the Data Binding library, using DataBindingUtil's default component when none is given.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class ItemRecycleZoneMediaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayTag;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivZoneMedia;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvMediaCreditTag;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvTime;

  /**
   * Subclasses must pass the views in this parameter order.
   */
  protected ItemRecycleZoneMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayTag,
      com.caldalio.image.widget.FrescoImageView ivZoneMedia,
      com.live.common.ui.widget.YzTextView tvMediaCreditTag,
      com.live.common.ui.widget.YzTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayTag = ivPlayTag;
    this.ivZoneMedia = ivZoneMedia;
    this.tvMediaCreditTag = tvMediaCreditTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRecycleZoneMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleZoneMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleZoneMediaListBinding>inflateInternal(inflater, R.layout.item_recycle_zone_media_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleZoneMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleZoneMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleZoneMediaListBinding>inflateInternal(inflater, R.layout.item_recycle_zone_media_list, null, false, component);
  }

  public static ItemRecycleZoneMediaListBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleZoneMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_recycle_zone_media_list layout for the cast to
    // hold.
    return (ItemRecycleZoneMediaListBinding)bind(component, view, R.layout.item_recycle_zone_media_list);
  }
}
