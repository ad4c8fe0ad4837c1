/*
 * Binds the VIP rank page through a three-bit dirty mask: setVariable marks refreshView (0x1) or
 * refreshViewmodel (0x2), and invalidateAll marks everything (0x4). executeBindings forwards only
 * the marked variables to the included list, then rebinds that list and, once inflated, the
 * rank_vip stub. No LiveData is observed here, so onFieldChange ignores every change.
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
import com.caldalio.rank.R;

/**
 * The refresh list included from merge_refresh_common_list, which gets both refresh variables, and
 * the prompt of a viewer who is not a VIP in the rank_vip stub.
 */
public class FragmentRankVipBindingImpl extends FragmentRankVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root is 0, the stub is 1 and the included list is 2, which sits inside the
    // root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
            new String[] {"merge_refresh_common_list"},
            new int[] {2},
            new int[] {com.live.common.R.layout.merge_refresh_common_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_vip, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.live.common.databinding.MergeRefreshCommonListBinding mboundView02;
  // variables
  @Nullable
  private com.live.common.base.refresh.IRefresh mRefreshView;
  @Nullable
  private com.live.common.base.CommonRefreshViewModel mRefreshViewmodel;

  public FragmentRankVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRankVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing in this layout is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (com.live.common.databinding.MergeRefreshCommonListBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    // Lets the stub's layout, once inflated, be bound as a child of this binding.
    this.rankVip.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone reruns both forwarding blocks, since 0x5 and 0x6 both contain it.
        mDirtyFlags = 0x4L;
    }
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return mboundView02.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    long flag;
    // Unknown ids return false and leave the flags untouched; setting refreshViewmodel, for
    // example, ORs 0x2 into the mask before the rebind is requested.
    if (BR.refreshView == variableId) {
      this.mRefreshView = (com.live.common.base.refresh.IRefresh) variable;
      flag = 0x1L;
    }
    else if (BR.refreshViewmodel == variableId) {
      this.mRefreshViewmodel = (com.live.common.base.CommonRefreshViewModel) variable;
      flag = 0x2L;
    }
    else {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= flag;
    }
    notifyPropertyChanged(variableId);
    super.requestRebind();
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, so LiveData read by the included list follows the same lifecycle.
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the lock, so bits set during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A mask of 0x2, for example, skips this block and forwards only the view model below.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView02.setRefreshView(mRefreshView);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView02.setRefreshViewmodel(mRefreshViewmodel);
    }
    // The child still runs any pending bindings of its own, even when no flag here was set.
    executeBindingsOn(mboundView02);
    if (rankVip.getBinding() != null) {
      executeBindingsOn(rankVip.getBinding());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refreshView
      flag 1 (0x2L): refreshViewmodel
      flag 2 (0x4L): null
  flag mapping end*/
}
