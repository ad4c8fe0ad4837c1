/*
 * Typed data binding for view_set_quick_message. It exposes an empty-state view and a
 * RecyclerView, plus one bindable variable holding a QuickLiveMessageSettingView. The inflate and
 * bind overloads follow the usual chain. Short forms supply DataBindingUtil's default component
 * and forward to deprecated forms that reach ViewDataBinding with this layout id. setView is left
 * to a subclass, and getView returns mView as it currently stands.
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
import androidx.recyclerview.widget.RecyclerView;

import com.live.common.ui.widget.TransparentCommonEmptyView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView;

public abstract class ViewSetQuickMessageBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and never changed afterwards; this class never
   * shows or hides it.
   */
  @NonNull
  public final TransparentCommonEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuickLiveMessageSettingView mView;

  protected ViewSetQuickMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransparentCommonEmptyView emptyView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete subclass decides how the new value is stored and which bindings it
   * marks dirty.
   */
  public abstract void setView(@Nullable QuickLiveMessageSettingView view);

  /**
   * Returns mView directly, which is null until something assigns it.
   */
  @Nullable
  public QuickLiveMessageSettingView getView() {
    return mView;
  }

  @NonNull
  public static ViewSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSetQuickMessageBinding>inflateInternal(inflater, R.layout.view_set_quick_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSetQuickMessageBinding>inflateInternal(inflater, R.layout.view_set_quick_message, null, false, component);
  }

  public static ViewSetQuickMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSetQuickMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSetQuickMessageBinding)bind(component, view, R.layout.view_set_quick_message);
  }
}
