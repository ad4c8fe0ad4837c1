/*
 * Typed access to the view_live_broadcast layout: two ScrollViewMarqueeTextView children and a
 * ViewFlipper as final fields, plus one bindable variable holding a LiveBroadcastView2. setView is
 * abstract and is implemented by ViewLiveBroadcastBindingImpl, which stores into mView, the field
 * that getView returns. Creation goes through inflate, which resolves R.layout.view_live_broadcast
 * with inflateInternal, or through bind for a view that already exists. The default
 * DataBindingComponent is used when none is passed.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.ScrollViewMarqueeTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.LiveBroadcastView2;

public abstract class ViewLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ScrollViewMarqueeTextView textView1;

  @NonNull
  public final ScrollViewMarqueeTextView textView2;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Holds the value last passed to setView, directly or through setVariable with BR.view; it is
   * null before either call.
   */
  @Bindable
  protected LiveBroadcastView2 mView;

  /**
   * The subclass passes the three views cast from slots 1, 2 and 3 of its mapped array, in this
   * parameter order.
   */
  protected ViewLiveBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollViewMarqueeTextView textView1,
      ScrollViewMarqueeTextView textView2,
      ViewFlipper viewFlipper) {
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
    // Forwards to the component-taking overload with the default component.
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
    // Casts the result of the base bind to this binding type.
    return (ViewLiveBroadcastBinding)bind(component, view, R.layout.view_live_broadcast);
  }
}
