/*
 * Wires an IRefresh screen to a SmartRefreshLayout and its RecyclerView. Setting refreshView marks
 * the binding dirty, and the next executeBindings pass installs the adapter, layout manager and
 * pull listeners through bindList. The same pass registers the screen's startRefresh and
 * finishRefresh LiveData in local slots 0 and 1. When either changes, onFieldChange sets that
 * slot's flag, and the following pass starts or ends the refresh if the value is true.
 */
package com.live.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.common.BR;
import com.live.common.R;

public class MergeRefreshCommonListBindingImpl extends MergeRefreshCommonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public MergeRefreshCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // The root is an array of top-level views; with no id map, count 3 covers the LinearLayout,
    // the refresh layout and the list, found by their binding tags at slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MergeRefreshCommonListBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Two local fields back the LiveData registrations in slots 0 and 1.
    super(bindingComponent, root[0], 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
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
    boolean variableSet = true;
    // An unknown id leaves variableSet false, which tells the caller this layout has no such
    // variable.
    if (BR.refreshView == variableId) {
      setRefreshView((com.live.common.base.refresh.IRefresh) variable);
    }
    else if (BR.refreshViewmodel == variableId) {
      setRefreshViewmodel((com.live.common.base.CommonRefreshViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefreshView(@Nullable com.live.common.base.refresh.IRefresh RefreshView) {
    this.mRefreshView = RefreshView;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebind the list and re-register both LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.refreshView);
    super.requestRebind();
  }

  @Override
  public void setRefreshViewmodel(@Nullable com.live.common.base.CommonRefreshViewModel Refreshviewmodel) {
    this.mRefreshViewmodel = Refreshviewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local fields 0 refreshView.startRefresh and 1 refreshView.finishRefresh
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Slot 0 (startRefresh) maps to 0x4 and any other slot to 0x8. For example, finishRefresh
      // posting true arrives as slot 1 and sets 0x8; returning true then leads to a pass that ends
      // the refresh.
      mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.common.base.refresh.IRefresh refreshView = mRefreshView;
    // The list shows the screen's adapter; pulling down refreshes it and pulling up loads the
    // next page through the screen.
    if ((dirtyFlags & 0x3L) != 0 && refreshView != null) {
      // The mask 0x3L matches a full invalidation (0x1) or a new screen (0x2); with a null screen,
      // the previous adapter and listeners stay in place.
      bindList(mboundView1, mboundView2, refreshView);
    }
    // The screen's autoRefresh() starts the layout's refresh, and its finishRefresh ends it.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null argument drops the slot's old LiveData, and LiveData changes reach onFieldChange
      // only once a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, refreshView != null ? refreshView.getStartRefresh() : null);
      updateLiveDataRegistration(1, refreshView != null ? refreshView.getFinishRefresh() : null);
    }
    // safeUnbox turns a null value into false, so only a true value starts the refresh.
    if ((dirtyFlags & 0x4L) != 0 && refreshView != null && androidx.databinding.ViewDataBinding.safeUnbox(refreshView.getStartRefresh().getValue())) {
      mboundView1.autoRefresh();
    }
    if ((dirtyFlags & 0x8L) != 0 && refreshView != null && androidx.databinding.ViewDataBinding.safeUnbox(refreshView.getFinishRefresh().getValue())) {
      mboundView1.finishRefresh();
    }
  }

  /** Also the plain refresh list's (RefreshCommonListBindingImpl), which lays out the same two views. */
  static void bindList(com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView list,
      com.live.common.base.refresh.IRefresh refreshView) {
    // A layout manager that is already set is kept; otherwise a vertical LinearLayoutManager is
    // added.
    if (list.getLayoutManager() == null) {
      list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
    }
    // Without an adapter of the screen's own, the rows are the screen's list in its refreshId layout, bound by its viewBinder.
    list.setAdapter(refreshView.getBaseBindingAdapter() != null ? refreshView.getBaseBindingAdapter()
        : new com.live.common.ui.bindingadapter.RecyclerBindingAdapter<>(null, refreshView.getList(), refreshView.getRefreshId(), refreshView.getViewBinder(), null, null));
    // Each call replaces both listeners, so pull gestures go to the screen passed last.
    refreshLayout.setOnRefreshListener(layout -> refreshView.refresh());
    refreshLayout.setOnLoadMoreListener(layout -> refreshView.loadMore());
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): refreshView
      flag 2 (0x4L): refreshView.startRefresh
      flag 3 (0x8L): refreshView.finishRefresh
  flag mapping end*/
}
