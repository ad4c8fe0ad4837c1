package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.R;
import com.caldalio.post.widget.LikeUserRecyclerView;

public abstract class LayoutMomentDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final LikeUserRecyclerView recyclerViewLikeUser;

  protected LayoutMomentDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeUserRecyclerView recyclerViewLikeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLikeUser = recyclerViewLikeUser;
  }

  @NonNull
  public static LayoutMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentDetailBottomBinding>inflateInternal(inflater, R.layout.layout_moment_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentDetailBottomBinding>inflateInternal(inflater, R.layout.layout_moment_detail_bottom, null, false, component);
  }

  public static LayoutMomentDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMomentDetailBottomBinding)bind(component, view, R.layout.layout_moment_detail_bottom);
  }
}
