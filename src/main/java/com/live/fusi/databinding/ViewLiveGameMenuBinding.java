/*
 * Binds the view_live_game_menu layout to one LiveGameMenuView variable and offers static ways to
 * create that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The forms without a component
 * argument pass DataBindingUtil's default component. Storing the variable and scheduling a rebind
 * is left to the subclass's setView.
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
import com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView;

public abstract class ViewLiveGameMenuBinding extends ViewDataBinding {
  /**
   * Current menu view; it is written only through setView, returned as is by getView, and null
   * until it is first set.
   */
  @Bindable
  protected LiveGameMenuView mView;

  protected ViewLiveGameMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable LiveGameMenuView view);

  @Nullable
  public LiveGameMenuView getView() {
    return mView;
  }

  @NonNull
  public static ViewLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewLiveGameMenuBinding>inflateInternal(inflater, R.layout.view_live_game_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ViewLiveGameMenuBinding>inflateInternal(inflater, R.layout.view_live_game_menu, null, false, component);
  }

  public static ViewLiveGameMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveGameMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewLiveGameMenuBinding)bind(component, view, R.layout.view_live_game_menu);
  }
}
