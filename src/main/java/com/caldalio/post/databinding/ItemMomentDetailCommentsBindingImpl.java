/*
 * Binds one comment row to its views. The constructor maps the layout into slots, attaches the tap
 * and long-press handlers to the row root and schedules a first full bind. Each setter stores its
 * variable, marks its dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and writes the nickname, the text and the line limit into the two text
 * views. The screen variable is not drawn into any view: the listeners read it when an event
 * arrives.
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
 * A comment row. Dirty bits: 0x1 comment, 0x2 contentMaxLine, 0x4 isLastComment, 0x8 momentDetailView, 0x10 a full refresh. A tap answers the reply, a long press opens its menu.
 */
public class ItemMomentDetailCommentsBindingImpl extends ItemMomentDetailCommentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the row root and the two text views take slots 1 and 2. So mapBindings needs 3
    // slots, and the superclass constructor reads bindings[1] and bindings[2] in that order.
    sViewsWithIds.put(R.id.tv_comment_content, 1);
    sViewsWithIds.put(R.id.tv_comment_nickname, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMomentDetailCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMomentDetailCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // just returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view; setRootTag then lets this
    // binding be found again from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners: each reads the row's comment and screen when used
    this.mboundView0.setOnClickListener(v -> {
      if (mMomentDetailView != null && mComment != null) {
        mMomentDetailView.replyClick(mComment);
      }
    });
    this.mboundView0.setOnLongClickListener(v -> {
      if (mMomentDetailView != null && mComment != null) {
        mMomentDetailView.showMoreDialog(true, mComment);
        return true;
      }
      // When either the screen or the comment is missing, returning false leaves the long press
      // unconsumed, so it is not reported as handled.
      return false;
    });
    // Without this first invalidate, no text would appear until some variable was set. It raises
    // 0x10, which every mask in executeBindings includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x10 on its own already forces every binding branch.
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
    // Returns false for an id this layout does not declare, so callers can tell the value was
    // ignored. A value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.comment == variableId) {
      setComment((com.caldalio.entity.moments.Comment) variable);
    }
    else if (BR.contentMaxLine == variableId) {
      setContentMaxLine((java.lang.Integer) variable);
    }
    else if (BR.isLastComment == variableId) {
      setIsLastComment((java.lang.Boolean) variable);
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
    // The field is written before the bit is set, so a bind triggered by requestRebind reads the
    // new comment.
    this.mComment = Comment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  public void setContentMaxLine(@Nullable java.lang.Integer ContentMaxLine) {
    this.mContentMaxLine = ContentMaxLine;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contentMaxLine);
    super.requestRebind();
  }

  @Override
  public void setIsLastComment(@Nullable java.lang.Boolean IsLastComment) {
    this.mIsLastComment = IsLastComment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLastComment);
    super.requestRebind();
  }

  @Override
  public void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View MomentDetailView) {
    // No branch in executeBindings tests this bit. The click listeners read the field directly, so
    // a new screen takes effect on the next tap without a rebind.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits in one locked step means a setter that runs during binding
      // marks a fresh pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.caldalio.entity.moments.Comment comment = mComment;
    // 0x13 combines comment 0x1, contentMaxLine 0x2 and full refresh 0x10. For example,
    // setContentMaxLine(3) leaves 0x2; 0x2 & 0x13 is non-zero, so both texts are rewritten and the
    // limit becomes 3. A lone 0x8, by contrast, gives 0x8 & 0x13 = 0 and changes nothing.
    if ((dirtyFlags & 0x13L) != 0) {
      // the shown text is the parsed content where the list parsed it, else the raw content
      java.lang.CharSequence text = comment == null ? null
          : comment.getTextContent() != null ? comment.getTextContent().getText() : comment.getContent();
      // A null comment clears both texts instead of keeping the previous row's values.
      this.tvCommentNickname.setText(comment == null ? null : comment.getNickname());
      this.tvCommentContent.setText(text);
      // A null limit leaves the view's max lines as they were, whether from the layout or from an
      // earlier bind.
      if (mContentMaxLine != null) {
        this.tvCommentContent.setMaxLines(mContentMaxLine);
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): contentMaxLine
      flag 2 (0x4L): isLastComment
      flag 3 (0x8L): momentDetailView
      flag 4 (0x10L): null
  flag mapping end*/
}
