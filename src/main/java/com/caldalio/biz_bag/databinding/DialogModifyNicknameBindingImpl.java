/*
 * Concrete binding of dialog_modify_nickname. The constructor maps four slots (the root layout,
 * the two views with ids and a confirm text with no id), casts them and marks the binding dirty.
 * The first executeBindings then attaches the confirm click listener. The dialog variable is only
 * stored, never observed, and the listener reads it at click time, so changing it needs no rebind.
 */
package com.caldalio.biz_bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;
import com.taltarex.bag.ModifyNickNameDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.BR;
import com.caldalio.biz_bag.R;

public class DialogModifyNicknameBindingImpl extends DialogModifyNicknameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids take slots 1 and 2. Slot 0 is the root and slot 3 is the confirm text, found without
    // an id, which is why mapBindings is sized 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_edit, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DialogModifyNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogModifyNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    // Only BR.dialog is accepted; any other id returns false, telling the caller it is not a
    // variable of this layout.
    if (BR.dialog == variableId) {
      setDialog((ModifyNickNameDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable ModifyNickNameDialog Dialog) {
    // No dirty flag is set here, because the listener looks up mDialog when clicked, so the new
    // dialog is used without rebinding.
    this.mDialog = Dialog;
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
    // Flag 0x1 is set only by invalidateAll, so the listener is installed on the first binding and
    // again after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // The confirm button hands the text to the dialog given at click time.
      mboundView3.setOnClickListener(v -> { if (mDialog != null) mDialog.onConfirm(); });
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
