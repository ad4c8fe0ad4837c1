/*
 * Implements the video moment binding. The play view fills slot 1 and the bottom include's binding
 * fills slot 2. Changes to the screen or moment detail variables are forwarded to the include
 * during executeBindings, which then runs the include's bindings immediately. Invalidation,
 * pending checks and the lifecycle owner are mirrored onto the include, so it never lags behind
 * this binding.
 */
package com.caldalio.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldalio.post.BR;
import com.caldalio.post.R;

/**
 * A video moment, at the head of its detail list. Dirty bits: 0x1 momentDetailView, 0x2 respDetail, 0x4 a full refresh.
 */
public class ItemMomentDetailVideoBindingImpl extends ItemMomentDetailVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Index 0 is the root; slot 2 follows the play view in slot 1, so mapBindings gets 3 slots.
    sIncludes.setIncludes(0, new String[] {"layout_moment_detail_bottom"},
        new int[] {2},
        new int[] {R.layout.layout_moment_detail_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_texture_view_root, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMomentDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMomentDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutMomentDetailBottomBinding) bindings[2]
        , (com.caldalio.post.widget.MomentVideoItemPlayView) bindings[1]
        );
    // Containment lets the include's rebind requests go through this binding.
    setContainedBinding(this.bottomView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initial full refresh (0x4) makes the first pass forward both variables, even if they are
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Resets the include as a whole, including values this binding never forwards.
    bottomView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own bits, so either source of pending work returns true.
    if (bottomView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.momentDetailView == variableId) {
      setMomentDetailView((com.caldalio.post.contract.MomentDetailContract.View) variable);
    }
    else if (BR.respDetail == variableId) {
      setRespDetail((com.caldalio.entity.moments.RespMomentDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View MomentDetailView) {
    this.mMomentDetailView = MomentDetailView;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.momentDetailView);
    super.requestRebind();
  }

  @Override
  public void setRespDetail(@Nullable com.caldalio.entity.moments.RespMomentDetail RespDetail) {
    this.mRespDetail = RespDetail;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.respDetail);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Called after the superclass has recorded the owner, so both bindings observe under one
    // lifecycle.
    bottomView.setLifecycleOwner(lifecycleOwner);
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
    // 0x5 covers momentDetailView and full refresh, and 0x6 covers respDetail and full refresh.
    // setRespDetail alone leaves 0x2, so only the second branch runs.
    if ((dirtyFlags & 0x5L) != 0) {
      this.bottomView.setMomentDetailView(mMomentDetailView);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.bottomView.setMoment(mRespDetail);
    }
    // Flushes the include's pending bindings within this same pass.
    executeBindingsOn(bottomView);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): momentDetailView
      flag 1 (0x2L): respDetail
      flag 2 (0x4L): null
  flag mapping end*/
}
