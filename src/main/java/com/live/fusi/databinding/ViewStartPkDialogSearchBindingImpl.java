/*
 * Concrete binding for the PK dialog search layout. It finds the root LinearLayout and the
 * RecyclerView, tracks three dirty bits, and sets up the recycler from the PkDialogView's view
 * model. setStep and setView each store their value, raise their bit, notify listeners and request
 * a rebind. executeBindings then reads mView and hands the list and binders to the recycler
 * adapter helper, but only when the view bit or the full-refresh bit is set and a view is present.
 * No list appears until setView has been given a non-null view.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewStartPkDialogSearchBindingImpl extends ViewStartPkDialogSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView goes to slot 1 and slot 0 holds the root, hence the 2 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewStartPkDialogSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewStartPkDialogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4. Because mView is still null at this point, the first pass skips the
    // recycler setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. The mask in executeBindings includes it, so it alone is
        // enough to rerun the recycler setup.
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
    boolean variableSet = true;
    // Ids other than step and view return false, and nothing is stored.
    if (com.live.fusi.BR.step == variableId) {
      setStep((Integer) variable);
    }
    else if (com.live.fusi.BR.view == variableId) {
      setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStep(@Nullable Integer Step) {
    this.mStep = Step;
    synchronized(this) {
        // Bit 0x1 records the step change. No expression tests it, so a step change by itself
        // schedules a pass that updates nothing.
        mDirtyFlags |= 0x1L;
    }
    // Listeners watching BR.step are told before the rebind is queued.
    notifyPropertyChanged(com.live.fusi.BR.step);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
    this.mView = View;
    synchronized(this) {
        // 0x2 is a bit that executeBindings tests, so a new view reconfigures the recycler on the
        // next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.live.fusi.BR.view);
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
    com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
    // Mask 0x6 is view (0x2) plus full refresh (0x4). After only setStep the flags are 0x1, and
    // 0x1 & 0x6 is 0, so the recycler is left alone. After setView the flags include 0x2, so the
    // setup runs. A null view skips the setup even when the bits are set, because getPkViewModel
    // would be called on it.
    if ((dirtyFlags & 0x6L) != 0 && view != null) {
        // The search rows, under the search box, from the view model's filtered list.
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, "vertical", 0.0f, 0, null, null, com.live.fusi.R.layout.view_pk_dialog_search_item, (java.util.List) view.getPkViewModel().getSelectSearchList(), null, view.getSearchViewBinder(), null, view.getSearchHeaderBinding(), null, null, null, null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): step
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
