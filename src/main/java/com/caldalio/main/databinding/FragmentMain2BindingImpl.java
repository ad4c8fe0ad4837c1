/*
 * Implements the fragment_main2 binding by mapping eight slots once at construction: the root
 * LinearLayout plus seven id-mapped views, which are cast and handed to the base fields. No
 * variables or expressions are declared, so the dirty flag only marks a pending pass that
 * executeBindings clears.
 */
package com.caldalio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldalio.main.R;

public class FragmentMain2BindingImpl extends FragmentMain2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the put order, 1 for the container through 7 for the start-live tab; each
    // number must match the bindings index cast in the private constructor.
    sViewsWithIds.put(R.id.main_container, 1);
    sViewsWithIds.put(R.id.start_live_tips, 2);
    sViewsWithIds.put(R.id.tab_friend, 3);
    sViewsWithIds.put(R.id.tab_home, 4);
    sViewsWithIds.put(R.id.tab_me, 5);
    sViewsWithIds.put(R.id.tab_message, 6);
    sViewsWithIds.put(R.id.tab_start_live, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMain2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 and the seven mapped views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMain2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each bindings index is cast to its view type; for example, index 4, mapped from tab_home,
    // becomes the tabHome TextView.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks flag 0 and requests the first pass.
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
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
