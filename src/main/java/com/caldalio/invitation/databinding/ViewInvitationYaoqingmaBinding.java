/*
 * Ties the view_invitation_yaoqingma layout to a binding object and exposes its
 * StrategyCountDownTextView as shareCountDown. The inflate overloads build a new view tree and the
 * bind overloads wrap an existing one. Each overload ends in ViewDataBinding with this layout id,
 * and the concrete subclass fills shareCountDown when it is constructed.
 */
package com.caldalio.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.R;

public abstract class ViewInvitationYaoqingmaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id share_count_down. Callers use it
   * directly, because this binding has no variables that drive it.
   */
  @NonNull
  public final com.live.common.ui.widget.timedowncount.StrategyCountDownTextView shareCountDown;

  protected ViewInvitationYaoqingmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.common.ui.widget.timedowncount.StrategyCountDownTextView shareCountDown) {
    // The superclass constructor runs first, and only then is the countdown view stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCountDown = shareCountDown;
  }

  @NonNull
  public static ViewInvitationYaoqingmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInvitationYaoqingmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInvitationYaoqingmaBinding>inflateInternal(inflater, R.layout.view_invitation_yaoqingma, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInvitationYaoqingmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInvitationYaoqingmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller decides where it
    // goes.
    return ViewDataBinding.<ViewInvitationYaoqingmaBinding>inflateInternal(inflater, R.layout.view_invitation_yaoqingma, null, false, component);
  }

  public static ViewInvitationYaoqingmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvitationYaoqingmaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result can be cast only if the view came from view_invitation_yaoqingma.
    return (ViewInvitationYaoqingmaBinding)bind(component, view, R.layout.view_invitation_yaoqingma);
  }
}
