/*
 * Shows one of two header rows according to an integer style. Style 1 shows tvTitle, style 2 shows
 * tvTitle1, and any other value, including null, hides both. setStyle stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings swaps out the flags under the lock and applies
 * visibility when bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMutiDialogHeaderBindingImpl extends ItemMutiDialogHeaderBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	private final android.widget.LinearLayout mboundView0;

  public ItemMutiDialogHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the root at index 0 and the two title layouts at indices 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
	private ItemMutiDialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvTitle.setTag(null);
		this.tvTitle1.setTag(null);
		setRootTag(root);
		// Leaves only bit 0x2 set, which the 0x3 mask covers, so the first bind applies visibility
		// from the current style.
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
    // Any other id returns false and leaves mStyle unchanged.
    if (164 == variableId) {
      setStyle((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

	public void setStyle(@Nullable Integer Style) {
		this.mStyle = Style;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(164);
		super.requestRebind();
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer Style = mStyle;
    boolean intStyle2 = false;
    boolean intStyle1 = false;
    int intStyle = 0;

    // Example: style 2 gives intStyle1 false and intStyle2 true, so tvTitle is gone and tvTitle1
    // is shown. A null style unboxes to 0 and hides both.
    if ((dirtyFlags & 0x3L) != 0) {

        // read style
        intStyle = ViewDataBinding.safeUnbox(Style);
        // read (style) == (1)
        intStyle1 = (intStyle) == (1);
        // read (style) == (2)
        intStyle2 = (intStyle) == (2);
    }
    // batch finished

    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are set in the same pass, and because the style cannot equal both 1 and 2, the
      // two views are never shown together.
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvTitle, intStyle1);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvTitle1, intStyle2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): style
    flag 1 (0x2L): null
    flag mapping end*/
}
