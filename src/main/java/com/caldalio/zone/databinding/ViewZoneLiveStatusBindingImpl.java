/*
 * Concrete binding for view_zone_live_status. A static table gives each id'd child a slot from 1
 * to 7, and mapBindings fills an 8-slot array in which slot 0 is the root ConstraintLayout. The
 * constructor casts each slot into the parent's matching field. With no variables declared,
 * invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class ViewZoneLiveStatusBindingImpl extends ViewZoneLiveStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers must match the indexes cast in the private constructor. For example,
    // group_chat at 1 becomes groupChat and webp_zone_live at 7 becomes webpZoneLive.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_chat, 1);
    sViewsWithIds.put(R.id.group_zone_live, 2);
    sViewsWithIds.put(R.id.tv_state_text, 3);
    sViewsWithIds.put(R.id.vchat_text, 4);
    sViewsWithIds.put(R.id.view_zone_live_state, 5);
    sViewsWithIds.put(R.id.webp_single_call, 6);
    sViewsWithIds.put(R.id.webp_zone_live, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewZoneLiveStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // The array size 8 must be greater than the highest slot, 7. Slot 0 holds the root and slots 1
    // to 7 hold the id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewZoneLiveStatusBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // root[0] is the layout's first root view. The third argument, 0, means no observable fields
    // are tracked.
    super(bindingComponent, root[0], 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[6]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag mapBindings used to find the root, before setRootTag stores this binding on
    // the root views.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag and keeps hasPendingBindings true until the next
        // executeBindings.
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
    // No variables exist in this layout, so every id is answered with true and nothing is kept.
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
      // Reading and clearing under the lock keeps an invalidateAll that arrives at the same time
      // from being lost.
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
