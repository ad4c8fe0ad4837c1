/*
 * Binds the reply overlay's layout: a root frame holding the slide-down card, its reply list, the
 * pull-to-refresh layout and an included comment bar that has its own binding. Each setter stores
 * its variable, sets one bit of mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * pull layout and the bar. The bar binding is kept in step throughout: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.entity.moments.Comment;
import com.caldalio.entity.moments.RespMomentDetail;
import com.caldalio.post.widget.CommentDetailView;
import com.caldalio.test.testdatabinding.SlideDownExitConstraintLayout;
import com.live.common.ui.bindingadapter.PullToRefreshBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.BR;
import com.caldalio.post.R;

public class ViewCommentDetailBindingImpl extends ViewCommentDetailBinding {

  /**
   * These tables tell mapBindings which views fill which slots of the bindings array, so the
   * constructor can cast them by index.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // the comment bar (slot 5) is included in the card, cr_comment_detail (slot 2)
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, new String[] {"layout_moment_edit_function"},
        new int[] {5},
        new int[] {R.layout.layout_moment_edit_function});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by tag: the list lands in slot 3 and the pull layout
    // in slot 4.
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.smart_refresh_layout, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 6-slot array, filled according to the
    // two tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutMomentEditFunctionBinding) bindings[5]
        , (SlideDownExitConstraintLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        );
    // Makes this binding the bar's parent, so a rebind that the bar requests goes through this
    // one.
    setContainedBinding(this.bottomCommentEditFuntion);
    // Clears the tags the inflated layout carried for binding lookups.
    this.crCommentDetail.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // First bind: marks everything dirty and schedules it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the flag with no variable. Every mask in executeBindings includes it, so a full
        // invalidation replays all three binding groups even before any variable is set.
        mDirtyFlags = 0x80L;
    }
    // The bar keeps its own flags, so it has to be invalidated separately.
    bottomCommentEditFuntion.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bar counts as pending here, even when this binding's own flags are
    // clear.
    return bottomCommentEditFuntion.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, so a caller setting a variable this layout doesn't declare can
    // tell it was ignored.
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
    // Every setter takes the same steps: store the value, set its bit under the lock (bits as in
    // the flag mapping at the end), notify property observers, then schedule a rebind. Two setters
    // called before the next frame yield one executeBindings with both bits set.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  public void setCommentDetailView(@Nullable CommentDetailView CommentDetailView) {
    this.mCommentDetailView = CommentDetailView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.commentDetailView);
    super.requestRebind();
  }

  @Override
  public void setContentMaxLine(@Nullable Object ContentMaxLine) {
    this.mContentMaxLine = ContentMaxLine;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.contentMaxLine);
    super.requestRebind();
  }

  @Override
  public void setIsLastComment(@Nullable Object IsLastComment) {
    this.mIsLastComment = IsLastComment;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isLastComment);
    super.requestRebind();
  }

  @Override
  public void setMoment(@Nullable RespMomentDetail Moment) {
    this.mMoment = Moment;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.moment);
    super.requestRebind();
  }

  @Override
  public void setMomentDetailView(@Nullable Object MomentDetailView) {
    this.mMomentDetailView = MomentDetailView;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.momentDetailView);
    super.requestRebind();
  }

  @Override
  public void setReplyId(@Nullable Object ReplyId) {
    this.mReplyId = ReplyId;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.replyId);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The bar gets the same owner, so its LiveData-backed bindings observe along with this one's.
    super.setLifecycleOwner(lifecycleOwner);
    bottomCommentEditFuntion.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the constructor passes a local field count of 0), so no
    // field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A setter that runs during this pass
    // sets its bit anew for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentDetailView commentDetailView = mCommentDetailView;
    // Mask 0x82 means commentDetailView or the full-invalidate flag. Example: after only
    // setMoment, dirtyFlags is 0x10; 0x10 & 0x82 is 0 and 0x10 & 0x90 is 0x10, so only the bar's
    // moment is pushed.
    if ((dirtyFlags & 0x82L) != 0) {
      // the replies page through the pull layout; the comment bar works for this overlay
      PullToRefreshBindingAdapter.pullToRefresh(this.smartRefreshLayout,
          commentDetailView == null ? null : v -> commentDetailView.loadMore(),
          commentDetailView == null ? null : v -> commentDetailView.refresh());
      // The same view also serves as the bar's editor controller. When it is null, both pull
      // listeners above are null and the bar gets a null controller.
      this.bottomCommentEditFuntion.setCommentEditorController(commentDetailView);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      this.bottomCommentEditFuntion.setMoment(mMoment);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // replyId is declared as Object, but this cast needs a String or null; any other type throws
      // ClassCastException.
      this.bottomCommentEditFuntion.setReplyId((String) mReplyId);
    }
    // Runs the bar's pending bindings in this same pass, so the values just pushed reach its views
    // now.
    executeBindingsOn(bottomCommentEditFuntion);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): commentDetailView
      flag 2 (0x4L): contentMaxLine
      flag 3 (0x8L): isLastComment
      flag 4 (0x10L): moment
      flag 5 (0x20L): momentDetailView
      flag 6 (0x40L): replyId
      flag 7 (0x80L): null
  flag mapping end*/
}
