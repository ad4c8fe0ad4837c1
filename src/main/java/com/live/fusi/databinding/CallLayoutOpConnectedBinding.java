/*
 * Typed view holder for the call_layout_op_connected layout. It exposes two TextViews, price and
 * toastTips, and declares two CallFragment layout variables, fragment and baseView. Both variables
 * have abstract setters, so the concrete subclass controls how each value is stored and which
 * bindings it refreshes. The getters read the protected fields directly. Inflate and bind both
 * delegate to ViewDataBinding with this layout id.
 */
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
import com.live.fusi.ui.biz.chat.fragment.CallFragment;

public abstract class CallLayoutOpConnectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView toastTips;

  /**
   * The two variables share a type but are separate fields; setting one leaves the other
   * unchanged.
   */
  @Bindable
  protected CallFragment mFragment;

  @Bindable
  protected CallFragment mBaseView;

  protected CallLayoutOpConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price,
      TextView toastTips) {
    // Base constructor first, then the final view fields, which stay the same views for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.toastTips = toastTips;
  }

  public abstract void setFragment(@Nullable CallFragment fragment);

  @Nullable
  public CallFragment getFragment() {
    // May be null: nothing here assigns the field before a setter is called.
    return mFragment;
  }

  public abstract void setBaseView(@Nullable CallFragment baseView);

  @Nullable
  public CallFragment getBaseView() {
    // Reads mBaseView, which is independent of mFragment even when both hold the same fragment.
    return mBaseView;
  }

  @NonNull
  public static CallLayoutOpConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the process-wide DataBindingComponent, which is null unless installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutOpConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallLayoutOpConnectedBinding>inflateInternal(inflater, R.layout.call_layout_op_connected, root, attachToRoot, component);
  }

  @NonNull
  public static CallLayoutOpConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutOpConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_* attributes are not applied and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<CallLayoutOpConnectedBinding>inflateInternal(inflater, R.layout.call_layout_op_connected, null, false, component);
  }

  public static CallLayoutOpConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLayoutOpConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds because the library maps this layout id to a subclass of this type.
    return (CallLayoutOpConnectedBinding)bind(component, view, R.layout.call_layout_op_connected);
  }
}
