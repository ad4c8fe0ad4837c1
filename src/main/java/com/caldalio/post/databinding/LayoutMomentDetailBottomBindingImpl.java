/*
 * Implements the moment footer binding, whose only job is feeding the moment and the moment detail
 * view to the like list. Each setter ORs in its dirty bit and requests a rebind; executeBindings
 * takes and clears the bits under the lock and forwards only what changed, with the full-refresh
 * bit from invalidateAll included in both masks so the first pass forwards both values.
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
 * The foot of a moment's content. Dirty bits: 0x1 moment, 0x2 momentDetailView, 0x4 a full refresh.
 */
public class LayoutMomentDetailBottomBindingImpl extends LayoutMomentDetailBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The like list gets index 1 in the array mapBindings fills; index 0 is the root.
    sViewsWithIds.put(R.id.recycler_view_like_user, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutMomentDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: the root and the like list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutMomentDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caldalio.post.widget.LikeUserRecyclerView) bindings[1]
        );
    // Clearing the root's plain tag and calling setRootTag leaves this binding recorded on the
    // root for later bind calls.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a full refresh so the list is given both values on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits, since 0x4 is part of every mask below.
        mDirtyFlags = 0x4L;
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
    // Returns false for a BR id this layout does not declare, leaving both variables unchanged.
    boolean variableSet = true;
    if (BR.moment == variableId) {
      setMoment((com.caldalio.entity.moments.RespMomentDetail) variable);
    }
    else if (BR.momentDetailView == variableId) {
      setMomentDetailView((com.caldalio.post.contract.MomentDetailContract.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoment(@Nullable com.caldalio.entity.moments.RespMomentDetail Moment) {
    this.mMoment = Moment;
    // Set under the lock that executeBindings takes, so a set racing a rebind is applied in that
    // pass or the next.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.moment);
    super.requestRebind();
  }

  @Override
  public void setMomentDetailView(@Nullable com.caldalio.post.contract.MomentDetailContract.View MomentDetailView) {
    this.mMomentDetailView = MomentDetailView;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.momentDetailView);
    super.requestRebind();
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
    // 0x5 is the moment bit or the full refresh; a null moment is never forwarded, so the list
    // keeps its previous one.
    if ((dirtyFlags & 0x5L) != 0 && mMoment != null) {
      // the users shown are those who liked this moment
      this.recyclerViewLikeUser.setMoment(mMoment);
    }
    // 0x6 is the detail-view bit or the full refresh; null is forwarded here, unlike the moment.
    if ((dirtyFlags & 0x6L) != 0) {
      this.recyclerViewLikeUser.setMomentDetailView(mMomentDetailView);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moment
      flag 1 (0x2L): momentDetailView
      flag 2 (0x4L): null
  flag mapping end*/
}
