/*
 * Typed view holder for the call_layout_float_window layout, exposing a single VChatViewContainer
 * named container. The subclass constructor resolves that view and passes it in, so the field is
 * fixed once the binding exists. The inflate methods create a new view tree with its binding, and
 * bind wraps an existing tree. Both delegate to ViewDataBinding with this layout id. No layout
 * variables are declared.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class CallLayoutFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final com.live.fusi.ui.widget.VChatViewContainer container;

  protected CallLayoutFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.fusi.ui.widget.VChatViewContainer container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the same container object is returned for the life of the binding.
    this.container = container;
  }

  @NonNull
  public static CallLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the process-wide DataBindingComponent, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallLayoutFloatWindowBinding>inflateInternal(inflater, R.layout.call_layout_float_window, root, attachToRoot, component);
  }

  @NonNull
  public static CallLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root's layout_* attributes are not applied and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<CallLayoutFloatWindowBinding>inflateInternal(inflater, R.layout.call_layout_float_window, null, false, component);
  }

  public static CallLayoutFloatWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLayoutFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds because the library maps this layout id to a subclass of this type.
    return (CallLayoutFloatWindowBinding)bind(component, view, R.layout.call_layout_float_window);
  }
}
