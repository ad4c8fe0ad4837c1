/*
 * Gives typed access to the fragment_invitation_invite layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_invitation_invite, and bind wraps a view
 * that has already been inflated. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent(), while the overloads taking an explicit component are
 * deprecated.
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

public abstract class FragmentInvitationInviteBinding extends ViewDataBinding {
  protected FragmentInvitationInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInvitationInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The attachToRoot argument decides whether the new view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationInviteBinding>inflateInternal(inflater, R.layout.fragment_invitation_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // caller must attach the returned root.
    return ViewDataBinding.<FragmentInvitationInviteBinding>inflateInternal(inflater, R.layout.fragment_invitation_invite, null, false, component);
  }

  public static FragmentInvitationInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the view from the layout id, then narrows it to this type.
    return (FragmentInvitationInviteBinding)bind(component, view, R.layout.fragment_invitation_invite);
  }
}
