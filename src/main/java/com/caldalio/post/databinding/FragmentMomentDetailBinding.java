/*
 * Gives typed access to the moment detail layout's views, and to its two bound variables: the
 * moment shown and the screen's view contract. It also offers the inflate and bind entry points
 * for fragment_moment_detail. Each entry point ends in the data-binding library with that layout
 * id, and the forms without a component use DataBindingUtil's default. The concrete binding stores
 * the variables through the abstract setters. The getters return the value last set, or null
 * before any.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.entity.moments.RespMomentDetail;
import com.caldalio.post.R;
import com.caldalio.post.contract.MomentDetailContract;
import com.live.common.ui.widget.YZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMomentDetailBinding extends ViewDataBinding {
  /**
   * The included bottom edit bar comes as its own binding rather than a plain view, so its views
   * are reached through that binding.
   */
  @NonNull
  public final LayoutMomentEditFunctionBinding bottomMomentEditFunction;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flFullPlayRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleBar titlebar;

  @NonNull
  public final SmartRefreshLayout trlayout;

  @NonNull
  public final TextView tvFollow;

  @Bindable
  protected RespMomentDetail mMoment;

  /**
   * Typed to the contract interface, so any MomentDetailContract.View can be bound, not one
   * fragment class.
   */
  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  protected FragmentMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMomentEditFunctionBinding bottomMomentEditFunction,
      ConstraintLayout clRoot,
      FrameLayout flFullPlayRoot,
      RecyclerView recyclerView,
      YZTitleBar titlebar,
      SmartRefreshLayout trlayout,
      TextView tvFollow) {
    // _localFieldCount goes to ViewDataBinding unchanged; the fields are filled only after the
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMomentEditFunction = bottomMomentEditFunction;
    this.clRoot = clRoot;
    this.flFullPlayRoot = flFullPlayRoot;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.trlayout = trlayout;
    this.tvFollow = tvFollow;
  }

  /**
   * Abstract, so the concrete binding decides how setting a moment marks the binding dirty.
   */
  public abstract void setMoment(@Nullable RespMomentDetail moment);

  @Nullable
  public RespMomentDetail getMoment() {
    return mMoment;
  }

  public abstract void setMomentDetailView(@Nullable MomentDetailContract.View momentDetailView);

  @Nullable
  public MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_moment_detail.
   */
  public static FragmentMomentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMomentDetailBinding)bind(component, view, R.layout.fragment_moment_detail);
  }
}
