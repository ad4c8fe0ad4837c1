/*
 * Maps the voice-record item layout onto the nine fields of its abstract parent. A static table
 * assigns each child id a slot from 1 to 9. The public constructor fills a ten-slot array by
 * walking the tree, and the private constructor casts each slot in field order. There are no
 * variables, so setVariable accepts any id without storing it, and executeBindings only resets the
 * dirty bit that invalidateAll sets.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class ItemVoiceRecord1BindingImpl extends ItemVoiceRecord1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot order here must match the cast order in the private constructor; swapping two entries
    // would hand a view to the wrong field or fail its cast at runtime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_voice_set, 1);
    sViewsWithIds.put(R.id.iv_anim_start_record, 2);
    sViewsWithIds.put(R.id.iv_record, 3);
    sViewsWithIds.put(R.id.iv_reset, 4);
    sViewsWithIds.put(R.id.iv_save, 5);
    sViewsWithIds.put(R.id.rand_voice_sign, 6);
    sViewsWithIds.put(R.id.tv_example_text, 7);
    sViewsWithIds.put(R.id.tv_record_long_press, 8);
    sViewsWithIds.put(R.id.tv_record_time, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemVoiceRecord1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemVoiceRecord1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (com.caldalio.zone.widget.CountTimeView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, turning the all-ones value into 0x1 and asking for a
    // rebind pass.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock makes hasPendingBindings return false once the pass is
      // done.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
