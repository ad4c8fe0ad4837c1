/*
 * Turns a voice-note message and the chat view model into view state for a LinearLayout root and
 * its included common part. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the flags under the lock, then refreshes only
 * the views whose mask overlaps them. A tap on the resend icon goes through mCallback1 to
 * _internalCallbackOnClick, which passes the view, the message and the position to the view model.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

/**
 * Binds a sent voice note: the time above, the note's length in its bubble, the sending mark
 * (sendState 1) or the resend mark of a failed note (3, a tap sends it again), the dew it cost, and
 * my face. Dirty bits: 0x1 common, 0x2 message, 0x4 viewModel, 0x8 position, 0x10 full rebind.
 */
public class ItemSinglechatMessageVoiceFromBindingImpl extends ItemSinglechatMessageVoiceFromBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has 13 slots. Slot 0 is the root, slot 4 holds the included common
    // layout, and every other slot is a view found by id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"layout_singlechat_message_common"},
        new int[] {4},
        new int[] {R.layout.layout_singlechat_message_common});
    // Each entry maps a view id to its slot in the array that mapBindings fills. The super call
    // below casts the slots by number, so any change here must match it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_voice, 1);
    sViewsWithIds.put(R.id.bubble, 2);
    sViewsWithIds.put(R.id.bubble_none, 3);
    sViewsWithIds.put(R.id.get_dew_num, 5);
    sViewsWithIds.put(R.id.iv_resend_icon, 6);
    sViewsWithIds.put(R.id.iv_userhead, 7);
    sViewsWithIds.put(R.id.iv_voice_play, 8);
    sViewsWithIds.put(R.id.msg_cost, 9);
    sViewsWithIds.put(R.id.progress_bar, 10);
    sViewsWithIds.put(R.id.rl_private, 11);
    sViewsWithIds.put(R.id.tv_length, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  public ItemSinglechatMessageVoiceFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemSinglechatMessageVoiceFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields because no bound value is watched for changes, which is also
    // why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
        , (com.live.common.ui.widget.YzTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.caldalio.image.YzImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.live.common.ui.widget.YzTextView) bindings[9]
        , (com.caldalio.image.YzImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared here; the other views are reached by id, not by tag.
    // setRootTag then links the root view back to this binding.
    this.mboundView0.setTag(null);
    // Registers common as a child binding so its work runs as part of this binding's passes.
    setContainedBinding(this.common);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this layout has
    // one click target.
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    // Sets flag 0x10, which matches every mask in executeBindings, so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The included binding keeps its own flags, so it must be invalidated too or it would keep
    // stale state.
    common.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in common counts as well, so a caller waiting for bindings to settle also waits
    // for the included part.
    if (common.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.message == variableId) {
      setMessage((com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
    }
    else if (BR.position == variableId) {
      // Unboxes an Integer, so passing null as the position throws NullPointerException.
      setPosition((int) variable);
    }
    else {
      // Returning false tells the caller that the id is not a variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Setters called one after another share one scheduled pass, because requestRebind queues work
    // only once until that pass runs.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable int Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // No view depends on position alone. Bit 0x8 matches none of the masks in executeBindings, so
    // only the click handler reads mPosition, at tap time.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding uses the same lifecycle.
    common.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock. A setter racing this pass sets a fresh bit and
      // gets a later pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
    com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
    // Mask 0x12 means the message changed or a full rebind is pending. For example, a length of 7
    // shows as 7", and a null message clears the text.
    if ((dirtyFlags & 0x12L) != 0) {
      this.common.setMessage(message);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, message == null ? null : message.length + "\"");
      com.live.fusi.ui.bindingadapter.ChatSenderCostBindingAdapter.receiverGet(this.getDewNum, message, 0);
      com.live.fusi.ui.bindingadapter.ChatSenderCostBindingAdapter.setSenderCost(this.msgCost, message);
    }
    // Mask 0x16 covers both message and view model, because both feed the two icons. With
    // sendState 3 and isLiveFromFans false, the resend icon shows and the progress bar is hidden.
    // A null message reads as state 0, which hides both.
    if ((dirtyFlags & 0x16L) != 0) {
      int messageSendState = message == null ? 0 : message.sendState;
      boolean viewModelIsLiveFromFans = viewModel != null && viewModel.isLiveFromFans;
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendState == 3 && !viewModelIsLiveFromFans ? View.VISIBLE : View.GONE);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.progressBar, messageSendState == 1 && !viewModelIsLiveFromFans ? View.VISIBLE : View.GONE);
    }
    // Only view model changes reload my face. A new message alone gives 0x2 & 0x14 = 0, so the
    // image is left untouched.
    if ((dirtyFlags & 0x14L) != 0) {
      com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModel == null ? null : viewModel.MineFace());
    }
    // The listener is set only on a full rebind, since mCallback1 is final and never changes.
    if ((dirtyFlags & 0x10L) != 0) {
      this.ivResendIcon.setOnClickListener(mCallback1);
    }
    // Runs after common.setMessage above, so the included part binds the new message in this same
    // pass.
    executeBindingsOn(common);
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the fields at tap time, so the latest message and position are sent even if they
    // changed after the last bind. If there is no view model, the tap does nothing.
    com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onItemClick(callbackArg_0, mMessage, mPosition);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): common
      flag 1 (0x2L): message
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): position
      flag 4 (0x10L): null
  flag mapping end*/
}
