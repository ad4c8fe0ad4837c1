/*
 * Gives typed access to the fragment_dynamic_message_hint layout, whose one reachable child is the
 * message RecyclerView. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated root with bind. Each route hands the layout's resource id to ViewDataBinding,
 * which builds the matching implementation and returns it cast to this type.
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.R;

public abstract class FragmentDynamicMessageHintBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dynamicMessageRecycler;

  /**
   * Called by the implementation with views it has already located; _localFieldCount is how many
   * observable slots the base reserves.
   */
  protected FragmentDynamicMessageHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dynamicMessageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicMessageRecycler = dynamicMessageRecycler;
  }

  @NonNull
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicMessageHintBinding>inflateInternal(inflater, R.layout.fragment_dynamic_message_hint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<FragmentDynamicMessageHintBinding>inflateInternal(inflater, R.layout.fragment_dynamic_message_hint, null, false, component);
  }

  public static FragmentDynamicMessageHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicMessageHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicMessageHintBinding)bind(component, view, R.layout.fragment_dynamic_message_hint);
  }
}
