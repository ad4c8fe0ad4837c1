/*
 * Provides the inflate and bind factories for R.layout.pager_invitation_step2. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class PagerInvitationStep2Binding extends ViewDataBinding {
  /**
   * Declares no views or variables; the concrete subclass passes zero observed fields.
   */
  protected PagerInvitationStep2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PagerInvitationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerInvitationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just lends layout
    // params.
    return ViewDataBinding.<PagerInvitationStep2Binding>inflateInternal(inflater, R.layout.pager_invitation_step2, root, attachToRoot, component);
  }

  @NonNull
  public static PagerInvitationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerInvitationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the view.
    return ViewDataBinding.<PagerInvitationStep2Binding>inflateInternal(inflater, R.layout.pager_invitation_step2, null, false, component);
  }

  public static PagerInvitationStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerInvitationStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of this layout, and casts the library's binding to this type.
    return (PagerInvitationStep2Binding)bind(component, view, R.layout.pager_invitation_step2);
  }
}
