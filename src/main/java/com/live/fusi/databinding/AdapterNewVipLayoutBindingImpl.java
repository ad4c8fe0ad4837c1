/*
 * Fills the thirteen view fields of AdapterNewVipLayoutBinding from a single tree walk. The static
 * table gives each id a slot from 1 to 13, and mapBindings returns a fourteen-slot array with the
 * root LinearLayout in slot 0. The private constructor casts each slot to its field's type.
 * Because setVariable stores nothing and executeBindings only resets mDirtyFlags, the binding
 * never writes to its views.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class AdapterNewVipLayoutBindingImpl extends AdapterNewVipLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices the constructor reads. For example, vip_name is
    // slot 13; it is read as bindings[13] and passed last as a TextView.
    sViewsWithIds.put(R.id.able_vip_level, 1);
    sViewsWithIds.put(R.id.card_bg_img, 2);
    sViewsWithIds.put(R.id.dot, 3);
    sViewsWithIds.put(R.id.high_level, 4);
    sViewsWithIds.put(R.id.level_desc, 5);
    sViewsWithIds.put(R.id.level_desc_two, 6);
    sViewsWithIds.put(R.id.low_level, 7);
    sViewsWithIds.put(R.id.me_level, 8);
    sViewsWithIds.put(R.id.non_vip, 9);
    sViewsWithIds.put(R.id.rich_widget, 10);
    sViewsWithIds.put(R.id.vip_head, 11);
    sViewsWithIds.put(R.id.vip_level_line, 12);
    sViewsWithIds.put(R.id.vip_name, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterNewVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: thirteen id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AdapterNewVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields. With none registered, onFieldChange is never
    // given anything to act on and returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (com.caldalio.image.YzImageView) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (View) bindings[9]
        , (com.live.common.ui.widget.RichWidget) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (ProgressBar) bindings[12]
        , (TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the first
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
    // Reports true for every variable id and keeps nothing; the variable argument has no effect on
    // the binding.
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
      // Taking and zeroing the flags under the lock pairs with invalidateAll. A later invalidation
      // sets 0x1 again and triggers another pass.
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
