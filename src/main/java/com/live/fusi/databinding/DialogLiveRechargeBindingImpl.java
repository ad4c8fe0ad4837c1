/*
 * Concrete binding for the recharge dialog: it finds the background and bottom container by id and
 * keeps the root and an unnamed TextView. Clicks on that text go to LiveRechargeDialog.goExchange.
 * The constructor builds one OnClickListener with source id 1, then calls invalidateAll to
 * schedule executeBindings, which attaches the listener on the first pass. setDialog only stores
 * the dialog, because the click handler reads mDialog when the click happens.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.live.fusi.ui.biz.live.widget.live.LiveRechargeDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;

public class DialogLiveRechargeBindingImpl extends DialogLiveRechargeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.bottom_container, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  // listeners
  private final View.OnClickListener mCallback1;

  public DialogLiveRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 holds the root in slot 0, R.id.bg in 1, R.id.bottom_container in 2, and the TextView
    // in slot 3. The TextView has no id entry and is found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogLiveRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // mCallback1 must exist before this call, because the rebind it schedules attaches that
    // listener.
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
    if (BR.dialog == variableId) {
      setDialog((LiveRechargeDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable LiveRechargeDialog Dialog) {
    // No dirty flag or rebind is needed, since the listener is attached once and looks up mDialog
    // on each click.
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
    // The exchange word opens the gem exchange (android:onClick="@{() -> dialog.goExchange()}").
    if ((dirtyFlags & 0x1L) != 0) {
      // Bit 0 is set only by invalidateAll, so the listener is attached on the first pass and
      // again after any later invalidateAll.
      this.mboundView3.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is not checked, since only one callback, id 1, exists. A null dialog turns the
    // click into a no-op.
    LiveRechargeDialog dialog = mDialog;
    if (dialog != null) {
      dialog.goExchange();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
