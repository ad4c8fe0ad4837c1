/*
 * Fills the back bar from four variables that share one dirty bit. Any setter stores its value,
 * sets 0x1, notifies observers of that property and requests a rebind. executeBindings then writes
 * all four values to the views at once. The title and count views are found by id through
 * sViewsWithIds, the root by its tag, and the root is then tagged with this binding.
 */
package com.caldalio.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.BR;
import com.caldalio.invitation.R;

public class LayoutInvitationBackBindingImpl extends LayoutInvitationBackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_back_title maps to slot 1 and tv_back_count to slot 2 of the array mapBindings fills;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back_title, 1);
    sViewsWithIds.put(R.id.tv_back_count, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView tvBackTitle;
  @NonNull
  private final android.widget.TextView tvBackCount;

  public LayoutInvitationBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the tagged root and the two TextViews found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutInvitationBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBackTitle = (android.widget.TextView) bindings[1];
    // Views found by id carry no binding tag, so unlike the root they need no setTag(null).
    this.tvBackCount = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag: full invalidation and every setter set this same bit.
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
    // An unknown id returns false; a value of the wrong type throws ClassCastException.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.count == variableId) {
      setCount((String) variable);
    }
    else if (BR.showTextCount == variableId) {
      // A null value throws NullPointerException while unboxing instead of returning false.
      setShowTextCount((boolean) (Boolean) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding about the new title; the view update
    // comes separately from the rebind.
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable String Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
    // Because every setter sets the same bit, several calls before a rebind are applied together
    // by one executeBindings.
    super.requestRebind();
  }

  @Override
  public void setShowTextCount(boolean ShowTextCount) {
    this.mShowTextCount = ShowTextCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showTextCount);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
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
    // every variable is applied together whenever one of them changed
    if ((dirtyFlags & 0x1L) != 0) {
      // Example: setShowTextCount(false) then setCount("3") stores 3 in tv_back_count but leaves
      // it GONE; a later setShowTextCount(true) shows 3 without setting the count again.
      tvBackTitle.setText(mTitle);
      tvBackCount.setText(mCount);
      tvBackCount.setVisibility(mShowTextCount ? android.view.View.VISIBLE : android.view.View.GONE);
      // A null mOnClick replaces any listener set earlier.
      mboundView0.setOnClickListener(mOnClick);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): any variable
  flag mapping end*/
}
