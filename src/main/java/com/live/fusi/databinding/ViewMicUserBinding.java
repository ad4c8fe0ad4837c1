/*
 * Declares the typed binding for a mic user layout, with a gift animation view and a wave
 * animation view as public final fields. It also has one bindable MicUser variable, read through
 * getBean and written through the abstract setBean. Instances come from the static inflate and
 * bind methods, which all resolve to R.layout.view_mic_user. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

import com.live.fusi.R;
import com.live.fusi.entity.net.room.MicUser;
import com.live.fusi.ui.biz.live.widget.WaveAnimationView;

public abstract class ViewMicUserBinding extends ViewDataBinding {
  @NonNull
  public final com.live.fusi.ui.biz.live.widget.live.AudioGiftAnimationView giftAnimatoion;

  @NonNull
  public final WaveAnimationView waveAnimationView;

  /**
   * Null until setBean stores a value; getBean returns it as it is.
   */
  @Bindable
  protected MicUser mBean;

  protected ViewMicUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.fusi.ui.biz.live.widget.live.AudioGiftAnimationView giftAnimatoion,
      WaveAnimationView waveAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftAnimatoion = giftAnimatoion;
    this.waveAnimationView = waveAnimationView;
  }

  /**
   * Abstract, so the subclass decides whether storing a bean also schedules a rebind.
   */
  public abstract void setBean(@Nullable MicUser bean);

  @Nullable
  public MicUser getBean() {
    return mBean;
  }

  @NonNull
  public static ViewMicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null; the layout is then added to it.
    return ViewDataBinding.<ViewMicUserBinding>inflateInternal(inflater, R.layout.view_mic_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMicUserBinding>inflateInternal(inflater, R.layout.view_mic_user, null, false, component);
  }

  public static ViewMicUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMicUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast assumes the returned binding is of this
    // type.
    return (ViewMicUserBinding)bind(component, view, R.layout.view_mic_user);
  }
}
