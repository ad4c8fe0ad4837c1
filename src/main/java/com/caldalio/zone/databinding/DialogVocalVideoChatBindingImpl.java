/*
 * Locates the video and voice price texts and their animations by id, passes them to
 * DialogVocalVideoChatBinding and keeps the LinearLayout root privately. mapBindings fills a
 * five-slot array, with the root at 0 and the ids at 1 to 4 as sViewsWithIds numbers them. The
 * binding cycle tracks a single dirty flag and writes nothing to the views.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class DialogVocalVideoChatBindingImpl extends DialogVocalVideoChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots pair each price with its animation: video price 1 and its animation 2, then voice
    // price 3 and its animation 4.
    sViewsWithIds.put(R.id.tv_video_price, 1);
    sViewsWithIds.put(R.id.webp_video_chat_calling, 2);
    sViewsWithIds.put(R.id.tv_vocal_price, 3);
    sViewsWithIds.put(R.id.webp_vocal_chat_calling, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogVocalVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers the root plus the four id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogVocalVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts the slots in the base constructor's parameter order, hence 1, 3, 2, 4: both prices
    // first, then both animations.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[2]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[4]
        );
    // The root has no field in the base class, so it is held here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set and queues a rebind, so the binding reports pending work until
    // executeBindings runs.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock; no view update follows.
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
