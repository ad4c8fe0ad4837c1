/*
 * Builds and binds the view_zone_live_status layout and holds final references to its seven id'd
 * children: two ConstraintLayout Groups, two TextViews, a plain View and two WebpAnimationView2
 * instances. The subclass casts these out of its mapped bindings array and hands them to the
 * constructor, so each field is set once before the binding is returned. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. The overloads without a component delegate using DataBindingUtil's default one.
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

public abstract class ViewZoneLiveStatusBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view listed in its referenced ids, so
   * changing groupChat's visibility changes all of its members.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupChat;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupZoneLive;

  @NonNull
  public final android.widget.TextView tvStateText;

  @NonNull
  public final android.widget.TextView vchatText;

  @NonNull
  public final android.view.View viewZoneLiveState;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpSingleCall;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpZoneLive;

  /**
   * Fields are assigned in parameter order. The Impl passes bindings[1] through bindings[7],
   * matching the slot numbers in its sViewsWithIds table.
   */
  protected ViewZoneLiveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupChat,
      androidx.constraintlayout.widget.Group groupZoneLive,
      android.widget.TextView tvStateText,
      android.widget.TextView vchatText,
      android.view.View viewZoneLiveState,
      com.caldalio.image.widget.WebpAnimationView2 webpSingleCall,
      com.caldalio.image.widget.WebpAnimationView2 webpZoneLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChat = groupChat;
    this.groupZoneLive = groupZoneLive;
    this.tvStateText = tvStateText;
    this.vchatText = vchatText;
    this.viewZoneLiveState = viewZoneLiveState;
    this.webpSingleCall = webpSingleCall;
    this.webpZoneLive = webpZoneLive;
  }

  @NonNull
  public static ViewZoneLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZoneLiveStatusBinding>inflateInternal(inflater, R.layout.view_zone_live_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZoneLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view comes back detached.
    return ViewDataBinding.<ViewZoneLiveStatusBinding>inflateInternal(inflater, R.layout.view_zone_live_status, null, false, component);
  }

  public static ViewZoneLiveStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneLiveStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_zone_live_status.
    return (ViewZoneLiveStatusBinding)bind(component, view, R.layout.view_zone_live_status);
  }
}
