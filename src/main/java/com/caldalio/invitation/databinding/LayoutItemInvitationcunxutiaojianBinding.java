/*
 * Supplies the typed factories for the binding of R.layout.layout_item_invitationcunxutiaojian.
 * Each non-deprecated inflate fills in DataBindingUtil.getDefaultComponent() and hands off to its
 * deprecated twin, which calls ViewDataBinding.inflateInternal with this layout id. bind instead
 * attaches a binding to a view that was already inflated from the layout.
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

public abstract class LayoutItemInvitationcunxutiaojianBinding extends ViewDataBinding {
  /**
   * Adds no views or variables, so the subclass decides the observed-field count and passes zero.
   */
  protected LayoutItemInvitationcunxutiaojianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemInvitationcunxutiaojianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemInvitationcunxutiaojianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view comes back
    // unattached; root may also be null.
    return ViewDataBinding.<LayoutItemInvitationcunxutiaojianBinding>inflateInternal(inflater, R.layout.layout_item_invitationcunxutiaojian, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemInvitationcunxutiaojianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemInvitationcunxutiaojianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same path with no parent at all, so the caller must add the returned root itself.
    return ViewDataBinding.<LayoutItemInvitationcunxutiaojianBinding>inflateInternal(inflater, R.layout.layout_item_invitationcunxutiaojian, null, false, component);
  }

  public static LayoutItemInvitationcunxutiaojianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemInvitationcunxutiaojianBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout id; the library's generic result is cast
    // to this type.
    return (LayoutItemInvitationcunxutiaojianBinding)bind(component, view, R.layout.layout_item_invitationcunxutiaojian);
  }
}
