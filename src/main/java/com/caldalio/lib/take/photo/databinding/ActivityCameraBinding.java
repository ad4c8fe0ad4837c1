/*
 * Gives typed access to the nine views with ids in the activity_camera layout, and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which does the work through ViewDataBinding for R.layout.activity_camera.
 */
package com.caldalio.lib.take.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.take.photo.CameraPlayerView;
import com.caldalio.lib.take.photo.RecorderButtonView;
import com.caldalio.lib.take.photo.R;

/**
 * Abstract: instances come from the static inflate and bind methods, which return a concrete
 * subclass.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, in the order its parameters list
   * them.
   */
  @NonNull
  public final CameraPlayerView cameraPlayerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraFlash;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final RecorderButtonView recorderButton;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, handed straight to
   * ViewDataBinding.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPlayerView cameraPlayerView,
      ImageView ivBack,
      ImageView ivCameraFlash,
      ImageView ivClose,
      ImageView ivPlay,
      ImageView ivSend,
      ImageView ivSwitchCamera,
      RecorderButtonView recorderButton,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPlayerView = cameraPlayerView;
    this.ivBack = ivBack;
    this.ivCameraFlash = ivCameraFlash;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivSend = ivSend;
    this.ivSwitchCamera = ivSwitchCamera;
    this.recorderButton = recorderButton;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; with attachToRoot true the inflated views are
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * For a view already inflated from activity_camera; the cast in the deprecated overload assumes
   * the mapper answers this layout with an ActivityCameraBinding.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
