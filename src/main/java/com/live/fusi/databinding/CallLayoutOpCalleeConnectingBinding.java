/*
 * Typed view holder for the call_layout_op_callee_connecting layout. It exposes the connectingUi
 * LinearLayout and the FlipScrollContainer flipView, which a subclass constructor resolves and
 * passes in. The inflate methods create a new view tree together with its binding, and bind wraps
 * a tree that already exists. Both paths go through ViewDataBinding with this layout id. No layout
 * variables or fragment reference are declared.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FlipScrollContainer;
import com.live.fusi.R;

public abstract class CallLayoutOpCalleeConnectingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout connectingUi;

  @NonNull
  public final FlipScrollContainer flipView;

  protected CallLayoutOpCalleeConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout connectingUi,
      FlipScrollContainer flipView) {
    // The base constructor must run before the final view fields are assigned; after this they
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingUi = connectingUi;
    this.flipView = flipView;
  }

  @NonNull
  public static CallLayoutOpCalleeConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutOpCalleeConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the library untouched; a null value means no component is
    // used.
    return ViewDataBinding.<CallLayoutOpCalleeConnectingBinding>inflateInternal(inflater, R.layout.call_layout_op_callee_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static CallLayoutOpCalleeConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutOpCalleeConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root's layout_* attributes are not resolved against a
    // container and the caller must attach getRoot() itself.
    return ViewDataBinding.<CallLayoutOpCalleeConnectingBinding>inflateInternal(inflater, R.layout.call_layout_op_callee_connecting, null, false, component);
  }

  public static CallLayoutOpCalleeConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLayoutOpCalleeConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding class registered for this layout id, so narrowing to this
    // type is sound.
    return (CallLayoutOpCalleeConnectingBinding)bind(component, view, R.layout.call_layout_op_callee_connecting);
  }
}
