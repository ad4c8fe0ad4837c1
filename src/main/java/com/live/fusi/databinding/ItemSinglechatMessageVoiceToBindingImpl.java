/*
 * Copies a voice-note message and the chat view model into a LinearLayout root, three directly
 * bound views and the included common part. Setters record a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and updates each group of views only when its
 * mask matches. There is no click handling, so position is only stored.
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
 * Binds a received voice note: the time above, the other side's face, the note's length in its
 * bubble and how it was paid for. Dirty bits: 0x1 common, 0x2 message, 0x4 viewModel, 0x8
 * position, 0x10 full rebind.
 */
public class ItemSinglechatMessageVoiceToBindingImpl extends ItemSinglechatMessageVoiceToBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A 5-slot array: 0 is the root, 1 to 3 are the directly bound views, and 4 is the included
    // common layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_singlechat_message_common"},
        new int[] {4},
        new int[] {R.layout.layout_singlechat_message_common});
    // No id table is needed, because every view used here carries a binding expression, and
    // mapBindings locates those views by their tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSinglechatMessageVoiceToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSinglechatMessageVoiceToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: slot 1 is the face, 3 the cost text and 2
    // the length text.
    super(bindingComponent, root, 0
        , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
        , (com.caldalio.image.YzImageView) bindings[1]
        , (com.live.common.ui.widget.YzTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    setContainedBinding(this.common);
    // These tags only served to locate views during mapBindings. Clearing them leaves the tags
    // free once binding is set up.
    this.ivUserhead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.otherMsgGetDew.setTag(null);
    this.tvLength.setTag(null);
    setRootTag(root);
    // Sets flag 0x10 so the first pass matches every mask and fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The included binding holds its own flags, so it must be invalidated alongside this one.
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
    // Reports pending work in common as well, so waiting on this binding also covers the included
    // part.
    return common.hasPendingBindings();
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
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Bit 0x8 matches neither mask in executeBindings, so a position change leads to a pass that
    // updates no view here.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    common.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed under the lock, so a concurrent setter sets a fresh bit for a
      // later pass.
      mDirtyFlags = 0;
    }
    com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
    com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
    // Mask 0x12 means the message changed or a full rebind is pending. For example, a length of 12
    // shows as 12", and a null message clears the text.
    if ((dirtyFlags & 0x12L) != 0) {
      this.common.setMessage(message);
      com.live.fusi.ui.bindingadapter.ChatSenderCostBindingAdapter.setCostMethod(this.otherMsgGetDew, message);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, message == null ? null : message.length + "\"");
    }
    // Mask 0x14 reloads the friend's face only when the view model changes or on a full rebind. A
    // null view model passes null to the loader.
    if ((dirtyFlags & 0x14L) != 0) {
      com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModel == null ? null : viewModel.FriendFace());
    }
    // Runs after common.setMessage above, so the included part picks up the new message in this
    // same pass.
    executeBindingsOn(common);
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
