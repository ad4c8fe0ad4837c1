/*
 * Finds the five id'd views of dialog_zhai_related_setting and hands them to the parent's fields.
 * The layout binds no expressions. The static table gives each id a slot in the array that
 * mapBindings returns, and the constructor reads those slots in the same order. A rebind only
 * clears the dirty flag.
 */
package com.caldalio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.R;

public class DialogZhaiRelatedSettingBindingImpl extends DialogZhaiRelatedSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 is the root. Changing a number here means changing
    // the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constrain_setting_root, 1);
    sViewsWithIds.put(R.id.iv_receive_switch, 2);
    sViewsWithIds.put(R.id.iv_shake_switch, 3);
    sViewsWithIds.put(R.id.iv_voice_switch, 4);
    sViewsWithIds.put(R.id.view_clear_unread, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogZhaiRelatedSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root at 0 plus the five views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogZhaiRelatedSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means the binding observes no fields, which matches onFieldChange never reporting a
    // change.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (View) bindings[5]
        );
    // The root is a LinearLayout, separate from the ConstraintLayout in slot 1.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single full-rebind flag, and requestRebind then schedules executeBindings.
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
    // The layout has no variables, so every id returns true and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and zeroed in one locked step, so hasPendingBindings reports false after
    // this pass until the next invalidateAll.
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
