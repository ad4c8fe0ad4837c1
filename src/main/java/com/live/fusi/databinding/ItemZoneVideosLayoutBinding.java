/*
 * Gives typed access to the item_zone_videos_layout layout: a check-mark text view, a video cover
 * image and one bindable VideosBean. Callers inflate or bind through the static factories, which
 * hand the layout id to ViewDataBinding helpers and return the concrete subclass. Callers then
 * call setData, which that subclass implements; getData only reads back what was stored.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.zone.RespZonePersonalInfoEntityV1;
import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;

public abstract class ItemZoneVideosLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView iconCheck;

  @NonNull
  public final YzImageView videoFace;

  @Bindable
  protected RespZonePersonalInfoEntityV1.VideosBean mData;

  /**
   * Both views arrive already located in the inflated layout and stay fixed for the life of the
   * binding.
   */
  protected ItemZoneVideosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView iconCheck,
      YzImageView videoFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCheck = iconCheck;
    this.videoFace = videoFace;
  }

  /**
   * Declared here and implemented by the subclass for this layout, so callers can pass an item's
   * bean without knowing that class; null is allowed.
   */
  public abstract void setData(@Nullable RespZonePersonalInfoEntityV1.VideosBean data);

  @Nullable
  public RespZonePersonalInfoEntityV1.VideosBean getData() {
    return mData;
  }

  @NonNull
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the app-wide component. root, if given, supplies layout params, and attachToRoot
    // true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneVideosLayoutBinding>inflateInternal(inflater, R.layout.item_zone_videos_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout params.
    return ViewDataBinding.<ItemZoneVideosLayoutBinding>inflateInternal(inflater, R.layout.item_zone_videos_layout, null, false, component);
  }

  public static ItemZoneVideosLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneVideosLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_zone_videos_layout, or the cast fails.
    return (ItemZoneVideosLayoutBinding)bind(component, view, R.layout.item_zone_videos_layout);
  }
}
