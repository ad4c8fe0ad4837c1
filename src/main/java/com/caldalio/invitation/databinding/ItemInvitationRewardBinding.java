/*
 * Gives typed entry points to the item_invitation_reward layout. inflate builds a new view tree
 * and binding, and bind wraps a tree that already exists. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which are the only ones
 * that pass the layout id to ViewDataBinding.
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

/**
 * Has no variables or view fields; only getRoot() is available to callers.
 */
public abstract class ItemInvitationRewardBinding extends ViewDataBinding {
  protected ItemInvitationRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvitationRewardBinding>inflateInternal(inflater, R.layout.item_invitation_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the root has no parent layout parameters.
    return ViewDataBinding.<ItemInvitationRewardBinding>inflateInternal(inflater, R.layout.item_invitation_reward, null, false, component);
  }

  public static ItemInvitationRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_invitation_reward tree.
    return (ItemInvitationRewardBinding)bind(component, view, R.layout.item_invitation_reward);
  }
}
