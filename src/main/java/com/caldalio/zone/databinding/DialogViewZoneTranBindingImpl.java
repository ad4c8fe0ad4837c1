/*
 * Finds the layout's views once, hands them to DialogViewZoneTranBinding and runs a binding cycle
 * that writes to no view. sViewsWithIds gives each view id a slot in the array that mapBindings
 * fills, with slot 0 for the root, and the private constructor casts each slot to its field's
 * type. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's
 * lock.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class DialogViewZoneTranBindingImpl extends DialogViewZoneTranBinding {

  /**
   * There are no included layouts, so mapBindings builds no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a fixed slot that the private constructor reads back by the same number.
    // Renumbering one side without the other would give a field the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fit_display_view, 1);
    sViewsWithIds.put(R.id.sex_age_view, 2);
    sViewsWithIds.put(R.id.texture_view, 3);
    sViewsWithIds.put(R.id.tran_btm_chat, 4);
    sViewsWithIds.put(R.id.tran_btm_follow, 5);
    sViewsWithIds.put(R.id.tran_btm_video, 6);
    sViewsWithIds.put(R.id.tran_btm_voice, 7);
    sViewsWithIds.put(R.id.tran_constraint, 8);
    sViewsWithIds.put(R.id.tran_head, 9);
    sViewsWithIds.put(R.id.tran_label, 10);
    sViewsWithIds.put(R.id.tran_name, 11);
    sViewsWithIds.put(R.id.tran_sign, 12);
    sViewsWithIds.put(R.id.tran_video_price, 13);
    sViewsWithIds.put(R.id.tran_view_bg, 14);
    sViewsWithIds.put(R.id.tran_voice_price, 15);
    sViewsWithIds.put(R.id.tran_white, 16);
    sViewsWithIds.put(R.id.video_cover, 17);
    sViewsWithIds.put(R.id.video_play_icon, 18);
    sViewsWithIds.put(R.id.voice_sign1, 19);
  }
  // views: the root is zone_tran_root, whose ConstraintSet the view swaps between this layout and the full video's

  public DialogViewZoneTranBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots are the 19 id slots (1 to 19) plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DialogViewZoneTranBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields. bindings[0], the root, goes last so that it fills zoneTranRoot.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (com.live.common.ui.widget.SexAgeView) bindings[2]
        , (android.view.TextureView) bindings[3]
        , (View) bindings[4]
        , (com.caldalio.image.YzImageView) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.caldalio.image.widget.FrescoImageView) bindings[9]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[14]
        , (TextView) bindings[15]
        , (View) bindings[16]
        , (com.caldalio.image.widget.FrescoImageView) bindings[17]
        , (ImageView) bindings[18]
        , (com.caldalio.zone.widget.VoiceSignView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tag that mapBindings used to locate the root; setRootTag then records this
    // binding on the root view.
    this.zoneTranRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues a rebind, so hasPendingBindings stays true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them; 0x1 is the only flag defined here.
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
    // Ignores the id and value, so no variable reaches a view, and returns true either way.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flags in one locked step; no view is written afterwards.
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
