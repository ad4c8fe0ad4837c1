/*
 * Connects the dialog_gem_box_send layout to the view fields of DialogGemBoxSendBinding. A static
 * table maps each view id to a slot, and mapBindings fills an array of the found views by that
 * table. The constructor hands slots 1 to 9 to the parent and keeps slot 0, the root. With no
 * variables and no observed fields, the dirty flag only records that a binding pass is pending,
 * and executeBindings clears it without touching any view.
 */
package com.caldalio.gembox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.R;

public class DialogGemBoxSendBindingImpl extends DialogGemBoxSendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts listed, mapBindings has no include tags to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indexes that the private constructor reads; slot
    // 0 is reserved for the root.
    sViewsWithIds.put(R.id.et_box_command, 1);
    sViewsWithIds.put(R.id.group_box_command, 2);
    sViewsWithIds.put(R.id.indicator_send_box_type, 3);
    sViewsWithIds.put(R.id.iv_box_refresh, 4);
    sViewsWithIds.put(R.id.iv_help, 5);
    sViewsWithIds.put(R.id.iv_recorder, 6);
    sViewsWithIds.put(R.id.recycler_box_price, 7);
    sViewsWithIds.put(R.id.tv_box_description, 8);
    sViewsWithIds.put(R.id.tv_send_box, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogGemBoxSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: nine id slots plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogGemBoxSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (View) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // The cast requires the layout's root to be a LinearLayout; otherwise construction throws
    // ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, now that its slot is filled.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil can return it for that view.
    setRootTag(root);
    // Sets bit 0 and schedules a pass, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and the lock keeps this write from interleaving with
        // executeBindings clearing the flags.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; right after construction the value is 0x1, so this returns
      // true until the pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since this class has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observed field exists that could change a view here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a flag set after this point survives
      // for the next pass.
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
