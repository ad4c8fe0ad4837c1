/*
 * Concrete binding for view_zuojia_enter_room that finds the root LinearLayout and seven views by
 * id, then passes the seven to the parent's fields. The static block maps each id to a slot.
 * mapBindings fills an eight-slot array from that table, and the private constructor casts slots 1
 * to 7 in the same order as the parent's parameters. invalidateAll sets bit 0 and requests a
 * rebind, and executeBindings only clears the flags under the lock.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewZuojiaEnterRoomBindingImpl extends ViewZuojiaEnterRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 7 must match the casts in the private constructor; for example, slot 4 holds the
    // view with id car_webp and is passed on as carWebp.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_message, 1);
    sViewsWithIds.put(R.id.big_motoring, 2);
    sViewsWithIds.put(R.id.car_middle_webp, 3);
    sViewsWithIds.put(R.id.car_webp, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.tv_message, 6);
    sViewsWithIds.put(R.id.ultra_motoring, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewZuojiaEnterRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 for the root and slots 1 to 7 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewZuojiaEnterRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3, 4 and 7 are all cast to ZuojiaView, so if the id table and this argument list
    // got out of step, the casts would still pass and only the field assignments would be wrong.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.live.fusi.ui.biz.live.widget.ZuojiaView) bindings[2]
        , (com.live.fusi.ui.biz.live.widget.ZuojiaView) bindings[3]
        , (com.live.fusi.ui.biz.live.widget.ZuojiaView) bindings[4]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (com.live.fusi.ui.biz.live.widget.ZuojiaView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's mapping tag is removed; setRootTag then records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // The binding has no variables, yet it reports every id as accepted.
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
      // Reset under the lock, so an invalidateAll racing with this call still leaves a flag set.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
