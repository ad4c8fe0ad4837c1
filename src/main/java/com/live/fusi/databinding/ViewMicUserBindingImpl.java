/*
 * Implements the mic user binding from an array of roots. mapBindings fills three slots, root[0]
 * becomes the base root, and slots 1 and 2 become the two animation views. The bean variable can
 * be set through setVariable or setBean, but no expression reads it, so a rebind only clears the
 * dirty flag.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.fusi.entity.net.room.MicUser;
import com.live.fusi.ui.biz.live.widget.WaveAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ViewMicUserBindingImpl extends ViewMicUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are the slot indices for the two id views; slot 0 is the root, which makes the array
    // size 3.
    sViewsWithIds.put(R.id.gift_animatoion, 1);
    sViewsWithIds.put(R.id.wave_animation_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewMicUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewMicUserBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // root[0] is the base root, while the array itself goes to mapBindings and setRootTag.
    super(bindingComponent, root[0], 0
        , (com.live.fusi.ui.biz.live.widget.live.AudioGiftAnimationView) bindings[1]
        , (WaveAnimationView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only BR.bean is recognised; other ids return false so the caller knows they do not belong to
    // this layout.
    if (BR.bean == variableId) {
      setBean((MicUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable MicUser Bean) {
    // Only stores the bean: no dirty flag is raised, no rebind is requested, and executeBindings
    // never reads it.
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock; no views are updated.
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
