/*
 * Wires the fragment_real_verified layout to its binding. A static table gives each of nine view
 * ids a slot from 1 to 9. mapBindings then fills a ten-slot array by walking the root, and the
 * constructor hands slots 1 to 9 to the parent's fields while keeping slot 0, the root
 * LinearLayout, itself. No variables or observables exist, so rebinding only clears the dirty
 * mask.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentRealVerifiedBindingImpl extends FragmentRealVerifiedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example, R.id.desc_three
    // maps to 4, and bindings[4] becomes the descThree View.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_face, 1);
    sViewsWithIds.put(R.id.confirm_to_next, 2);
    sViewsWithIds.put(R.id.desc_one, 3);
    sViewsWithIds.put(R.id.desc_three, 4);
    sViewsWithIds.put(R.id.desc_two, 5);
    sViewsWithIds.put(R.id.real_camera_view, 6);
    sViewsWithIds.put(R.id.verified_camera, 7);
    sViewsWithIds.put(R.id.verified_mask, 8);
    sViewsWithIds.put(R.id.verified_title, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentRealVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 10 means the root in slot 0 plus the nine id slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentRealVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable is watched. The casts follow the slot
    // table, and a mismatched view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (com.live.fusi.ui.biz.settings.view.RealCameraView) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (com.live.common.ui.widget.YZTitleBar) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overrides the all-ones initial mask with 0x1, so hasPendingBindings reports true until the
    // first rebind.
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
    // Ignores the id and value and always reports success.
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
      // Takes and clears the mask under the invalidateAll lock; the copied value is not used
      // afterwards.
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
