/*
 * Typed view holder for the call_layout_op_caller_connecting layout. It exposes the connectingUi
 * LinearLayout, the FlipScrollContainer flipView and the price TextView. It also declares one
 * layout variable, a CallFragment. Storing that variable is left to the concrete subclass through
 * the abstract setFragment. Inflate and bind both resolve through ViewDataBinding by this layout
 * id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FlipScrollContainer;
import com.live.fusi.R;
import com.live.fusi.ui.biz.chat.fragment.CallFragment;

public abstract class CallLayoutOpCallerConnectingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout connectingUi;

  @NonNull
  public final FlipScrollContainer flipView;

  @NonNull
  public final TextView price;

  @Bindable
  protected CallFragment mFragment;

  protected CallLayoutOpCallerConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout connectingUi,
      FlipScrollContainer flipView,
      TextView price) {
    // Runs the base constructor before the three final view fields are set; they are fixed from
    // then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingUi = connectingUi;
    this.flipView = flipView;
    this.price = price;
  }

  /**
   * Abstract so that the concrete binding decides how the value is stored and which bindings it
   * refreshes.
   */
  public abstract void setFragment(@Nullable CallFragment fragment);

  @Nullable
  public CallFragment getFragment() {
    // Returns the current field value, which may be null when no fragment has been set.
    return mFragment;
  }

  @NonNull
  public static CallLayoutOpCallerConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutOpCallerConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallLayoutOpCallerConnectingBinding>inflateInternal(inflater, R.layout.call_layout_op_caller_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static CallLayoutOpCallerConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutOpCallerConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CallLayoutOpCallerConnectingBinding>inflateInternal(inflater, R.layout.call_layout_op_caller_connecting, null, false, component);
  }

  public static CallLayoutOpCallerConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLayoutOpCallerConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing holds because the library builds the subclass registered for this layout id.
    return (CallLayoutOpCallerConnectingBinding)bind(component, view, R.layout.call_layout_op_caller_connecting);
  }
}
