/*
 * Supplies the inflate and bind factories for R.layout.layout_chat_kefu_bottom. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding.inflateInternal, or ViewDataBinding.bind for a view that
 * already exists, with this layout id.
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

public abstract class LayoutChatKefuBottomBinding extends ViewDataBinding {
  /**
   * Forwards the number of observable fields the subclass watches to ViewDataBinding.
   */
  protected LayoutChatKefuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutChatKefuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned view has
    // no parent; when it is true, the view is added to root.
    return ViewDataBinding.<LayoutChatKefuBottomBinding>inflateInternal(inflater, R.layout.layout_chat_kefu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatKefuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets default layout parameters and stays detached until
    // the caller adds it.
    return ViewDataBinding.<LayoutChatKefuBottomBinding>inflateInternal(inflater, R.layout.layout_chat_kefu_bottom, null, false, component);
  }

  public static LayoutChatKefuBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatKefuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from this layout, whose id selects the matching
    // binding class.
    return (LayoutChatKefuBottomBinding)bind(component, view, R.layout.layout_chat_kefu_bottom);
  }
}
