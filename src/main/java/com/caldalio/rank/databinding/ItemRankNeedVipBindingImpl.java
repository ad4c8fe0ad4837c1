/*
 * Binds the VIP prompt row, whose only behavior is that a tap on its text view calls goVip on the
 * proxy held in view. setVariable stores view and sets bit 0x1, but executeBindings acts only on
 * the full-invalidate bit 0x2, which attaches the click listener once. The listener reads mView at
 * tap time, so a later view takes effect without another pass.
 */
package com.caldalio.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.BR;

/** The prompt of a viewer who is not a VIP: a tap on its button calls view.goVip(). */
public class ItemRankNeedVipBindingImpl extends ItemRankNeedVipBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  @Nullable
  private com.caldalio.proxy.BaseRankProxy<?, ?, ?, ?> mView;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  public ItemRankNeedVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and the TextView that receives taps at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemRankNeedVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback1 = new com.caldalio.rank.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit and the only bit executeBindings tests.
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
    // view is the only variable stored; a value that is not a BaseRankProxy throws
    // ClassCastException on the cast.
    if (BR.view == variableId) {
      this.mView = (com.caldalio.proxy.BaseRankProxy<?, ?, ?, ?>) variable;
      synchronized(this) {
          // 0x1 marks the change even though executeBindings never tests it, because the tap
          // handler reads mView directly.
          mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
      return true;
    }
    // viewmodel: the prompt shows nothing of it
    return BR.viewmodel == variableId;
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
    // The listener goes on mboundView1, not on the root row, so this binding answers taps on that
    // text view only.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.goVip(); nothing while view is null
    if (mView != null) {
      mView.goVip();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
