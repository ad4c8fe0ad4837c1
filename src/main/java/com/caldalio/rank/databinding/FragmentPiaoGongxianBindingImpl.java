/*
 * Binds fragment_piao_gongxian, whose root ConstraintLayout contains one included
 * merge_refresh_common_list layout that receives both variables set here. Setters record the
 * value, set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears the flags, then forwards only the values whose bits were set. The included
 * binding follows this one's lifecycle owner, invalidation and pending-binding checks.
 */
package com.caldalio.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldalio.rank.BR;
import com.live.common.base.CommonRefreshViewModel;
import com.live.common.base.refresh.IRefresh;

public class FragmentPiaoGongxianBindingImpl extends FragmentPiaoGongxianBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"merge_refresh_common_list"},
            new int[] {1},
            new int[] {com.live.common.R.layout.merge_refresh_common_list});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.live.common.databinding.MergeRefreshCommonListBinding mboundView01;

  public FragmentPiaoGongxianBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are filled: slot 0 holds the root, and slot 1 holds the included binding that the
    // include table attaches to that root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentPiaoGongxianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    this.listRoot.setTag(null);
    this.mboundView01 = (com.live.common.databinding.MergeRefreshCommonListBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 is a full refresh, since both execute masks, 0x5 and 0x6, contain it.
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included binding counts as pending here too.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.refreshViewmodel == variableId) {
      setRefreshViewmodel((com.live.common.base.CommonRefreshViewModel) variable);
    }
    else if (BR.refreshView == variableId) {
      setRefreshView((com.live.common.base.refresh.IRefresh) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefreshViewmodel(@Nullable CommonRefreshViewModel Refreshviewmodel) {
    this.mRefreshViewmodel = Refreshviewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.refreshViewmodel);
    super.requestRebind();
  }
  @Override
  public void setRefreshView(@Nullable IRefresh RefreshView) {
    this.mRefreshView = RefreshView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.refreshView);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (the local field count is 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read and the reset happen together under the lock, so a concurrent setter sets its bit
      // again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.common.base.CommonRefreshViewModel refreshViewmodel = mRefreshViewmodel;
    com.live.common.base.refresh.IRefresh refreshView = mRefreshView;
    long dirtyFlagsAny = 0;

    // For example, after only setRefreshViewmodel the flags are 0x1: 0x1 & 0x5 is nonzero, so the
    // view model is forwarded, while 0x1 & 0x6 is 0, so the refresh view is skipped.
    dirtyFlagsAny = dirtyFlags & 0x5L;

    if ((dirtyFlags & 0x6L) != 0) {
          this.mboundView01.setRefreshView(refreshView);
    }
    if (dirtyFlagsAny != 0) {
          this.mboundView01.setRefreshViewmodel(refreshViewmodel);
    }
    // Executes the inner binding now, in the same pass as this one.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refreshViewmodel
      flag 1 (0x2L): refreshView
      flag 2 (0x4L): null
    flag mapping end*/
}
