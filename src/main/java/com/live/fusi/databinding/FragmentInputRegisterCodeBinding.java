/*
 * Declares typed view handles for the invite-code entry layout: an EditText, a clickable next view
 * and a YZTitleBar. It also provides the static factories that produce a binding for this layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_input_register_code, and both bind overloads pass the same layout ID to
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one
 * explicitly.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentInputRegisterCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText inviteRegisterCode;

  @NonNull
  public final View next;

  @NonNull
  public final com.live.common.ui.widget.YZTitleBar yzTitleBarPhoneLogin;

  /**
   * Subclasses supply views they have already located. The fields are final, so each reference
   * stays fixed for the life of the binding.
   */
  protected FragmentInputRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inviteRegisterCode,
      View next,
      com.live.common.ui.widget.YZTitleBar yzTitleBarPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteRegisterCode = inviteRegisterCode;
    this.next = next;
    this.yzTitleBarPhoneLogin = yzTitleBarPhoneLogin;
  }

  @NonNull
  public static FragmentInputRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root here is only a candidate parent; whether the view is actually added to it depends
    // on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, with attachToRoot false the parent only supplies layout
    // parameters, and the caller must add the returned root itself.
    return ViewDataBinding.<FragmentInputRegisterCodeBinding>inflateInternal(inflater, R.layout.fragment_input_register_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root receives no layout parameters from a container until
    // someone attaches it.
    return ViewDataBinding.<FragmentInputRegisterCodeBinding>inflateInternal(inflater, R.layout.fragment_input_register_code, null, false, component);
  }

  public static FragmentInputRegisterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputRegisterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here decides which binding is built, so view should be the root of a
    // fragment_input_register_code inflation.
    return (FragmentInputRegisterCodeBinding)bind(component, view, R.layout.fragment_input_register_code);
  }
}
