/*
 * Exposes the nine views of the view_zone_bottom_operate layout as final public fields: four
 * LinearLayout containers, a YzImageView, two ImageViews and two TextViews. Static inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and static bind overloads
 * wrap an existing tree from it. Forms without a component pass DataBindingUtil's default
 * component. The protected constructor takes the views in field order and forwards the root and
 * local field count to ViewDataBinding.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public abstract class ViewZoneBottomOperateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomChatContainer;

  @NonNull
  public final com.caldalio.image.YzImageView bottomFollow;

  @NonNull
  public final android.widget.LinearLayout bottomOperateContainer;

  @NonNull
  public final android.widget.ImageView bottomVideo;

  @NonNull
  public final android.widget.LinearLayout bottomVideoContainer;

  @NonNull
  public final android.widget.ImageView bottomVoice;

  @NonNull
  public final android.widget.LinearLayout bottomVoiceContainer;

  @NonNull
  public final android.widget.TextView videoPrice;

  @NonNull
  public final android.widget.TextView voicePrice;

  /**
   * The bottomFollow parameter is a YzImageView rather than a plain ImageView, so a subclass must
   * cast that slot to that class.
   */
  protected ViewZoneBottomOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomChatContainer,
      com.caldalio.image.YzImageView bottomFollow,
      android.widget.LinearLayout bottomOperateContainer,
      android.widget.ImageView bottomVideo,
      android.widget.LinearLayout bottomVideoContainer,
      android.widget.ImageView bottomVoice,
      android.widget.LinearLayout bottomVoiceContainer,
      android.widget.TextView videoPrice,
      android.widget.TextView voicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChatContainer = bottomChatContainer;
    this.bottomFollow = bottomFollow;
    this.bottomOperateContainer = bottomOperateContainer;
    this.bottomVideo = bottomVideo;
    this.bottomVideoContainer = bottomVideoContainer;
    this.bottomVoice = bottomVoice;
    this.bottomVoiceContainer = bottomVoiceContainer;
    this.videoPrice = videoPrice;
    this.voicePrice = voicePrice;
  }

  @NonNull
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZoneBottomOperateBinding>inflateInternal(inflater, R.layout.view_zone_bottom_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached. The caller adds the root to a container itself,
    // and the root gets no layout parameters from a parent here.
    return ViewDataBinding.<ViewZoneBottomOperateBinding>inflateInternal(inflater, R.layout.view_zone_bottom_operate, null, false, component);
  }

  public static ViewZoneBottomOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneBottomOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class, so the view must be the root of a tree
    // inflated from this layout.
    return (ViewZoneBottomOperateBinding)bind(component, view, R.layout.view_zone_bottom_operate);
  }
}
