/*
 * Wraps an included item_base_rank binding in a ConstraintLayout root and passes both of its
 * variables straight through. setView and setBean store the value, set a dirty bit, notify
 * property observers and request a rebind. executeBindings then copies each changed value into the
 * included binding and runs that binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding, so the two behave as one.
 */
package com.caldalio.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.BR;
import com.caldalio.rank.R;

/**
 * Forwards bean and view unchanged to the included item_base_rank binding.
 */
public class ItemShiKanBindingImpl extends ItemShiKanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: 0 is the root ConstraintLayout and 1 the included binding, which sits directly under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Slot 0 is the parent. The three arrays pair the include's tag name with its slot, 1, and
    // with the layout it inflates.
    sIncludes.setIncludes(0,
        new String[] {"item_base_rank"},
        new int[] {1},
        new int[] {R.layout.item_base_rank});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ItemBaseRankBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

  public ItemShiKanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemShiKanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The included binding sits at slot 1 even though the field is named mboundView0; slot 0 is
    // the root ConstraintLayout.
    this.mboundView0 = (ItemBaseRankBinding) bindings[1];
    // Registering it as contained sends a rebind that the included binding requests through this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate sets bit 0x4 here and also invalidates the included binding, so both
        // redraw completely.
        mDirtyFlags = 0x4L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending when either this binding or the included one still has work left.
    return mboundView0.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Both ids go through the typed setters, so property observers are notified; any other id
    // returns false.
    if (BR.view == variableId) {
      setView((com.caldalio.proxy.BaseRankProxy) variable);
    }
    else if (BR.bean == variableId) {
      setBean((com.caldalio.entity.main.IRank) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.caldalio.proxy.BaseRankProxy View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that view changed; the included binding gets the
    // new value only on the next pass.
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable com.caldalio.entity.main.IRank Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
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
    // 0x5 means a view change or a full invalidate; 0x6 means a bean change or a full invalidate.
    // Example: setBean alone leaves the flags at 0x2. Then 0x2 & 0x5 is 0, so setView is skipped,
    // and 0x2 & 0x6 is 2, so only setBean runs. A null value is passed on as null.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setView(mView);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setBean(mBean);
    }
    // Runs the included binding's pass right after its variables are set, so both redraw in the
    // same pass.
    executeBindingsOn(mboundView0);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
  flag mapping end*/
}
