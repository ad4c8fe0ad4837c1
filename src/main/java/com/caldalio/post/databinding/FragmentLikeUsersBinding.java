/*
 * Gives typed access to the like list screen's RecyclerView and its pull-to-refresh container, and
 * to the fragment bound as likeUserView. It also offers the inflate and bind entry points for
 * fragment_like_users, each ending in the data-binding library with that layout id. The forms
 * without a component use DataBindingUtil's default. The concrete binding turns the set fragment
 * into refresh and load-more listeners on smartRefreshLayout.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.post.R;
import com.caldalio.post.fragment.MomentLikeUsersFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLikeUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView likeUsersRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The fragment that pull gestures are routed to; getLikeUserView returns the value last set, or
   * null before any.
   */
  @Bindable
  protected MomentLikeUsersFragment mLikeUserView;

  protected FragmentLikeUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView likeUsersRecycler,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeUsersRecycler = likeUsersRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Abstract, so the concrete binding can mark itself dirty and ask for a rebind on each set.
   */
  public abstract void setLikeUserView(@Nullable MomentLikeUsersFragment likeUserView);

  @Nullable
  public MomentLikeUsersFragment getLikeUserView() {
    return mLikeUserView;
  }

  @NonNull
  public static FragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeUsersBinding>inflateInternal(inflater, R.layout.fragment_like_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeUsersBinding>inflateInternal(inflater, R.layout.fragment_like_users, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_like_users.
   */
  public static FragmentLikeUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLikeUsersBinding)bind(component, view, R.layout.fragment_like_users);
  }
}
