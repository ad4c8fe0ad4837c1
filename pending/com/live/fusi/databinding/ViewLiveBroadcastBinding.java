package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.LiveBroadcastView2;

public abstract class ViewLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View viewFlipper;

  @Bindable
  protected LiveBroadcastView2 mView;

  protected ViewLiveBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1,
      TextView textView2,
      View viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setView(@Nullable LiveBroadcastView2 view);

  @Nullable
  public LiveBroadcastView2 getView() {
    return mView;
  }

  @NonNull
  public static ViewLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveBroadcastBinding>inflateInternal(inflater, R.layout.view_live_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLiveBroadcastBinding>inflateInternal(inflater, R.layout.view_live_broadcast, null, false, component);
  }

  public static ViewLiveBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveBroadcastBinding)bind(component, view, R.layout.view_live_broadcast);
  }
}
