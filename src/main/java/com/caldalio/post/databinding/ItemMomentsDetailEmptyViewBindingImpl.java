/*
 * Implements the empty-list row binding. setTips stores the string, marks bit 0x1 and requests a
 * rebind. executeBindings later clears the bits and copies the string into the tips view.
 * Construction maps the root and the text view into two slots and schedules a first full bind.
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
 * The empty row of a comment list. Dirty bits: 0x1 tips, 0x2 a full refresh.
 */
public class ItemMomentsDetailEmptyViewBindingImpl extends ItemMomentsDetailEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tips view takes slot 1 after the root's slot 0, so mapBindings receives 2.
    sViewsWithIds.put(R.id.tv_tips, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMomentsDetailEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMomentsDetailEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initial full refresh (0x2) makes the first pass set the text even when no tips have been
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.tips == variableId) {
      setTips((java.lang.String) variable);
    }
    else {
      // Any id other than tips is reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTips(@Nullable java.lang.String Tips) {
    // Written before the bit is raised, so the next bind reads this value.
    this.mTips = Tips;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tips);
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
    // 0x3 joins tips 0x1 and full refresh 0x2, so either one rewrites the text. With null tips,
    // the view shows empty text.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTips.setText(mTips);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tips
      flag 1 (0x2L): null
  flag mapping end*/
}
