/*
 * Declares the binding for fragment_task, exposing four views found by id: an empty-state view, a
 * loading view, a RecyclerView and a tab layout. There are no variables, so the binding only hands
 * these views to the caller. The static factories inflate the layout or wrap an existing root.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() before passing the
 * layout id to the library, which builds the subclass.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.live.common.ui.widget.CommonEmptyView emptyLayout;

  @NonNull
  public final com.live.common.ui.widget.LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  /**
   * The subclass supplies the four views in this order from bindings slots 1 to 4.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.common.ui.widget.CommonEmptyView emptyLayout,
      com.live.common.ui.widget.LoadingView loadingView,
      RecyclerView recyclerView,
      com.flyco.tablayout.CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view joins root or only takes its layout params.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_task.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
