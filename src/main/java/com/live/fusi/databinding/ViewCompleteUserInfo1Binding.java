/*
 * Declares the binding for R.layout.view_complete_user_info_1, which carries one bindable
 * variable: a CompleteUserInfoFragment kept in mView. The Impl subclass reads that fragment when
 * its click handler fires. The static factories inflate the layout or attach to an existing view
 * of it, both through ViewDataBinding.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;

public abstract class ViewCompleteUserInfo1Binding extends ViewDataBinding {
  @Bindable
  protected CompleteUserInfoFragment mView;

  /**
   * No child views are passed up, so callers get no direct child references from this binding.
   */
  protected ViewCompleteUserInfo1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass. A null fragment is allowed and makes clicks do nothing there.
   */
  public abstract void setView(@Nullable CompleteUserInfoFragment view);

  @NonNull
  public static ViewCompleteUserInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCompleteUserInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCompleteUserInfo1Binding>inflateInternal(inflater, R.layout.view_complete_user_info_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCompleteUserInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCompleteUserInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ViewCompleteUserInfo1Binding>inflateInternal(inflater, R.layout.view_complete_user_info_1, null, false, component);
  }

  public static ViewCompleteUserInfo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompleteUserInfo1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base method creates, so the result matches the
    // cast.
    return (ViewCompleteUserInfo1Binding)bind(component, view, R.layout.view_complete_user_info_1);
  }
}
