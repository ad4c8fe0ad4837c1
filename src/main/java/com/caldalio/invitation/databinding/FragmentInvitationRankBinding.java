/*
 * Gives typed access to the fragment_invitation_rank layout. Each inflate overload arrives at
 * ViewDataBinding.inflateInternal with R.layout.fragment_invitation_rank, and bind produces this
 * binding type from a view that is already inflated. The overloads without a component hand over
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentInvitationRankBinding extends ViewDataBinding {
  protected FragmentInvitationRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInvitationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot controls whether root receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationRankBinding>inflateInternal(inflater, R.layout.fragment_invitation_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets back a detached root that it must add
    // to a parent.
    return ViewDataBinding.<FragmentInvitationRankBinding>inflateInternal(inflater, R.layout.fragment_invitation_rank, null, false, component);
  }

  public static FragmentInvitationRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds for the view, and the result is
    // then cast to this type.
    return (FragmentInvitationRankBinding)bind(component, view, R.layout.fragment_invitation_rank);
  }
}
