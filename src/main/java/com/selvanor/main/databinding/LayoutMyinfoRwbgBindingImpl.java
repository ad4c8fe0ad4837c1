/*
 * Binding for layout_myinfo_rwbg that keeps the root LinearLayout and puts a click listener on the
 * view with id tv_iam_anchor. setVariable stores the page object in mView, and the listener reads
 * mView only when a click happens. A click before the variable is set, or after it is set to null,
 * does nothing. No bound expression reads mView, so executeBindings only takes and clears the
 * dirty flags.
 */
package com.selvanor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.R;

public class LayoutMyinfoRwbgBindingImpl extends LayoutMyinfoRwbgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The 1 is the slot in the bindings array: mapBindings puts the view with this id there, and
    // the constructor reads it as bindings[1].
    sViewsWithIds.put(R.id.tv_iam_anchor, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private com.caldalio.myinfo.IMyInfoImpl mView;

  public LayoutMyinfoRwbgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: slot 0 holds the root and slot 1 holds tv_iam_anchor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutMyinfoRwbgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The "I am an anchor" entry opens the anchor centre through the page's view.
    ((View) bindings[1]).setOnClickListener(v -> {
      if (mView != null) mView.goIamAnchor();
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and setting it marks a full rebind as pending.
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
    if (com.selvanor.main.BR.view == variableId) {
      // A value that is not an IMyInfoImpl throws ClassCastException; null passes and turns the
      // click into a no-op.
      mView = (com.caldalio.myinfo.IMyInfoImpl) variable;
      return true;
    }
    // Returning false tells the caller that this binding has no variable with that id.
    return false;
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
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
