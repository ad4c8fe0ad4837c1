/*
 * Declares the binding type for the video moment layout: the play view, the bottom include's
 * binding, and the screen and moment detail variables. The subclass supplies the setters. The
 * static inflate and bind overloads either inflate the video layout or attach to an existing root,
 * both through the data binding runtime.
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

public abstract class ItemMomentDetailVideoBinding extends ViewDataBinding {
  /**
   * A nested binding for the shared bottom layout; its variables are set from here, not from
   * outside.
   */
  @NonNull
  public final LayoutMomentDetailBottomBinding bottomView;

  @NonNull
  public final com.caldalio.post.widget.MomentVideoItemPlayView viewTextureViewRoot;

  /**
   * Null until the generated setter stores a value; the matching getter simply returns it.
   */
  @Bindable
  protected com.caldalio.post.contract.MomentDetailContract.View mMomentDetailView;

  @Bindable
  protected com.caldalio.entity.moments.RespMomentDetail mRespDetail;

  protected ItemMomentDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMomentDetailBottomBinding bottomView,
      com.caldalio.post.widget.MomentVideoItemPlayView viewTextureViewRoot) {
    // The view references are set only here and never reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.viewTextureViewRoot = viewTextureViewRoot;
  }

  public abstract void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View momentDetailView);

  @Nullable
  public com.caldalio.post.contract.MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  public abstract void setRespDetail(@Nullable com.caldalio.entity.moments.RespMomentDetail respDetail);

  @Nullable
  public com.caldalio.entity.moments.RespMomentDetail getRespDetail() {
    return mRespDetail;
  }

  @NonNull
  public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout parameters; whether the root is attached follows
    // attachToRoot, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailVideoBinding>inflateInternal(inflater, R.layout.item_moment_detail_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<ItemMomentDetailVideoBinding>inflateInternal(inflater, R.layout.item_moment_detail_video, null, false, component);
  }

  public static ItemMomentDetailVideoBinding bind(@NonNull View view) {
    // Only works on the root of the video layout; a view from another layout does not yield this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailVideoBinding)bind(component, view, R.layout.item_moment_detail_video);
  }
}
