/*
 * Gives inflate and bind entry points for the view_user_infomation_card layout, whose binding has
 * no view fields and no variables. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which let ViewDataBinding inflate or bind and
 * then cast the result to this type.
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

public abstract class ViewUserInfomationCardBinding extends ViewDataBinding {
  /**
   * The class has no fields of its own, so the constructor only forwards to ViewDataBinding.
   */
  protected ViewUserInfomationCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserInfomationCardBinding>inflateInternal(inflater, R.layout.view_user_infomation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the new tree is returned unattached.
    return ViewDataBinding.<ViewUserInfomationCardBinding>inflateInternal(inflater, R.layout.view_user_infomation_card, null, false, component);
  }

  public static ViewUserInfomationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserInfomationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view should be the root of a tree inflated from
    // view_user_infomation_card.
    return (ViewUserInfomationCardBinding)bind(component, view, R.layout.view_user_infomation_card);
  }
}
