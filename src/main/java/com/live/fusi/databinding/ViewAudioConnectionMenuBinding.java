/*
 * Typed binding for view_audio_connection_menu, exposing four ImageView fields for the mic
 * operation, remove-mic, send-gif and zone ids. It has three bindable variables: a Boolean flag
 * for showing the manager button, a MicUser and a MicConnectionHelper. Each variable has a getter
 * returning its field and an abstract setter that a concrete subclass supplies. All inflate and
 * bind overloads target R.layout.view_audio_connection_menu, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.entity.net.room.MicUser;
import com.live.fusi.helper.live.MicConnectionHelper;

public abstract class ViewAudioConnectionMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMicOp;

  @NonNull
  public final ImageView ivRemoveMic;

  @NonNull
  public final ImageView ivSendGif;

  @NonNull
  public final ImageView ivZone;

  /**
   * A boxed Boolean, so it may be null as well as true or false; unboxing getShowManagerButton
   * without a null check throws a NullPointerException.
   */
  @Bindable
  protected Boolean mShowManagerButton;

  /**
   * Mic user returned by getMicUser; null until set.
   */
  @Bindable
  protected MicUser mMicUser;

  /**
   * Helper returned by getConnectionHelper; it is set separately from the user and the flag, so
   * any of the three may be null independently.
   */
  @Bindable
  protected MicConnectionHelper mConnectionHelper;

  protected ViewAudioConnectionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMicOp,
      ImageView ivRemoveMic,
      ImageView ivSendGif,
      ImageView ivZone) {
    // The four image views are final and fixed for the binding's life; only the variables change
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMicOp = ivMicOp;
    this.ivRemoveMic = ivRemoveMic;
    this.ivSendGif = ivSendGif;
    this.ivZone = ivZone;
  }

  public abstract void setShowManagerButton(@Nullable Boolean showManagerButton);

  @Nullable
  public Boolean getShowManagerButton() {
    return mShowManagerButton;
  }

  public abstract void setMicUser(@Nullable MicUser micUser);

  @Nullable
  public MicUser getMicUser() {
    return mMicUser;
  }

  public abstract void setConnectionHelper(@Nullable MicConnectionHelper connectionHelper);

  @Nullable
  public MicConnectionHelper getConnectionHelper() {
    return mConnectionHelper;
  }

  @NonNull
  public static ViewAudioConnectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioConnectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioConnectionMenuBinding>inflateInternal(inflater, R.layout.view_audio_connection_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioConnectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioConnectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAudioConnectionMenuBinding>inflateInternal(inflater, R.layout.view_audio_connection_menu, null, false, component);
  }

  public static ViewAudioConnectionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioConnectionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and narrows the base result by a cast.
    return (ViewAudioConnectionMenuBinding)bind(component, view, R.layout.view_audio_connection_menu);
  }
}
