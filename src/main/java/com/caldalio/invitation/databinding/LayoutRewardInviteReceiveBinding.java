/*
 * Declares the binding type for R.layout.layout_reward_invite_receive, exposing its RecyclerView
 * and a RewardReceiveFragment variable, plus the static inflate and bind factories. The concrete
 * subclass implements setFragment and drives the views. Every value those views show and every
 * click they forward goes through the fragment, so callers inflate or bind first and then set it.
 */
package com.caldalio.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.invitation.R;
import com.caldalio.invitation.fragment.RewardReceiveFragment;

public abstract class LayoutRewardInviteReceiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected RewardReceiveFragment mFragment;

  protected LayoutRewardInviteReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations store the fragment, set a dirty bit and request a rebind, instead of writing
   * to the views straight away.
   */
  public abstract void setFragment(@Nullable RewardReceiveFragment fragment);

  @Nullable
  public RewardReceiveFragment getFragment() {
    // Returns whatever was last set, without checking it.
    return mFragment;
  }

  @NonNull
  public static LayoutRewardInviteReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardInviteReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given inflater. If attachToRoot is false,
    // root only lends layout params.
    return ViewDataBinding.<LayoutRewardInviteReceiveBinding>inflateInternal(inflater, R.layout.layout_reward_invite_receive, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardInviteReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardInviteReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller adds it to a container.
    return ViewDataBinding.<LayoutRewardInviteReceiveBinding>inflateInternal(inflater, R.layout.layout_reward_invite_receive, null, false, component);
  }

  public static LayoutRewardInviteReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardInviteReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the generic binding returned by the library is cast to
    // this type.
    return (LayoutRewardInviteReceiveBinding)bind(component, view, R.layout.layout_reward_invite_receive);
  }
}
