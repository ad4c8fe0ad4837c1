/*
 * Fills the credit header binding. A static table assigns each of the nine child ids a slot, and
 * the public constructor collects them into a ten-slot array by walking the inflated tree. The
 * private constructor casts slots 1 to 9 into the parent's fields and keeps slot 0 as the root
 * LinearLayout. Binding state is a single dirty bit, raised by invalidateAll and cleared under the
 * object's lock by executeBindings. setVariable accepts every id, and onFieldChange reports no
 * change.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class ViewZoneAnchorCreditHeadBindingImpl extends ViewZoneAnchorCreditHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_star_bar, 1);
    sViewsWithIds.put(R.id.percent_circle_progress, 2);
    sViewsWithIds.put(R.id.view_evaluate_progress_five_star, 3);
    sViewsWithIds.put(R.id.view_evaluate_progress_four_star, 4);
    sViewsWithIds.put(R.id.view_evaluate_progress_one_star, 5);
    sViewsWithIds.put(R.id.view_evaluate_progress_three_star, 6);
    // Slot numbers follow the id names alphabetically, so the two-star bar is slot 7 and is passed
    // as the last of the five ProgressBar arguments.
    sViewsWithIds.put(R.id.view_evaluate_progress_two_star, 7);
    sViewsWithIds.put(R.id.yztv_comment_score, 8);
    sViewsWithIds.put(R.id.yztv_comment_total, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewZoneAnchorCreditHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewZoneAnchorCreditHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.live.common.ui.widget.CustomStarBar) bindings[1]
        , (com.live.common.ui.widget.PercentCircleProgress) bindings[2]
        , (ProgressBar) bindings[3]
        , (ProgressBar) bindings[4]
        , (ProgressBar) bindings[5]
        , (ProgressBar) bindings[6]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Because this runs after the field initializer, the starting all-ones value is replaced by
    // 0x1 and a first rebind is requested.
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
