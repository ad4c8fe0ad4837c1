/*
 * Maps a root LinearLayout and a RecyclerView from the game-menu layout and fills the RecyclerView
 * from the LiveGameMenuView variable. setView and invalidateAll set bits in mDirtyFlags under this
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock. When a bit is set and a view is present, it passes the view's game list and binder to
 * the recycler adapter helper.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.fusi.ui.biz.live.widget.live.LiveGameMenuView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ViewLiveGameMenuBindingImpl extends ViewLiveGameMenuBinding {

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
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public ViewLiveGameMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: slot 0 is the root LinearLayout and slot 1 is the
    // RecyclerView, with no id table needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewLiveGameMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so the binding can be found again from the root view.
    setRootTag(root);
    // Leaves a full refresh pending. The first executeBindings therefore runs even before a view
    // is set, and it binds nothing while mView is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced by the full-refresh bit 0x2.
        // The 0x3 test in executeBindings treats both bits alike.
        mDirtyFlags = 0x2L;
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
    // Only the view id is recognised. Any other id returns false and changes nothing, and a value
    // of another type fails the cast.
    if (BR.view == variableId) {
      setView((LiveGameMenuView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable LiveGameMenuView View) {
    this.mView = View;
    synchronized(this) {
        // Sets bit 0x1 under the lock that executeBindings uses to read and clear the flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observed field can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots the flags and clears them in one locked step, so bits set afterwards trigger a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveGameMenuView view = mView;
    // The games of the menu, each item bound by the menu's own binder (which reads the same list).
    if ((dirtyFlags & 0x3L) != 0 && view != null) {
      // Example: after setView the flags are 0x1, and 0x1 & 0x3 is nonzero, so the list is bound.
      // A flag value of 0 skips the call, and so does a null view even when the flags are set.
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.mboundView1, "horizontal", 0f, 0, null, null, R.layout.item_live_game, (java.util.List) view.getRespLiveGameList().getGameList(), view.getViewBinder(), null, null, null, null, null, null, null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
