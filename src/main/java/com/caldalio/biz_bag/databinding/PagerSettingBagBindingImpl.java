/*
 * Binding for the pager page layout that, beyond tracking dirty state, wires its
 * SmartRefreshLayout to a view object. When setVariable gets the view id and a non-null value, it
 * looks up R.id.reFreshLayout under the root and installs a refresh listener that calls the view's
 * refresh. This wiring happens during setVariable, not in executeBindings, which only clears the
 * flags.
 */
package com.caldalio.biz_bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.R;

public class PagerSettingBagBindingImpl extends PagerSettingBagBinding {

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

  public PagerSettingBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only the root fills a slot; the refresh layout is looked up later by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PagerSettingBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange is never reached by an observable.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, although no view takes bound values.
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
    // A null view is skipped, which leaves any listener from an earlier call in place.
    if (com.caldalio.biz_bag.BR.view == variableId && variable != null) {
      // A pull on the page, or its autoRefresh, reloads the page's items.
      com.taltarex.bag.SettingBagContract.SettingBagView view = (com.taltarex.bag.SettingBagContract.SettingBagView) variable;
      // Found with findViewById on each call, because this layout maps no ids through mapBindings.
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = getRoot().findViewById(R.id.reFreshLayout);
      // The lambda captures this view object, so each non-null call replaces the listener with one
      // bound to the newest view.
      refresh.setOnRefreshListener(layout -> view.refresh());
    }
    // True is returned for every id, including a null or unrelated variable.
    return true;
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
      // There are no bound values, so clearing the flags only ends the pending state.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
