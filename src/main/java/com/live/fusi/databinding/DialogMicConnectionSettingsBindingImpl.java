/*
 * Concrete binding for the mic-connection settings dialog that maps the layout's three views and
 * wires one click listener. Its only dirty bit, 0x1, is set by invalidateAll. executeBindings
 * clears that bit and attaches the listener on the same pass. setDialog just stores the dialog,
 * and the callback reads it when the view is clicked.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class DialogMicConnectionSettingsBindingImpl extends DialogMicConnectionSettingsBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recyclerview takes slot 1, while the root and the tagged TextView take slots 0 and 2; that
    // is why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public DialogMicConnectionSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogMicConnectionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    // Must follow the creation of mCallback1, so the scheduled bind has a listener to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // A repeated bind only reattaches the same listener, so calling this again is harmless.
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
    if (com.live.fusi.BR.dialog == variableId) {
      setDialog((com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog) variable);
    }
    else {
      // Any id other than BR.dialog is rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog Dialog) {
    // No dirty bit and no rebind: the variable matters only inside the click callback.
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
    // Save (dialog.save()) sends the picked way to the server; the dialog is read at the tap.
    if ((dirtyFlags & 0x1L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Copied to a local so the null check and the call see the same dialog; a click before
    // setDialog does nothing.
    com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog dialog = mDialog;
    if (dialog != null) {
      dialog.save();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
