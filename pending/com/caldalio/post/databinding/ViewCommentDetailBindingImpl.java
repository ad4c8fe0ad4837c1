package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.entity.moments.Comment;
import com.caldalio.entity.moments.RespMomentDetail;
import com.caldalio.post.widget.CommentDetailView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.BR;
import com.caldalio.post.R;

public class ViewCommentDetailBindingImpl extends ViewCommentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_comment_edit_funtion, 1);
    sViewsWithIds.put(R.id.cr_comment_detail, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.smart_refresh_layout, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.comment == variableId) {
      setComment((Comment) variable);
    }
    else if (BR.commentDetailView == variableId) {
      setCommentDetailView((CommentDetailView) variable);
    }
    else if (BR.contentMaxLine == variableId) {
      setContentMaxLine((Object) variable);
    }
    else if (BR.isLastComment == variableId) {
      setIsLastComment((Object) variable);
    }
    else if (BR.moment == variableId) {
      setMoment((RespMomentDetail) variable);
    }
    else if (BR.momentDetailView == variableId) {
      setMomentDetailView((Object) variable);
    }
    else if (BR.replyId == variableId) {
      setReplyId((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable Comment Comment) {
    this.mComment = Comment;
  }

  @Override
  public void setCommentDetailView(@Nullable CommentDetailView CommentDetailView) {
    this.mCommentDetailView = CommentDetailView;
  }

  @Override
  public void setContentMaxLine(@Nullable Object ContentMaxLine) {
    this.mContentMaxLine = ContentMaxLine;
  }

  @Override
  public void setIsLastComment(@Nullable Object IsLastComment) {
    this.mIsLastComment = IsLastComment;
  }

  @Override
  public void setMoment(@Nullable RespMomentDetail Moment) {
    this.mMoment = Moment;
  }

  @Override
  public void setMomentDetailView(@Nullable Object MomentDetailView) {
    this.mMomentDetailView = MomentDetailView;
  }

  @Override
  public void setReplyId(@Nullable Object ReplyId) {
    this.mReplyId = ReplyId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
