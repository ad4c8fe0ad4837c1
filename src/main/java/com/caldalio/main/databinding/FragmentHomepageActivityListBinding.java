/*
 * Gives typed access to the fragment_homepage_activity_list layout, which exposes no child views
 * as fields; code reaches the layout only through getRoot. Inflate overloads build the tree and
 * bind overloads adopt an existing one. All of them pass the layout id to ViewDataBinding and cast
 * the result.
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

public abstract class FragmentHomepageActivityListBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child in the layout is mapped.
   */
  protected FragmentHomepageActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomepageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload above, which supplies the default component.
    return ViewDataBinding.<FragmentHomepageActivityListBinding>inflateInternal(inflater, R.layout.fragment_homepage_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageActivityListBinding>inflateInternal(inflater, R.layout.fragment_homepage_activity_list, null, false, component);
  }

  public static FragmentHomepageActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime returns for this layout id, so view must come from
    // fragment_homepage_activity_list.
    return (FragmentHomepageActivityListBinding)bind(component, view, R.layout.fragment_homepage_activity_list);
  }
}
