/*
 * Declares the same two text views and four bindable variables as ItemCommentsBinding, with the
 * same abstract setters and plain getters. Its factories inflate and bind
 * R.layout.item_moment_detail_comments instead. Factories without a component pass
 * DataBindingUtil's default component to their deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass fills the final view fields
 * through the protected constructor.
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

public abstract class ItemMomentDetailCommentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvCommentNickname;

  @Bindable
  protected com.caldalio.entity.moments.Comment mComment;

  /**
   * The boxed Integer and Boolean let a caller leave the line limit or the last-row flag unset.
   */
  @Bindable
  protected java.lang.Integer mContentMaxLine;

  @Bindable
  protected java.lang.Boolean mIsLastComment;

  @Bindable
  protected com.caldalio.post.contract.MomentDetailContract.View mMomentDetailView;

  /**
   * The text views arrive in the order of the subclass's binding array, content first, and are
   * then fixed in final fields.
   */
  protected ItemMomentDetailCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvCommentNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
  }

  /**
   * This is abstract, so the concrete binding decides how a new comment reaches the two text
   * views.
   */
  public abstract void setComment(@Nullable com.caldalio.entity.moments.Comment comment);

  @Nullable
  public com.caldalio.entity.moments.Comment getComment() {
    return mComment;
  }

  public abstract void setContentMaxLine(@Nullable java.lang.Integer contentMaxLine);

  @Nullable
  public java.lang.Integer getContentMaxLine() {
    return mContentMaxLine;
  }

  public abstract void setIsLastComment(@Nullable java.lang.Boolean isLastComment);

  @Nullable
  public java.lang.Boolean getIsLastComment() {
    return mIsLastComment;
  }

  public abstract void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View momentDetailView);

  @Nullable
  public com.caldalio.post.contract.MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  @NonNull
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot false, the caller adds the returned view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailCommentsBinding>inflateInternal(inflater, R.layout.item_moment_detail_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so no layout parameters are set on the row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailCommentsBinding>inflateInternal(inflater, R.layout.item_moment_detail_comments, null, false, component);
  }

  /**
   * This expects a view inflated from item_moment_detail_comments; the overload casts the base
   * result to this type.
   */
  public static ItemMomentDetailCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentDetailCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailCommentsBinding)bind(component, view, R.layout.item_moment_detail_comments);
  }
}
