/*
 * Concrete binding for view_home_default_layout. It maps nine view ids to slots 1 to 9, lets
 * mapBindings fill a ten-slot array from the root, and passes the casts to the superclass as its
 * public fields. Slot 0 is the LinearLayout root. The layout binds no expressions, so
 * executeBindings only clears the dirty bits under the object's lock.
 */
package com.live.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public class ViewHomeDefaultLayoutBindingImpl extends ViewHomeDefaultLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots in the order the constructor casts them. For example, R.id.root_cl goes to
    // slot 5 and is passed as a plain View for rootCl.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_tips2, 1);
    sViewsWithIds.put(R.id.home_you, 2);
    sViewsWithIds.put(R.id.img_bg, 3);
    sViewsWithIds.put(R.id.notice_tips, 4);
    sViewsWithIds.put(R.id.root_cl, 5);
    sViewsWithIds.put(R.id.tv_btn, 6);
    sViewsWithIds.put(R.id.tv_search_more, 7);
    sViewsWithIds.put(R.id.tv_tips, 8);
    sViewsWithIds.put(R.id.tv_will_like, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewHomeDefaultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 is the root at slot 0 plus the nine id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewHomeDefaultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // Only the root is kept here, because the nine id views are held by the superclass.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 so hasPendingBindings reports true until the first executeBindings pass.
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
    // Returns true for any id without storing it, as the layout declares no variables.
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
      // The read and the reset share one lock, so an invalidateAll running at the same time is not
      // lost.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
