/*
 * Fills the nine view fields of AnimationBagViewBinding from one tree walk. The static table gives
 * each id a slot from 1 to 9, and mapBindings returns a ten-slot array with the root LinearLayout
 * in slot 0. The constructor casts each slot to its field's type and then invalidates. With no
 * variables, setVariable keeps nothing and executeBindings only resets mDirtyFlags, so the views
 * are written only by callers.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class AnimationBagViewBindingImpl extends AnimationBagViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must match the constructor's reads; for example, zhuangpei is slot 9 and is passed
    // last as a plain View.
    sViewsWithIds.put(R.id.empty_space, 1);
    sViewsWithIds.put(R.id.gift_bg, 2);
    sViewsWithIds.put(R.id.icon_bag_light, 3);
    sViewsWithIds.put(R.id.iv_gift, 4);
    sViewsWithIds.put(R.id.iv_gift_img, 5);
    sViewsWithIds.put(R.id.receive_bag_light, 6);
    sViewsWithIds.put(R.id.tv_dew, 7);
    sViewsWithIds.put(R.id.tv_gift, 8);
    sViewsWithIds.put(R.id.zhuangpei, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AnimationBagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is nine id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AnimationBagViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two WebpAnimationView2 casts are slots 3 and 6, matching icon_bag_light and
    // receive_bag_light in the table.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[3]
        , (ImageView) bindings[4]
        , (com.caldalio.image.widget.FrescoImageView) bindings[5]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit 0x1 and schedules the first executeBindings.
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
    // Reports true for every variable id; nothing is stored.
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
      // Zeroing under the lock means an invalidateAll arriving meanwhile is either taken now or
      // kept for the next pass.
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
