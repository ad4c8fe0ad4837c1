/*
 * Implements the reply header binding: each setter stores its value, ORs in one dirty bit and
 * requests a rebind, and executeBindings later takes and clears the bits under the object lock and
 * writes only the views whose inputs changed. The comment drives the nickname, the content text
 * and the like list; the moment and the moment detail view go only to the like list. The
 * full-refresh bit set by invalidateAll from the constructor is in every mask, so the first pass
 * writes every view. onFieldChange returns false because the local field count is 0 and nothing
 * observable is registered.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldalio.post.BR;
import com.caldalio.post.R;

/**
 * The head of the reply overlay: the main comment and who liked it. Dirty bits: 0x1 comment, 0x2 commentDetailView, 0x4 moment, 0x8 momentDetailView, 0x10 a full refresh.
 */
public class ItemReplyDetailHeaderBindingImpl extends ItemReplyDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its index in the array mapBindings fills; index 0 is the root, and 1 to
    // 5 match the order the super constructor takes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_line, 1);
    sViewsWithIds.put(R.id.recycler_view_like_user, 2);
    sViewsWithIds.put(R.id.text_all_reply, 3);
    sViewsWithIds.put(R.id.tv_comment_content, 4);
    sViewsWithIds.put(R.id.tv_comment_nickname, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * 6 is the array size: the root plus the five views with ids.
   */
  public ItemReplyDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemReplyDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.caldalio.post.widget.LikeUserRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root's plain tag is cleared and setRootTag records this binding on the root, so a later
    // bind on the same view can find it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a full refresh so the views are filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: the full-refresh bit already covers every other bit in the
        // masks of executeBindings.
        mDirtyFlags = 0x10L;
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
    // Lets code that has only a BR id set a variable; an id this layout does not declare returns
    // false and changes nothing.
    boolean variableSet = true;
    if (BR.comment == variableId) {
      setComment((com.caldalio.entity.moments.Comment) variable);
    }
    else if (BR.commentDetailView == variableId) {
      setCommentDetailView((com.caldalio.post.helper.ICommentController) variable);
    }
    else if (BR.moment == variableId) {
      setMoment((com.caldalio.entity.moments.RespMomentDetail) variable);
    }
    else if (BR.momentDetailView == variableId) {
      setMomentDetailView((com.caldalio.post.contract.MomentDetailContract.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable com.caldalio.entity.moments.Comment Comment) {
    this.mComment = Comment;
    // Set under the same lock executeBindings uses, so a set that races a rebind is either seen in
    // that pass or left for the next one.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  public void setCommentDetailView(@Nullable com.caldalio.post.helper.ICommentController CommentDetailView) {
    this.mCommentDetailView = CommentDetailView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.commentDetailView);
    super.requestRebind();
  }

  @Override
  public void setMoment(@Nullable com.caldalio.entity.moments.RespMomentDetail Moment) {
    this.mMoment = Moment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.moment);
    super.requestRebind();
  }

  @Override
  public void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View MomentDetailView) {
    this.mMomentDetailView = MomentDetailView;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.momentDetailView);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step; a setter called later in this pass marks bits for a
      // following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldalio.entity.moments.Comment comment = mComment;
    // 0x11 is the comment bit or the full-refresh bit.
    if ((dirtyFlags & 0x11L) != 0) {
      // The rich text content wins when getTextContent is non-null, else the plain content is
      // used; a null comment blanks both text views.
      java.lang.CharSequence text = comment == null ? null
          : comment.getTextContent() != null ? comment.getTextContent().getText() : comment.getContent();
      this.tvCommentNickname.setText(comment == null ? null : comment.getNickname());
      this.tvCommentContent.setText(text);
      // the like users shown are the main comment's
      this.recyclerViewLikeUser.setComment(comment);
    }
    // Example: after only setMoment, dirtyFlags is 0x4 and 0x4 & 0x14 is non-zero, so a non-null
    // moment reaches the list; a null moment is skipped and the list keeps the one it had.
    if ((dirtyFlags & 0x14L) != 0 && mMoment != null) {
      this.recyclerViewLikeUser.setMoment(mMoment);
    }
    // Unlike the moment, a null momentDetailView is passed through to the list.
    if ((dirtyFlags & 0x18L) != 0) {
      this.recyclerViewLikeUser.setMomentDetailView(mMomentDetailView);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): commentDetailView
      flag 2 (0x4L): moment
      flag 3 (0x8L): momentDetailView
      flag 4 (0x10L): null
  flag mapping end*/
}
