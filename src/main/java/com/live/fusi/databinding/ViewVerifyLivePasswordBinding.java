/*
 * Exposes the confirm, password and wenmima views of view_verify_live_password, with static ways
 * to get a binding for that layout. inflate creates a fresh tree, and bind wraps an existing one.
 * The shorter overloads add DataBindingUtil's default component and hand off to the deprecated
 * overloads, which call ViewDataBinding and cast the result.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewVerifyLivePasswordBinding extends ViewDataBinding {
  /**
   * confirm and wenmima are typed only as View, so a caller that needs a specific widget type must
   * cast them.
   */
  @NonNull
  public final View confirm;

  /**
   * password is a TextView, so its text can be read or set without a cast.
   */
  @NonNull
  public final TextView password;

  @NonNull
  public final View wenmima;

  /**
   * Parameters follow field order. The two View arguments cannot be told apart by type, so their
   * order matters.
   */
  protected ViewVerifyLivePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirm,
      TextView password,
      View wenmima) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.password = password;
    this.wenmima = wenmima;
  }

  @NonNull
  public static ViewVerifyLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerifyLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerifyLivePasswordBinding>inflateInternal(inflater, R.layout.view_verify_live_password, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerifyLivePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVerifyLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVerifyLivePasswordBinding>inflateInternal(inflater, R.layout.view_verify_live_password, null, false, component);
  }

  public static ViewVerifyLivePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerifyLivePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVerifyLivePasswordBinding)bind(component, view, R.layout.view_verify_live_password);
  }
}
