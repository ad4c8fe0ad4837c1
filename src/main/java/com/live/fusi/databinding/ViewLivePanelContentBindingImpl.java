/*
 * Binds the live panel content layout, which has a FrameLayout root and seven child views; each
 * child is looked up once and handed to the base class as a field, and there are no variables or
 * expressions to evaluate. The public constructor scans the inflated tree with mapBindings. The
 * private constructor casts each slot, stores it and marks the binding dirty so that a rebind is
 * scheduled, and that rebind only clears the flags.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewLivePanelContentBindingImpl extends ViewLivePanelContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts; each id below gives the slot in the bindings array where
    // mapBindings stores that view, and slot 0 is the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_bottom, 1);
    sViewsWithIds.put(R.id.content_center, 2);
    sViewsWithIds.put(R.id.content_top, 3);
    sViewsWithIds.put(R.id.danmaku_view, 4);
    sViewsWithIds.put(R.id.gift_popup_view1, 5);
    sViewsWithIds.put(R.id.gift_popup_view2, 6);
    sViewsWithIds.put(R.id.gift_popup_view3, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewLivePanelContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the array size: slot 0 for the root plus the seven id slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewLivePanelContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView) bindings[1]
        , (com.live.fusi.ui.biz.live.widget.LiveContentCenterView) bindings[2]
        , (com.live.fusi.ui.biz.live.widget.LiveContentTopView) bindings[3]
        , (com.caldalio.danmaku.widget.DanmakuView) bindings[4]
        , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[5]
        , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[6]
        , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[7]
        );
    // The root's tag is cleared, and setRootTag then ties this binding to the root view.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the only flag here and means a full rebind; it replaces the all-ones start
        // value.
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
    // The flags are read and cleared under the lock so that hasPendingBindings turns false; there
    // is nothing else to apply.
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
