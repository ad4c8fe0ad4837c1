/*
 * Binds fragment_pei_ban, whose root ConstraintLayout holds one included merge_refresh_common_list
 * layout; both variables set here are forwarded into that inner binding. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then swaps the flags to zero and pushes only the values whose bits were set. The inner binding
 * shares this binding's lifecycle owner, invalidation and pending state.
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

public class FragmentPeiBanBindingImpl extends FragmentPeiBanBinding {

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

  public FragmentPeiBanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills a two-slot array from the include table:
    // the root goes in slot 0 and the included binding in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentPeiBanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Bit 0x4 on its own forces a full refresh, because executeBindings tests it in both of
        // its masks, 0x5 and 0x6.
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
    // The local field count is 0, so no observable is ever registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.common.base.CommonRefreshViewModel refreshViewmodel = mRefreshViewmodel;
    com.live.common.base.refresh.IRefresh refreshView = mRefreshView;
    long dirtyFlagsAny = 0;

    // For example, after only setRefreshView the flags are 0x2: 0x2 & 0x5 is 0, so the view model
    // is not pushed, while 0x2 & 0x6 is 0x2, so the refresh view is.
    dirtyFlagsAny = dirtyFlags & 0x5L;

    if ((dirtyFlags & 0x6L) != 0) {
          this.mboundView01.setRefreshView(refreshView);
    }
    if (dirtyFlagsAny != 0) {
          this.mboundView01.setRefreshViewmodel(refreshViewmodel);
    }
    // Runs the inner binding's pending work in this same pass, so it does not wait for a later
    // frame.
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
