/*
 * Entry points that create or attach the binding for the family-member layout, which has no view
 * fields or variables. inflate either fills in the default binding component or drops the parent
 * before calling inflateInternal with view_family_member. bind wraps a view already inflated from
 * that layout.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewFamilyMemberBinding extends ViewDataBinding {
  /**
   * Passes the component, root and count of observed fields unchanged to the base class.
   */
  protected ViewFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set for the application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root uses it only for layout
    // parameters.
    return ViewDataBinding.<ViewFamilyMemberBinding>inflateInternal(inflater, R.layout.view_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ViewFamilyMemberBinding>inflateInternal(inflater, R.layout.view_family_member, null, false, component);
  }

  public static ViewFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from view_family_member.
    return (ViewFamilyMemberBinding)bind(component, view, R.layout.view_family_member);
  }
}
