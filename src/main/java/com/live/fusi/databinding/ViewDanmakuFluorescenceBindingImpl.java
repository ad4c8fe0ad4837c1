/*
 * Binds the fluorescence danmaku layout by finding its root LinearLayout and six child views with
 * ids once, then passing the children to the superclass fields. The public constructor runs
 * mapBindings over the view tree. The private constructor casts each array slot to its view type,
 * tags the root with this binding and marks it dirty. The layout has no variables or observed
 * fields, so setVariable and onFieldChange keep nothing, and executeBindings only clears the dirty
 * mask.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewDanmakuFluorescenceBindingImpl extends ViewDanmakuFluorescenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 belongs to the root, so child ids
    // start at 1.
    sViewsWithIds.put(R.id.constrain_fluorescence, 1);
    sViewsWithIds.put(R.id.iv_danmu_head, 2);
    sViewsWithIds.put(R.id.light_end_anim, 3);
    sViewsWithIds.put(R.id.light_rich_anim, 4);
    sViewsWithIds.put(R.id.tv_danmu_content, 5);
    sViewsWithIds.put(R.id.tv_danmu_nickname, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewDanmakuFluorescenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the root plus the six ids registered above; for example, tv_danmu_nickname lands
    // in bindings[6].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewDanmakuFluorescenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view types in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (com.caldalio.image.widget.FrescoImageView) bindings[2]
        , (View) bindings[3]
        , (com.live.common.ui.widget.RichWidget) bindings[4]
        , (TextView) bindings[5]
        , (com.live.common.ui.widget.YzTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag that mapBindings read from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x1 and
    // schedules one rebind.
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
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
