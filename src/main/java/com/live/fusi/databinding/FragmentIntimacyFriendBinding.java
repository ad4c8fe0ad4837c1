/*
 * Declares typed handles for a layout with a root-named View, a SwipeMenuRecyclerView and a
 * TwinklingRefreshLayout, plus static factories that create a binding for it. Each inflate
 * overload resolves to ViewDataBinding.inflateInternal with R.layout.fragment_intimacy_friend.
 * Each bind overload resolves to ViewDataBinding.bind with that same ID. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() into the deprecated overloads that take
 * one.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.common.ui.widget.SwipeMenuRecyclerView;

import com.live.fusi.R;


public abstract class FragmentIntimacyFriendBinding extends ViewDataBinding {
  /**
   * frRoot is an ID-mapped view inside the layout, separate from the root view that getRoot
   * returns.
   */
  @NonNull
  public final View frRoot;

  @NonNull
  public final SwipeMenuRecyclerView recycleIntimacy;

  @NonNull
  public final TwinklingRefreshLayout refreshIntimacy;

  /**
   * The views arrive already found and cast by the subclass, and the final fields keep these
   * references fixed for the binding's life.
   */
  protected FragmentIntimacyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frRoot,
      SwipeMenuRecyclerView recycleIntimacy,
      TwinklingRefreshLayout refreshIntimacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frRoot = frRoot;
    this.recycleIntimacy = recycleIntimacy;
    this.refreshIntimacy = refreshIntimacy;
  }

  @NonNull
  public static FragmentIntimacyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root is only used for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntimacyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntimacyFriendBinding>inflateInternal(inflater, R.layout.fragment_intimacy_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntimacyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntimacyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root, and its
    // layout parameters come from that later container.
    return ViewDataBinding.<FragmentIntimacyFriendBinding>inflateInternal(inflater, R.layout.fragment_intimacy_friend, null, false, component);
  }

  public static FragmentIntimacyFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntimacyFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of a fragment_intimacy_friend inflation, since this layout ID picks which
    // binding is created.
    return (FragmentIntimacyFriendBinding)bind(component, view, R.layout.fragment_intimacy_friend);
  }
}
