/*
 * Fills one to2 live-room row from its message and view model. Each setter stores its value, ORs
 * one bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits in a single locked step, updates only the views whose inputs are
 * marked, and then runs the included common binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into common, so the row and its included block are refreshed,
 * reported and scoped together.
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
 * Binds a received live-room invite as the sent one is bound: the time above, the other side's
 * face, the room's name, words, cover and password (gone when it has none). Dirty bits: 0x1
 * common, 0x2 message, 0x4 viewModel, 0x8 position, 0x10 full rebind.
 */
public class ItemSinglechatMessageLiveRoomTo2BindingImpl extends ItemSinglechatMessageLiveRoomTo2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven binding slots. The included layout_singlechat_message_common sits under root
    // index 0 and lands in slot 6, while the other slots hold views found through their tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_singlechat_message_common"},
        new int[] {6},
        new int[] {R.layout.layout_singlechat_message_common});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView liveRoomPassword;

  public ItemSinglechatMessageLiveRoomTo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns an array indexed by view: 0 is root, 1 head,
    // 2 name, 3 content, 4 face, 5 password and 6 common.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSinglechatMessageLiveRoomTo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
        , (com.caldalio.image.YzImageView) bindings[1]
        , (com.live.common.ui.widget.YzTextView) bindings[3]
        , (com.caldalio.image.YzImageView) bindings[4]
        , (com.live.common.ui.widget.YzTextView) bindings[2]
        );
    // Links common to this binding as its container.
    setContainedBinding(this.common);
    // mapBindings has already used each view's marker tag to locate it, so the tag is cleared.
    this.ivUserhead.setTag(null);
    this.liveRoomContent.setTag(null);
    this.liveRoomFace.setTag(null);
    this.liveRoomName.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.liveRoomPassword = (android.widget.TextView) bindings[5];
    this.liveRoomPassword.setTag(null);
    // Stores this binding on root so that bind() can find it again for the same view.
    setRootTag(root);
    // Schedules the first full pass before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the flag rather than ORing it. 0x10 alone satisfies all three masks in
        // executeBindings (0x12, 0x10 and 0x14), so the next pass sets every view.
        mDirtyFlags = 0x10L;
    }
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
    // Pending work in common counts as well, even when this row's own bits are clear.
    return common.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, which tells the caller this layout has no such variable.
    if (BR.message == variableId) {
      setMessage((com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
    }
    else if (BR.position == variableId) {
      // This is an unboxing cast, so a null or non-Integer value throws here.
      setPosition((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage Message) {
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
      // Bit 0x8 is in none of the executeBindings masks. A position change on its own leads to a
      // pass that only runs executeBindingsOn(common).
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included block uses the row's lifecycle.
    common.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count is 0. No change callback
    // can reach this method to mark bits.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock. A setter that runs during the pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep one pass consistent if a setter replaces a field partway through.
    com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage message = mMessage;
    com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
    // 0x12 means the message changed or a full rebind is due. A null message sends null to
    // common.setMessage and to every text, image and password call below.
    if ((dirtyFlags & 0x12L) != 0) {
      java.lang.String password = message == null ? null : message.password;
      this.common.setMessage(message);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveRoomName, message == null ? null : message.liveName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveRoomContent, message == null ? null : message.liveContent);
      com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.liveRoomFace, message == null ? null : message.liveFaceUrl);
      // Receives the raw password. The next line then formats that same value into
      // R.string.mima_num for the HTML text.
      com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewGone(this.liveRoomPassword, password);
      com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.liveRoomPassword, liveRoomPassword.getResources().getString(R.string.mima_num, password), null, null, 0, true, null);
    }
    // The 7.0f corner rounding depends on no bound value, so it runs only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {
      com.live.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.liveRoomFace, 7.0f);
    }
    // 0x14 means the view model changed or a full rebind is due. The head image URL comes from
    // viewModel.FriendFace(), or is null when no view model is set.
    if ((dirtyFlags & 0x14L) != 0) {
      com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModel == null ? null : viewModel.FriendFace());
    }
    // Runs in every pass whatever bits were set, so common's own pending changes are always
    // applied here.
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
