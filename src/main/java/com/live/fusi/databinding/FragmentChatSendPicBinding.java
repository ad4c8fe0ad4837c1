/*
 * Type-safe wrapper for the fragment_chat_send_pic layout. Callers either inflate it, optionally
 * under a parent, or bind an existing view. The shorter overloads insert DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding with this layout id.
 * The binding declares no fields or variables beyond the root.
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

public abstract class FragmentChatSendPicBinding extends ViewDataBinding {
  protected FragmentChatSendPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSendPicBinding>inflateInternal(inflater, R.layout.fragment_chat_send_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root later.
    return ViewDataBinding.<FragmentChatSendPicBinding>inflateInternal(inflater, R.layout.fragment_chat_send_pic, null, false, component);
  }

  public static FragmentChatSendPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSendPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_chat_send_pic, since lookup goes by
    // that id.
    return (FragmentChatSendPicBinding)bind(component, view, R.layout.fragment_chat_send_pic);
  }
}
