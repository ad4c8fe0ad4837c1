/*
 * Declares the typed binding for the mini live player layout. Its public final fields, set once by
 * the constructor, are two LiveView surfaces (floatLocal and floatRemote), the
 * MiniLiveFloatWindowRoot container, a mute image view and a LinearLayout container. One bindable
 * variable holds the MiniLivePlayerService, written through the abstract setService and read back
 * with getService. The static inflate and bind methods all resolve to
 * R.layout.view_minilive_player, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.service.MiniLivePlayerService;
import com.live.fusi.ui.biz.live.widget.live.LiveView;
import com.live.fusi.ui.biz.live.widget.live.MiniLiveFloatWindowRoot;

public abstract class ViewMinilivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final LiveView floatLocal;

  @NonNull
  public final LiveView floatRemote;

  @NonNull
  public final MiniLiveFloatWindowRoot floatRoot;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout miniPlayerContainer;

  /**
   * Null until setService runs; getService returns the stored reference.
   */
  @Bindable
  protected MiniLivePlayerService mService;

  /**
   * The subclass passes the views found in the inflated tree in this order, so swapping the two
   * LiveView arguments would swap floatLocal and floatRemote.
   */
  protected ViewMinilivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveView floatLocal,
      LiveView floatRemote,
      MiniLiveFloatWindowRoot floatRoot,
      ImageView ivMute,
      LinearLayout miniPlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLocal = floatLocal;
    this.floatRemote = floatRemote;
    this.floatRoot = floatRoot;
    this.ivMute = ivMute;
    this.miniPlayerContainer = miniPlayerContainer;
  }

  /**
   * Abstract, so the concrete binding supplies how a new service is applied.
   */
  public abstract void setService(@Nullable MiniLivePlayerService service);

  @Nullable
  public MiniLivePlayerService getService() {
    return mService;
  }

  @NonNull
  public static ViewMinilivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMinilivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return ViewDataBinding.<ViewMinilivePlayerBinding>inflateInternal(inflater, R.layout.view_minilive_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMinilivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMinilivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ViewMinilivePlayerBinding>inflateInternal(inflater, R.layout.view_minilive_player, null, false, component);
  }

  public static ViewMinilivePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMinilivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ViewMinilivePlayerBinding)bind(component, view, R.layout.view_minilive_player);
  }
}
