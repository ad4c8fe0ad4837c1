/*
 * Finds the credit dialog's five views by id, passes them to DialogZoneCreditBinding and keeps the
 * LinearLayout root privately. mapBindings fills a six-slot array, with the root at 0 and the ids
 * in slots 1 to 5. invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * under the object's lock, and no view is updated by a rebind.
 */
package com.caldalio.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.live.common.ui.widget.HeadRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;

public class DialogZoneCreditBindingImpl extends DialogZoneCreditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 5 in the same order as the base constructor's parameters, so the casts
    // read straight through.
    sViewsWithIds.put(R.id.constrain_credit_root, 1);
    sViewsWithIds.put(R.id.iv_credit_close, 2);
    sViewsWithIds.put(R.id.recycler_evaluate, 3);
    sViewsWithIds.put(R.id.tv_no_comment, 4);
    sViewsWithIds.put(R.id.twink_refresh, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogZoneCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogZoneCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields and the five views in slot order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (HeadRecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TwinklingRefreshLayout) bindings[5]
        );
    // The root LinearLayout has no field in the base class, so it is held here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and queues the first rebind.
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
    // Accepts any id and value without storing them.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flags in one locked step; nothing else runs.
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
