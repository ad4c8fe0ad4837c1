/*
 * Supplies inflate and bind factories for R.layout.layout_chat_top_single_chat_view that return a
 * typed binding. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal to build a new tree, or ViewDataBinding.bind to wrap an existing
 * view, always with this layout id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class LayoutChatTopSingleChatViewBinding extends ViewDataBinding {
  /**
   * Passes the number of observable fields this binding will watch on to ViewDataBinding.
   */
  protected LayoutChatTopSingleChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout parameters; the view is also attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutChatTopSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_top_single_chat_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller is responsible for placing the
    // returned view.
    return ViewDataBinding.<LayoutChatTopSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_top_single_chat_view, null, false, component);
  }

  public static LayoutChatTopSingleChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatTopSingleChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding implementation, and a view from any other layout fails
    // this cast.
    return (LayoutChatTopSingleChatViewBinding)bind(component, view, R.layout.layout_chat_top_single_chat_view);
  }
}
