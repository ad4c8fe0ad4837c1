/*
 * Implements the comment bar binding: the controller supplies four LiveData values and a text
 * watcher, and the bar's click listeners call back into it with the moment and reply id bound at
 * the time of the click. When the controller changes, executeBindings moves the four LiveData
 * registrations and the text watcher to the new controller; a change in any of those LiveData
 * arrives through onFieldChange as its own dirty bit, and only the view that depends on it is
 * rewritten. The setters and onFieldChange OR bits in under the object lock, and executeBindings
 * takes and clears them under the same lock.
 */
package com.caldalio.post.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.entity.moments.RespMomentDetail;
import com.caldalio.post.BR;
import com.caldalio.post.R;
import com.caldalio.post.helper.ICommentController;
import com.caldalio.post.widget.LikeDewView;
import com.live.common.ui.adapter.TextWatcherAdapter;

/**
 * The comment bar. Dirty bits: 0x1 replyHint, 0x2 sendButtonEnable, 0x4 emojiIsShow,
 * 0x8 sendPictureDrawable (the controller's LiveData, slots 0 to 3), 0x10 the controller,
 * 0x20 moment, 0x40 replyId, 0x80 a full refresh.
 */
public class LayoutMomentEditFunctionBindingImpl extends LayoutMomentEditFunctionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to indexes 1 to 6 in the array mapBindings fills, in the order the super
    // constructor casts them; index 0 is the root.
    sViewsWithIds.put(R.id.edt_comment, 1);
    sViewsWithIds.put(R.id.emojis_pager, 2);
    sViewsWithIds.put(R.id.iv_comment_emoji, 3);
    sViewsWithIds.put(R.id.iv_comment_picture, 4);
    sViewsWithIds.put(R.id.like_dew_view, 5);
    sViewsWithIds.put(R.id.tv_comment_send, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // the text watcher of the bound controller, so a new controller replaces it
  @Nullable
  private TextWatcherAdapter mBoundTextWatcher;

  public LayoutMomentEditFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutMomentEditFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 reserves the observable slots 0 to 3 that executeBindings registers the controller's
    // LiveData in.
    super(bindingComponent, root, 4
        , (EditText) bindings[1]
        , (ViewPager) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LikeDewView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners: each reads the controller when clicked, so clicks before one is bound do nothing
    this.edtComment.setOnClickListener(v -> {
      // The field is read into a local once, so the null check and the call use the same
      // controller.
      ICommentController controller = mCommentEditorController;
      if (controller != null) {
        controller.clickEditText();
      }
    });
    this.ivCommentEmoji.setOnClickListener(v -> {
      ICommentController controller = mCommentEditorController;
      if (controller != null) {
        controller.showEmojisPop();
      }
    });
    this.ivCommentPicture.setOnClickListener(v -> {
      ICommentController controller = mCommentEditorController;
      if (controller != null) {
        controller.chooseCommentPhoto();
      }
    });
    this.tvCommentSend.setOnClickListener(v -> {
      ICommentController controller = mCommentEditorController;
      if (controller != null) {
        // The reply target is read from the controller's LiveData at click time; getReplyComment
        // must return a non-null LiveData here, as getValue is called on it directly.
        controller.sendCommentOrReply(controller.getReplyComment().getValue(), mMoment, mReplyId);
      }
    });
    // the like button likes the comment replied to, or else the moment
    this.likeDewView.setOnClickListener(v -> {
      ICommentController controller = mCommentEditorController;
      if (controller != null) {
        // The clicked view is passed on along with the current moment and reply target.
        controller.likeMomentFromEdit(v, mMoment, controller.getReplyComment().getValue());
      }
    });
    // Listeners are attached before the full refresh, so they exist by the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits; 0x80 is in every mask of executeBindings, so the
        // next pass rewrites everything.
        mDirtyFlags = 0x80L;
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
    // Returns false for a BR id this layout does not declare, leaving all variables unchanged.
    if (BR.commentEditorController == variableId) {
      setCommentEditorController((ICommentController) variable);
    }
    else if (BR.moment == variableId) {
      setMoment((RespMomentDetail) variable);
    }
    else if (BR.replyId == variableId) {
      setReplyId((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentEditorController(@Nullable ICommentController CommentEditorController) {
    this.mCommentEditorController = CommentEditorController;
    synchronized(this) {
        // Only the controller bit triggers the re-registration and watcher swap; moment and
        // replyId bits rewrite no view and are read at click time.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.commentEditorController);
    super.requestRebind();
  }

  @Override
  public void setMoment(@Nullable RespMomentDetail Moment) {
    this.mMoment = Moment;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.moment);
    super.requestRebind();
  }

  @Override
  public void setReplyId(@Nullable String ReplyId) {
    this.mReplyId = ReplyId;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.replyId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; slot n dirties bit 1 << n.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
      // Example: a new value in sendButtonEnable, slot 1, sets 1 << 1 = 0x2, and the 0x92 mask
      // then updates the send button only.
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      // True tells the base class the change needs a rebind.
      return true;
    }
    // Any other slot or field id is ignored and causes no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The four LiveData are fetched on every pass so the reads below use the current controller's
    // instances; with no controller they all stay null.
    ICommentController controller = mCommentEditorController;
    MutableLiveData<String> replyHint = null;
    MutableLiveData<Boolean> sendButtonEnable = null;
    MutableLiveData<Boolean> emojiIsShow = null;
    MutableLiveData<Drawable> sendPictureDrawable = null;
    if (controller != null) {
      replyHint = controller.getReplyHint();
      sendButtonEnable = controller.getSendButtonEnable();
      emojiIsShow = controller.getEmojiIsShow();
      sendPictureDrawable = controller.getSendPictureDrawable();
    }
    // 0x90 is the controller bit or the full refresh; passing null for a slot drops its
    // registration, so unsetting the controller stops updates from the old one.
    if ((dirtyFlags & 0x90L) != 0) {
      // the controller changed: observe its LiveData and move the text watcher to it
      updateLiveDataRegistration(0, replyHint);
      // These registrations observe only once a LifecycleOwner is set on the binding.
      updateLiveDataRegistration(1, sendButtonEnable);
      updateLiveDataRegistration(2, emojiIsShow);
      updateLiveDataRegistration(3, sendPictureDrawable);
      // The old watcher is removed first, or text changes would also reach the previous
      // controller.
      if (mBoundTextWatcher != null) {
        edtComment.removeTextChangedListener(mBoundTextWatcher);
      }
      // Removing then adding means rebinding the same controller leaves one watcher, not two.
      mBoundTextWatcher = controller != null ? controller.getTextWatcherAdapter() : null;
      if (mBoundTextWatcher != null) {
        edtComment.addTextChangedListener(mBoundTextWatcher);
      }
    }
    // A null hint value leaves the previous hint in place rather than clearing it.
    if ((dirtyFlags & 0x91L) != 0 && replyHint != null && replyHint.getValue() != null) {
      edtComment.setHint(replyHint.getValue());
    }
    if ((dirtyFlags & 0x92L) != 0) {
      // safeUnbox turns a null Boolean into false, so the send button stays disabled until the
      // controller posts true.
      tvCommentSend.setEnabled(sendButtonEnable != null && ViewDataBinding.safeUnbox(sendButtonEnable.getValue()));
    }
    if ((dirtyFlags & 0x94L) != 0) {
      // GONE, so the pager takes no space, whenever there is no controller or the value is null or
      // false.
      emojisPager.setVisibility(emojiIsShow != null && ViewDataBinding.safeUnbox(emojiIsShow.getValue()) ? View.VISIBLE : View.GONE);
    }
    // As with the hint, a null drawable keeps the image already shown.
    if ((dirtyFlags & 0x98L) != 0 && sendPictureDrawable != null && sendPictureDrawable.getValue() != null) {
      ivCommentPicture.setImageDrawable(sendPictureDrawable.getValue());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentEditorController.replyHint
      flag 1 (0x2L): commentEditorController.sendButtonEnable
      flag 2 (0x4L): commentEditorController.emojiIsShow
      flag 3 (0x8L): commentEditorController.sendPictureDrawable
      flag 4 (0x10L): commentEditorController
      flag 5 (0x20L): moment
      flag 6 (0x40L): replyId
      flag 7 (0x80L): null
  flag mapping end*/
}
