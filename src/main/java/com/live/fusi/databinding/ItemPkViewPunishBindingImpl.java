/*
 * Implements the PK punishment item binding. It maps the root LinearLayout plus seven id-keyed
 * views into slots, then hands slots 1 to 7 to the superclass constructor. The isMine, pkview and
 * helper setters only store their values. The root gets a click listener that reads mHelper and
 * mIsMine at tap time and forwards to clickPunishItem. executeBindings just clears the dirty
 * flags, so no view content is driven by the variables.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.pk.PKView2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ItemPkViewPunishBindingImpl extends ItemPkViewPunishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its slot index; these numbers must match the bindings[] indices cast
    // and passed to super below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_punish, 1);
    sViewsWithIds.put(R.id.bg_punish_ing, 2);
    sViewsWithIds.put(R.id.dot1, 3);
    sViewsWithIds.put(R.id.dot2, 4);
    sViewsWithIds.put(R.id.dot3, 5);
    sViewsWithIds.put(R.id.punish_search_in, 6);
    sViewsWithIds.put(R.id.punish_tv, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemPkViewPunishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Eight slots: the root at index 0 plus the seven id-mapped views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPkViewPunishBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Only the first view in the array becomes the binding's root passed to the superclass.
    super(bindingComponent, root[0], 0
        , (YzImageView) bindings[1]
        , (YzImageView) bindings[2]
        , (YzImageView) bindings[3]
        , (YzImageView) bindings[4]
        , (YzImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (YzTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // A tap on a side's punishments: helper.clickPunishItem(!isMine).
    this.mboundView0.setOnClickListener(v -> {
      // Setters called after construction still reach this lambda, since it reads fields at tap
      // time; without a helper the tap is ignored, and a null isMine is passed on as null.
      if (mHelper != null) mHelper.clickPunishItem(mIsMine == null ? null : !mIsMine);
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only defined flag, replacing the all-ones starting value; no view reads it.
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
    // Unknown ids fall through to false so the caller can tell the variable is not in this layout.
    if (BR.isMine == variableId) {
      setIsMine((Boolean) variable);
    }
    else if (BR.pkview == variableId) {
      setPkview((PKView2) variable);
    }
    else if (BR.helper == variableId) {
      setHelper((PkHelper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsMine(@Nullable Boolean IsMine) {
    // Stored only, with no dirty flag or rebind, because no view reads it during executeBindings.
    this.mIsMine = IsMine;
  }

  @Override
  public void setPkview(@Nullable PKView2 Pkview) {
    // Kept for the binding but not read anywhere in this class.
    this.mPkview = Pkview;
  }

  @Override
  public void setHelper(@Nullable PkHelper Helper) {
    // Read by the root click listener on each tap, so a later reassignment takes effect
    // immediately.
    this.mHelper = Helper;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock shared with invalidateAll; nothing else
    // follows.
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
