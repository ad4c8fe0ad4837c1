/*
 * Implements the gift-panel binding by locating nine id-bearing views plus the root LinearLayout
 * and handing them to the parent's fields. The layout has no variables, so the dirty flag only
 * records that a pass is pending. Running executeBindings clears that flag and changes no view.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewLiveGiftPanelBindingImpl extends ViewLiveGiftPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is keyed to its slot in the bindings array, slots 1 to 9. Slot 0 is the root
    // LinearLayout, which has no entry here.
    sViewsWithIds.put(R.id.bag_dot, 1);
    sViewsWithIds.put(R.id.gift_banner, 2);
    sViewsWithIds.put(R.id.gift_panel, 3);
    sViewsWithIds.put(R.id.gift_panel_root, 4);
    sViewsWithIds.put(R.id.gift_panel_top2, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.magic_indicator, 7);
    sViewsWithIds.put(R.id.recycler_view_holder, 8);
    sViewsWithIds.put(R.id.tv_bag_gift, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewLiveGiftPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewLiveGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must agree with the id table. For example R.id.iv_back is put at 6, so
    // bindings[6] is cast to ImageView for ivBack.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (com.caldalio.webview.fragment.YzWebView) bindings[2]
        , (com.caldalio.gift.dialog.widget.LiveGiftPanelView) bindings[3]
        , (View) bindings[4]
        , (com.caldalio.gift.dialog.widget.GiftPanelTopView2) bindings[5]
        , (ImageView) bindings[6]
        , (MagicIndicator) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit, 0x1, stands for a full refresh, since no variable has a bit of its own.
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
    // Accepts any id and value without storing them and always reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only consumes the pending flag; nothing on screen is updated by a rebind.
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
