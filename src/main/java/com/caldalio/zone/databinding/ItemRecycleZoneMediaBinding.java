/*
 * Declares the typed handle to the item_recycle_zone_media layout, with four public view fields.
 * FragmentZone-style construction applies: ItemRecycleZoneMediaBindingImpl passes the mapped views
 * to the protected constructor. The static inflate and bind overloads hand
 * R.layout.item_recycle_zone_media to the Data Binding library, using DataBindingUtil's default
 * component when none is given.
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

public abstract class ItemRecycleZoneMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayTag;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivZoneMedia;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvMediaCreditTag;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvZoneTime;

  /**
   * The argument order must match the casts in ItemRecycleZoneMediaBindingImpl.
   */
  protected ItemRecycleZoneMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayTag,
      com.caldalio.image.widget.FrescoImageView ivZoneMedia,
      com.live.common.ui.widget.YzTextView tvMediaCreditTag,
      com.live.common.ui.widget.YzTextView tvZoneTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayTag = ivPlayTag;
    this.ivZoneMedia = ivZoneMedia;
    this.tvMediaCreditTag = tvMediaCreditTag;
    this.tvZoneTime = tvZoneTime;
  }

  @NonNull
  public static ItemRecycleZoneMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleZoneMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleZoneMediaBinding>inflateInternal(inflater, R.layout.item_recycle_zone_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleZoneMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleZoneMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleZoneMediaBinding>inflateInternal(inflater, R.layout.item_recycle_zone_media, null, false, component);
  }

  public static ItemRecycleZoneMediaBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleZoneMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_recycle_zone_media layout for this cast to
    // hold.
    return (ItemRecycleZoneMediaBinding)bind(component, view, R.layout.item_recycle_zone_media);
  }
}
