/*
 * Fills one row of a contribution rank list from a Rank bean and sends taps on the row to the
 * proxy held in view. setVariable stores bean or view, sets that variable's dirty bit and requests
 * a rebind. executeBindings later reads and clears the bits under the object's lock, then writes
 * the place text, a circular avatar, the nickname and the score, but only while bean is non-null.
 * The row's click listener is attached once, on a full invalidate, and reads bean and view only
 * when a tap happens, so changing either needs no new listener.
 */
package com.caldalio.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.BR;

/** A giver of the room's contribution rank: place, avatar, nickname and score; a tap opens the giver's zone. */
public class ItemGongxianRankBindingImpl extends ItemGongxianRankBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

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
  @NonNull
  private final com.caldalio.image.widget.FrescoImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  @Nullable
  private com.live.common.entity.rank.Rank mBean;
  /**
   * Kept only for the tap handler; no bound view shows anything from it.
   */
  @Nullable
  private com.caldalio.proxy.BaseRankProxy<?, ?, ?, ?> mView;
  // click callbacks
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  public ItemGongxianRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, match the five views cast in the private constructor; this layout has no
    // includes and no extra id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGongxianRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to find the view, which leaves the tag
    // free for other uses.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.caldalio.image.widget.FrescoImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.caldalio.rank.generated.callback.OnClickListener(this, 1);
    // Schedules the first pass with only the full-invalidate bit set, which replaces the all-ones
    // starting value of mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. executeBindings tests 0x5 and 0x4, so this one bit
        // redraws the row and also attaches the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one that setVariable set after the last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than bean and view return false. A value of the wrong type throws
    // ClassCastException on the cast.
    if (BR.bean == variableId) {
      this.mBean = (com.live.common.entity.rank.Rank) variable;
      synchronized(this) {
          // Bit 0x1 marks a bean change, so the next pass rewrites the texts and the avatar.
          mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
    }
    else if (BR.view == variableId) {
      this.mView = (com.caldalio.proxy.BaseRankProxy<?, ?, ?, ?>) variable;
      synchronized(this) {
          // Bit 0x2 only records the change, because neither mask in executeBindings contains it;
          // the tap handler reads mView directly when clicked.
          mDirtyFlags |= 0x2L;
      }
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags inside the lock means a setVariable call from another
      // thread marks its bit for the next pass and does not lose it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.common.entity.rank.Rank bean = mBean;
    // 0x5 covers a bean change or a full invalidate. Example: after setVariable(bean) the flags
    // are 0x1, and 0x1 & 0x5 is nonzero, so the row redraws. After only setVariable(view) the
    // flags are 0x2, and nothing is written. With a null bean nothing is written either, so the
    // views keep their earlier values.
    if ((dirtyFlags & 0x5L) != 0 && bean != null) {
      // read bean.stringRankId, bean.iFaceIcon, bean.iNickName, bean.score
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean.getStringRankId());
      // The avatar view is made circular before the image is loaded into it.
      com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewAsCircle(this.mboundView2, true);
      com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView2, bean.getIFaceIcon(), false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean.getINickName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bean.getScore());
    }
    // Runs on a full invalidate only, because the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.goZone(bean); nothing while either is null
    if (mView != null && mBean != null) {
      mView.goZone(mBean);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
