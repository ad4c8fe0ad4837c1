/*
 * Declares the view handles and bindable variables for view_comment_detail, whose tree includes
 * the comment bar layout. The included bar is exposed as its own binding rather than as a view, so
 * its controller, moment and reply id are set through that binding, not through this one. Four of
 * the seven variables are typed Object, so their setters accept any value and their getters return
 * Object. Instances come from inflate, which builds R.layout.view_comment_detail, or from bind on
 * a view already inflated from it; every setter is abstract and left to a subclass.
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

import com.caldalio.entity.moments.Comment;
import com.caldalio.entity.moments.RespMomentDetail;
import com.caldalio.post.R;
import com.caldalio.post.widget.CommentDetailView;
import com.caldalio.test.testdatabinding.SlideDownExitConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewCommentDetailBinding extends ViewDataBinding {
  /**
   * Holds the included comment bar's binding, which the subclass builds for the include; reach its
   * views through this field's own view fields.
   */
  @NonNull
  public final LayoutMomentEditFunctionBinding bottomCommentEditFuntion;

  /**
   * The three view fields are final and NonNull, so the layout must contain each with the matching
   * id.
   */
  @NonNull
  public final SlideDownExitConstraintLayout crCommentDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Bindable gives each variable a BR id that the subclass setter passes to notifyPropertyChanged.
   */
  @Bindable
  protected Comment mComment;

  @Bindable
  protected CommentDetailView mCommentDetailView;

  /**
   * Typed Object, so any value is stored as given; code reading it back must check the type
   * itself.
   */
  @Bindable
  protected Object mContentMaxLine;

  @Bindable
  protected Object mIsLastComment;

  @Bindable
  protected RespMomentDetail mMoment;

  /**
   * Also Object here, while other layouts in this package type their momentDetailView as
   * MomentDetailContract.View.
   */
  @Bindable
  protected Object mMomentDetailView;

  @Bindable
  protected Object mReplyId;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the included
   * binding is passed in already built.
   */
  protected ViewCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMomentEditFunctionBinding bottomCommentEditFuntion,
      SlideDownExitConstraintLayout crCommentDetail,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommentEditFuntion = bottomCommentEditFuntion;
    this.crCommentDetail = crCommentDetail;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setCommentDetailView(@Nullable CommentDetailView commentDetailView);

  @Nullable
  public CommentDetailView getCommentDetailView() {
    return mCommentDetailView;
  }

  public abstract void setContentMaxLine(@Nullable Object contentMaxLine);

  @Nullable
  public Object getContentMaxLine() {
    return mContentMaxLine;
  }

  public abstract void setIsLastComment(@Nullable Object isLastComment);

  @Nullable
  public Object getIsLastComment() {
    return mIsLastComment;
  }

  public abstract void setMoment(@Nullable RespMomentDetail moment);

  @Nullable
  public RespMomentDetail getMoment() {
    return mMoment;
  }

  public abstract void setMomentDetailView(@Nullable Object momentDetailView);

  @Nullable
  public Object getMomentDetailView() {
    return mMomentDetailView;
  }

  public abstract void setReplyId(@Nullable Object replyId);

  @Nullable
  public Object getReplyId() {
    return mReplyId;
  }

  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The global default component from DataBindingUtil may be null, which the next overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view.
    return ViewDataBinding.<ViewCommentDetailBinding>inflateInternal(inflater, R.layout.view_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied to the root.
    return ViewDataBinding.<ViewCommentDetailBinding>inflateInternal(inflater, R.layout.view_comment_detail, null, false, component);
  }

  public static ViewCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_comment_detail.
    return (ViewCommentDetailBinding)bind(component, view, R.layout.view_comment_detail);
  }
}
