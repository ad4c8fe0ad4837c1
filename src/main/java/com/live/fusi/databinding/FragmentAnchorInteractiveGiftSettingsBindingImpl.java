/*
 * Concrete binding whose root is a LinearLayout with seven id'd children. mapBindings gathers them
 * into an eight-slot array using sViewsWithIds, and the private constructor casts slots 1 to 7
 * into the superclass constructor's view parameters. No expressions or variables are bound, so
 * after construction the only activity is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.live.common.ui.widget.YZTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentAnchorInteractiveGiftSettingsBindingImpl extends FragmentAnchorInteractiveGiftSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers follow the ids in alphabetical order, from btn_add_performance at 1 to
    // tv_interaction_count at 7. The highest slot plus one gives the 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_add_performance, 1);
    sViewsWithIds.put(R.id.iv_master_switch, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.tv_gift_interaction_desc, 5);
    sViewsWithIds.put(R.id.tv_gift_interaction_title, 6);
    sViewsWithIds.put(R.id.tv_interaction_count, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAnchorInteractiveGiftSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAnchorInteractiveGiftSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast is checked at runtime; if the view with id iv_master_switch were not an ImageView,
    // construction would fail here with ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (YZTitleBar) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to identify the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0 and schedules the first rebind after every
    // field is assigned.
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
    // No variables exist, so any id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The read and reset happen under the lock, so a concurrent invalidateAll is never
    // half-applied, and nothing further is written to the views.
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
