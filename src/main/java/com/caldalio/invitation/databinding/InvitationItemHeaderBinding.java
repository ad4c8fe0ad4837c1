/*
 * Gives typed access to the invitation_item_header layout through ViewDataBinding. The inflate
 * overloads all pass R.layout.invitation_item_header to inflateInternal, and bind turns an
 * inflated view into this binding type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), while those taking an explicit component are deprecated.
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

public abstract class InvitationItemHeaderBinding extends ViewDataBinding {
  protected InvitationItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InvitationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The attachToRoot flag says whether root gets the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvitationItemHeaderBinding>inflateInternal(inflater, R.layout.invitation_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root wherever it
    // is needed.
    return ViewDataBinding.<InvitationItemHeaderBinding>inflateInternal(inflater, R.layout.invitation_item_header, null, false, component);
  }

  public static InvitationItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast here.
    return (InvitationItemHeaderBinding)bind(component, view, R.layout.invitation_item_header);
  }
}
