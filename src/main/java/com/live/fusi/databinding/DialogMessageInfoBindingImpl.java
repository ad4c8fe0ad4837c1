/*
 * Concrete binding that fills the message-info dialog from its two variables and routes clicks
 * back to the dialog. Each setter stores its variable, sets that variable's dirty bit under the
 * lock and requests a rebind. executeBindings then snapshots and clears the bits and updates only
 * the views whose inputs changed. The three click listeners are created once in the constructor
 * and attached on the first bind. They look up the current dialog at click time, so replacing the
 * dialog needs no new listeners.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import com.live.fusi.entity.im.room.TextRoomMessage;
import com.live.fusi.ui.biz.live.widget.MessageInfoDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

/** A room chat line's sender and text; the avatar opens the sender's card, the buttons @ the sender or copy the text. */
public class DialogMessageInfoBindingImpl extends DialogMessageInfoBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // nickname takes slot 5, after the root and four tagged views in slots 0 to 4; that is why
    // mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.nickname, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.caldalio.image.widget.FrescoImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // click callbacks
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;
  @NonNull
  private final android.view.View.OnClickListener mCallback3;

  public DialogMessageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns the views indexed by slot; the private
    // constructor casts and stores them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogMessageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags only serve to locate views during mapping, so each one is cleared once its
    // reference is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.caldalio.image.widget.FrescoImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
    // Must run after the callbacks exist, because the bind it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the initial-bind bit. The content blocks still run on that pass because their
        // masks 0x5 and 0x6 both include 0x4.
        mDirtyFlags = 0x4L;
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
    // An unknown id returns false, which tells the caller this layout has no such variable.
    if (BR.textRoomMessage == variableId) {
      setTextRoomMessage((TextRoomMessage) variable);
    }
    else if (BR.view == variableId) {
      setView((MessageInfoDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextRoomMessage(@Nullable TextRoomMessage TextRoomMessage) {
    this.mTextRoomMessage = TextRoomMessage;
    synchronized(this) {
        // Taken under the lock because executeBindings reads and resets the flags in one locked
        // step.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.textRoomMessage);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable MessageInfoDialog View) {
    this.mView = View;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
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
      mDirtyFlags = 0;
    }
    TextRoomMessage textRoomMessage = mTextRoomMessage;
    MessageInfoDialog view = mView;
    // The 0x5 mask covers the message bit and the initial bit. Flags 0x1 after setTextRoomMessage
    // give 0x1 & 0x5 = 0x1, so the text is set. Flags 0x2 after setView give 0, so this block is
    // skipped. With a null message the block is skipped and the view keeps its earlier text.
    if ((dirtyFlags & 0x5L) != 0 && textRoomMessage != null) {
      // read textRoomMessage.removeAtVoMsg
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textRoomMessage.getRemoveAtVoMsg());
    }
    // The 0x6 mask covers the dialog bit and the initial bit. The avatar is made circular, then
    // loaded from the dialog's avatarUrl.
    if ((dirtyFlags & 0x6L) != 0 && view != null) {
      // read view.avatarUrl
      com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewAsCircle(this.mboundView1, true);
      com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, view.getAvatarUrl(), false, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on the initial bit. The listeners never need replacing because they resolve
      // mView at click time.
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Ids: 1 the avatar (view.showInformationCard()), 2 view.atClick(), 3 view.copyText(); nothing while view is null.
    MessageInfoDialog view = mView;
    if (view == null) {
      return;
    }
    switch(sourceId) {
      case 1:
        view.showInformationCard();
        break;
      case 2:
        view.atClick();
        break;
      case 3:
        view.copyText();
        break;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textRoomMessage
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
