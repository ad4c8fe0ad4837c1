/*
 * Supplies static factories for R.layout.fragment_myinfo_friend_layout that return this binding
 * type. The binding holds no view fields or variables. Overloads without a component argument take
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * through ViewDataBinding.inflateInternal or look up an existing binding with
 * ViewDataBinding.bind.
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

public abstract class FragmentMyinfoFriendLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged. FragmentMyinfoFriendLayoutBindingImpl passes 0.
   */
  protected FragmentMyinfoFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentMyinfoFriendLayoutBinding>inflateInternal(inflater, R.layout.fragment_myinfo_friend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated view unattached, with unresolved layout
    // parameters.
    return ViewDataBinding.<FragmentMyinfoFriendLayoutBinding>inflateInternal(inflater, R.layout.fragment_myinfo_friend_layout, null, false, component);
  }

  public static FragmentMyinfoFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyinfoFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id, so the view must
    // belong to fragment_myinfo_friend_layout.
    return (FragmentMyinfoFriendLayoutBinding)bind(component, view, R.layout.fragment_myinfo_friend_layout);
  }
}
