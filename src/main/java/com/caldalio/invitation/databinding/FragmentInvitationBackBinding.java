/*
 * Declares the binding type for the fragment_invitation_back layout, whose single layout variable
 * is an InvitationFragment stored in mView. Callers get an instance either by inflating the layout
 * through the static inflate methods or by attaching to an already inflated root with bind. Both
 * paths use the default data binding component unless a component is passed to the deprecated
 * overloads. The concrete subclass implements setView and turns the stored fragment into view
 * updates.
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

import com.caldalio.invitation.InvitationFragment;
import com.caldalio.invitation.R;

/**
 * Abstract, so the generated subclass supplies setView and the binding logic. The constructor only
 * forwards the component, the root view and the count of observed local fields to ViewDataBinding.
 */
public abstract class FragmentInvitationBackBinding extends ViewDataBinding {
  @Bindable
  protected InvitationFragment mView;

  protected FragmentInvitationBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable InvitationFragment view);

  @Nullable
  public InvitationFragment getView() {
    // Returns whatever setView last stored, or null before any fragment has been set.
    return mView;
  }

  @NonNull
  public static FragmentInvitationBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationBackBinding>inflateInternal(inflater, R.layout.fragment_invitation_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationBackBinding>inflateInternal(inflater, R.layout.fragment_invitation_back, null, false, component);
  }

  public static FragmentInvitationBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitationBackBinding)bind(component, view, R.layout.fragment_invitation_back);
  }
}
