/*
 * Gives typed inflate and bind entry points for R.layout.pager_invitation_reward_or_mission. The
 * short overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads.
 * Those create the binding through ViewDataBinding.inflateInternal, or wrap an already inflated
 * view with ViewDataBinding.bind.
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

public abstract class PagerInvitationRewardOrMissionBinding extends ViewDataBinding {
  /**
   * Declares no view fields or variables; the subclass passes zero observed fields.
   */
  protected PagerInvitationRewardOrMissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PagerInvitationRewardOrMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerInvitationRewardOrMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null or non-attached root leaves the returned view without a parent; when attachToRoot is
    // true, it is added to root.
    return ViewDataBinding.<PagerInvitationRewardOrMissionBinding>inflateInternal(inflater, R.layout.pager_invitation_reward_or_mission, root, attachToRoot, component);
  }

  @NonNull
  public static PagerInvitationRewardOrMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerInvitationRewardOrMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<PagerInvitationRewardOrMissionBinding>inflateInternal(inflater, R.layout.pager_invitation_reward_or_mission, null, false, component);
  }

  public static PagerInvitationRewardOrMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerInvitationRewardOrMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root; the generic result is cast to this type.
    return (PagerInvitationRewardOrMissionBinding)bind(component, view, R.layout.pager_invitation_reward_or_mission);
  }
}
