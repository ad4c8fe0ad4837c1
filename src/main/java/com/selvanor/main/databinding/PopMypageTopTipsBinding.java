/*
 * Binding type for the layout pop_mypage_top_tips. Its static factories either inflate that layout
 * or bind a view already inflated from it, and each returns the binding. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads give the layout id to ViewDataBinding.inflateInternal or bind. The instances are
 * subclasses such as PopMypageTopTipsBindingImpl.
 */
package com.selvanor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.R;

public abstract class PopMypageTopTipsBinding extends ViewDataBinding {
  protected PopMypageTopTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopMypageTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMypageTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMypageTopTipsBinding>inflateInternal(inflater, R.layout.pop_mypage_top_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopMypageTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMypageTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against any
    // container and the view stays detached.
    return ViewDataBinding.<PopMypageTopTipsBinding>inflateInternal(inflater, R.layout.pop_mypage_top_tips, null, false, component);
  }

  public static PopMypageTopTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMypageTopTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree comes from pop_mypage_top_tips, whose id is passed for the
    // lookup.
    return (PopMypageTopTipsBinding)bind(component, view, R.layout.pop_mypage_top_tips);
  }
}
