/*
 * Declares the one view handle and the two bindable variables for the layout_moment_detail_bottom
 * layout, with abstract setters that a subclass implements to push values into the like list.
 * Callers get an instance from inflate, which builds R.layout.layout_moment_detail_bottom, or from
 * bind on a view already inflated from it; the getters return the last value set, or null before
 * any set.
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

import com.caldalio.post.R;

public abstract class LayoutMomentDetailBottomBinding extends ViewDataBinding {
  /**
   * Final and NonNull, so the layout must contain a LikeUserRecyclerView with the matching id.
   */
  @NonNull
  public final com.caldalio.post.widget.LikeUserRecyclerView recyclerViewLikeUser;

  /**
   * Bindable gives the variable a BR id that the subclass setter passes to notifyPropertyChanged.
   */
  @Bindable
  protected com.caldalio.entity.moments.RespMomentDetail mMoment;

  @Bindable
  protected com.caldalio.post.contract.MomentDetailContract.View mMomentDetailView;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected LayoutMomentDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldalio.post.widget.LikeUserRecyclerView recyclerViewLikeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLikeUser = recyclerViewLikeUser;
  }

  public abstract void setMoment(@Nullable com.caldalio.entity.moments.RespMomentDetail moment);

  @Nullable
  public com.caldalio.entity.moments.RespMomentDetail getMoment() {
    return mMoment;
  }

  public abstract void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View momentDetailView);

  @Nullable
  public com.caldalio.post.contract.MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  @NonNull
  public static LayoutMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The global default component from DataBindingUtil may be null, which the next overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the caller must add the
    // returned root view.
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
    // No parent is given, so no container layout params are applied.
    return ViewDataBinding.<LayoutMomentDetailBottomBinding>inflateInternal(inflater, R.layout.layout_moment_detail_bottom, null, false, component);
  }

  public static LayoutMomentDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_moment_detail_bottom.
    return (LayoutMomentDetailBottomBinding)bind(component, view, R.layout.layout_moment_detail_bottom);
  }
}
