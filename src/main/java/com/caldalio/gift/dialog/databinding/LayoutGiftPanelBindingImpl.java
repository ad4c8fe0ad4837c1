/*
 * Fills the gift panel binding from an inflated view tree. mapBindings puts the root at index 0
 * and each view listed in sViewsWithIds at its own index. The private constructor then casts those
 * entries into the fields. The layout binds no values, so the dirty flag only records whether a
 * rebind is pending.
 */
package com.caldalio.gift.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gift.dialog.R;

public class LayoutGiftPanelBindingImpl extends LayoutGiftPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes run from 1 to 11 and index 0 is the root, which is why an array size of 12 is passed
    // at construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.combo_num_text, 1);
    sViewsWithIds.put(R.id.combo_text, 2);
    sViewsWithIds.put(R.id.gift_news_container, 3);
    sViewsWithIds.put(R.id.magic_indicator, 4);
    sViewsWithIds.put(R.id.rv_gift, 5);
    sViewsWithIds.put(R.id.tv_bag_recorder, 6);
    sViewsWithIds.put(R.id.tv_chat_give, 7);
    sViewsWithIds.put(R.id.tv_gift_desc, 8);
    sViewsWithIds.put(R.id.tv_live_tools_desc, 9);
    sViewsWithIds.put(R.id.ytv_gift_send_number, 10);
    sViewsWithIds.put(R.id.yztv_current_gem, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutGiftPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each entry is cast to its field's type, so a view of another class in the layout throws
    // ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (com.caldalio.gift.dialog.widget.ComboTextView) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        , (MagicIndicator) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (com.caldalio.lib.ui.widget.FireflyButton) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    // Lets a binding later inflated from the stub know this binding as its parent.
    this.giftNewsContainer.setContainingBinding(this);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, and then setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Accepts every variable id and stores nothing.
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
      // Read and cleared under the lock. With nothing bound, clearing the flags is the whole pass.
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
