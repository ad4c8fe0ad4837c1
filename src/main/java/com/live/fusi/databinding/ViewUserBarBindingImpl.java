/*
 * Concrete binding for the view_user_bar layout. It maps the root LinearLayout and eleven children
 * with ids into a twelve-slot array, then passes the children, cast to their field types, to its
 * superclass. The layout has no expressions, so the binding keeps one dirty bit, ignores
 * variables, and its executeBindings only clears the flags.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewUserBarBindingImpl extends ViewUserBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the order of the superclass constructor's parameters. Slot 0 is the
    // root, so the ids fill slots 1 to 11 and mapBindings needs 12 slots. For example, R.id.tv_num
    // maps to slot 8, which becomes tvNum.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_time, 1);
    sViewsWithIds.put(R.id.from_vip_icon, 2);
    sViewsWithIds.put(R.id.head_view, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.iv_slip_light, 5);
    sViewsWithIds.put(R.id.tv_from_name, 6);
    sViewsWithIds.put(R.id.tv_gift_name, 7);
    sViewsWithIds.put(R.id.tv_num, 8);
    sViewsWithIds.put(R.id.tv_to_user_name, 9);
    sViewsWithIds.put(R.id.user_bar_nickname, 10);
    sViewsWithIds.put(R.id.user_bar_nickname_sub, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewUserBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The views are found once here, so later reads of the fields need no lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewUserBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Setting it queues one rebind, which changes no view.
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
    // Reports success for any id without storing anything, because this binding has no variables.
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
      // Clearing the flags ends the pass and leaves hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
