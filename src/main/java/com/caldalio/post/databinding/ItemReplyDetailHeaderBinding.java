/*
 * Declares the typed view handles and bindable variables for the item_reply_detail_header layout,
 * and leaves the setters abstract so a subclass decides how a new value reaches the views. Callers
 * get an instance from inflate, which builds the tree from R.layout.item_reply_detail_header, or
 * from bind, which wraps a view already inflated from that layout. The four protected variables
 * are written by the subclass setters and read back unchanged by the getters, so each getter
 * returns whatever was last set, or null before any set.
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

public abstract class ItemReplyDetailHeaderBinding extends ViewDataBinding {
  /**
   * The five view fields are final and assigned once in the constructor; each is NonNull, so the
   * layout must provide a view for every one of them.
   */
  @NonNull
  public final android.view.View headerLine;

  @NonNull
  public final com.caldalio.post.widget.LikeUserRecyclerView recyclerViewLikeUser;

  @NonNull
  public final android.widget.TextView textAllReply;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvCommentNickname;

  /**
   * Bindable makes the data binding library assign this variable a BR id, which the subclass
   * passes to notifyPropertyChanged when the setter runs.
   */
  @Bindable
  protected com.caldalio.entity.moments.Comment mComment;

  @Bindable
  protected com.caldalio.post.helper.ICommentController mCommentDetailView;

  @Bindable
  protected com.caldalio.entity.moments.RespMomentDetail mMoment;

  @Bindable
  protected com.caldalio.post.contract.MomentDetailContract.View mMomentDetailView;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * arrive in the order the subclass casts them out of its binding array.
   */
  protected ItemReplyDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View headerLine,
      com.caldalio.post.widget.LikeUserRecyclerView recyclerViewLikeUser,
      android.widget.TextView textAllReply,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvCommentNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLine = headerLine;
    this.recyclerViewLikeUser = recyclerViewLikeUser;
    this.textAllReply = textAllReply;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
  }

  public abstract void setComment(@Nullable com.caldalio.entity.moments.Comment comment);

  @Nullable
  public com.caldalio.entity.moments.Comment getComment() {
    return mComment;
  }

  public abstract void setCommentDetailView(@Nullable com.caldalio.post.helper.ICommentController commentDetailView);

  @Nullable
  public com.caldalio.post.helper.ICommentController getCommentDetailView() {
    return mCommentDetailView;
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
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered globally through DataBindingUtil; it may be
    // null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller adds the returned root view itself.
    return ViewDataBinding.<ItemReplyDetailHeaderBinding>inflateInternal(inflater, R.layout.item_reply_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are taken from a container, so the root view keeps only
    // what its own layout declares.
    return ViewDataBinding.<ItemReplyDetailHeaderBinding>inflateInternal(inflater, R.layout.item_reply_detail_header, null, false, component);
  }

  public static ItemReplyDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_reply_detail_header.
    return (ItemReplyDetailHeaderBinding)bind(component, view, R.layout.item_reply_detail_header);
  }
}
