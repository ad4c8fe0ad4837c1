/*
 * Gives typed access to the three id-bearing views of activity_splash (two text views and a
 * FrescoImageView) and to one untyped presenter variable. Callers obtain an instance through the
 * static inflate or bind methods, and every one of them ends in ViewDataBinding with
 * R.layout.activity_splash. A concrete subclass then fills the final fields through the protected
 * constructor. Overloads that take no component argument pass DataBindingUtil's default component.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView chineseCheckResult;

  @NonNull
  public final TextView tvJumpTime;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView yivAdvertise;

  @Bindable
  protected Object mPresenter;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chineseCheckResult,
      TextView tvJumpTime,
      com.caldalio.image.widget.FrescoImageView yivAdvertise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseCheckResult = chineseCheckResult;
    this.tvJumpTime = tvJumpTime;
    this.yivAdvertise = yivAdvertise;
  }

  /**
   * Left abstract so the subclass decides what storing the variable involves. A setVariable call
   * with BR.presenter ends up here.
   */
  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that has a parent reaches this call. With attachToRoot true, the inflated
    // tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the root view is neither attached nor given
    // layout parameters from a container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_splash, and the cast relies on the binding
    // returned for that layout being an ActivitySplashBinding.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
