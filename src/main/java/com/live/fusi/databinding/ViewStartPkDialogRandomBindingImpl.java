/*
 * Concrete binding for the random PK dialog layout. It locates the root LinearLayout and five
 * child views by id, passes the children to its superclass, and keeps a single dirty flag. It
 * accepts one variable, a PkDialogView, but no expression reads it, so executeBindings clears the
 * flags and never touches a view.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ViewStartPkDialogRandomBindingImpl extends ViewStartPkDialogRandomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the five ids
    // take slots 1 to 5 and the array needs 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ic_pk, 2);
    sViewsWithIds.put(R.id.ic_pk_wave, 3);
    sViewsWithIds.put(R.id.pkduishouzhong, 4);
    sViewsWithIds.put(R.id.tv_pk_mode_and_name, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewStartPkDialogRandomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills all 6 slots; the private constructor then casts them
    // in slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewStartPkDialogRandomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.caldalio.image.YzImageView) bindings[2]
        , (com.live.fusi.ui.biz.live.widget.newPk.pkCircle.PkAnimationWave) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.live.common.ui.widget.YzTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag the inflater left on the root. setRootTag then stores this binding on
    // the root, so a later bind on the same view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding defines, so it is the full dirty set.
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
    boolean variableSet = true;
    // Only BR.view is accepted. Any other id returns false, so the caller learns the variable is
    // not part of this layout.
    if (BR.view == variableId) {
      setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
    // Stores the value without setting a flag or requesting a rebind; executeBindings reads
    // nothing from it.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, which makes hasPendingBindings false once
      // the pass starts.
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
