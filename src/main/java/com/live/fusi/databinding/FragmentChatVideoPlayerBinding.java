/*
 * Typed access to the fragment_chat_video_player layout. The inflate overloads create the view
 * tree, attached to a parent or detached. The bind overloads wrap a tree that already exists. All
 * of them reach ViewDataBinding with this layout id, and the forms without a component argument
 * supply DataBindingUtil's default. No views or variables are declared on the binding.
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

public abstract class FragmentChatVideoPlayerBinding extends ViewDataBinding {
  protected FragmentChatVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot controls whether root receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_chat_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container later.
    return ViewDataBinding.<FragmentChatVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_chat_video_player, null, false, component);
  }

  public static FragmentChatVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class by this layout id.
    return (FragmentChatVideoPlayerBinding)bind(component, view, R.layout.fragment_chat_video_player);
  }
}
