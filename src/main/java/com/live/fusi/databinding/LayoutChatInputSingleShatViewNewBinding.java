/*
 * Gives typed ways to create a binding for R.layout.layout_chat_input_single_shat_view_new: the
 * inflate overloads build the view tree from that layout, and bind wraps a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id.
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

public abstract class LayoutChatInputSingleShatViewNewBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the binding watches, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected LayoutChatInputSingleShatViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new tree; only when attachToRoot is true is the tree
    // also added to root.
    return ViewDataBinding.<LayoutChatInputSingleShatViewNewBinding>inflateInternal(inflater, R.layout.layout_chat_input_single_shat_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is left
    // detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutChatInputSingleShatViewNewBinding>inflateInternal(inflater, R.layout.layout_chat_input_single_shat_view_new, null, false, component);
  }

  public static LayoutChatInputSingleShatViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInputSingleShatViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick the implementation for this layout; the cast only
    // holds for a view inflated from it.
    return (LayoutChatInputSingleShatViewNewBinding)bind(component, view, R.layout.layout_chat_input_single_shat_view_new);
  }
}
