/*
 * Gives typed access to the call_layout_avatar_connected layout through the Android Data Binding
 * library, and holds a CallFragment reference alongside it. The static inflate methods build a new
 * view tree plus binding. The bind methods wrap a tree that already exists. Both routes end in
 * ViewDataBinding, which creates the concrete binding registered for this layout id. The layout
 * exposes no child views as fields.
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
import com.live.fusi.ui.biz.chat.fragment.CallFragment;

public abstract class CallLayoutAvatarConnectedBinding extends ViewDataBinding {
  /** The call screen this avatar belongs to; FragmentCallBinding hands it on. */
  protected CallFragment mFragment;

  /**
   * Plain assignment with no change notification and no rebind request; null is accepted and
   * clears the reference.
   */
  public void setFragment(@Nullable CallFragment fragment) {
    mFragment = fragment;
  }

  public CallFragment getFragment() {
    return mFragment;
  }

  protected CallLayoutAvatarConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CallLayoutAvatarConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutAvatarConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallLayoutAvatarConnectedBinding>inflateInternal(inflater, R.layout.call_layout_avatar_connected, root, attachToRoot, component);
  }

  @NonNull
  public static CallLayoutAvatarConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLayoutAvatarConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_* attributes have no container to resolve against, so
    // the caller must attach getRoot() to a parent itself.
    return ViewDataBinding.<CallLayoutAvatarConnectedBinding>inflateInternal(inflater, R.layout.call_layout_avatar_connected, null, false, component);
  }

  public static CallLayoutAvatarConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallLayoutAvatarConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind with this layout id, then narrows the result to this
    // type.
    return (CallLayoutAvatarConnectedBinding)bind(component, view, R.layout.call_layout_avatar_connected);
  }
}
