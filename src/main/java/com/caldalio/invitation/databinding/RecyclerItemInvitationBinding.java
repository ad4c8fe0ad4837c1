/*
 * Ties the recycler_item_invitation layout to a binding object that has no variables and no view
 * fields. The inflate overloads build a new view tree and the bind overloads wrap a tree that
 * already exists. Each overload ends in ViewDataBinding with this layout id, which picks the
 * concrete subclass that is returned.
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

public abstract class RecyclerItemInvitationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields that ViewDataBinding tracks for this
   * binding.
   */
  protected RecyclerItemInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemInvitationBinding>inflateInternal(inflater, R.layout.recycler_item_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<RecyclerItemInvitationBinding>inflateInternal(inflater, R.layout.recycler_item_invitation, null, false, component);
  }

  public static RecyclerItemInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from recycler_item_invitation, so its layout
    // id maps to a subclass of this type.
    return (RecyclerItemInvitationBinding)bind(component, view, R.layout.recycler_item_invitation);
  }
}
