/*
 * Binds the bottom operation layout, whose root is a FrameLayout, to nine child views. The id
 * table gives each child a slot from 1 to 9. The public constructor maps the tree into a ten-slot
 * array, and the private constructor casts the slots in field order. There are no variables or
 * observable fields, so the binding's only state is the dirty bit that invalidateAll sets and
 * executeBindings clears under the object's lock.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class ViewZoneBottomOperateBindingImpl extends ViewZoneBottomOperateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_chat_container, 1);
    sViewsWithIds.put(R.id.bottom_follow, 2);
    sViewsWithIds.put(R.id.bottom_operate_container, 3);
    sViewsWithIds.put(R.id.bottom_video, 4);
    sViewsWithIds.put(R.id.bottom_video_container, 5);
    sViewsWithIds.put(R.id.bottom_voice, 6);
    sViewsWithIds.put(R.id.bottom_voice_container, 7);
    sViewsWithIds.put(R.id.video_price, 8);
    sViewsWithIds.put(R.id.voice_price, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewZoneBottomOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewZoneBottomOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.caldalio.image.YzImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 is cast to FrameLayout, unlike the LinearLayout roots used elsewhere in this package,
    // so the layout's root element must stay a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x1 after the field initializer has run, and
    // requests a first pass.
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
    // Returns true for any id and keeps no value, since this class has no variable field to store
    // it in.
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
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
