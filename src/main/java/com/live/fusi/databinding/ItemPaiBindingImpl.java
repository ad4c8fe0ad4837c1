/*
 * Implements the reply row binding and acts as the row's click listener. setData stores the
 * ReplyPat, marks it dirty and requests a rebind. executeBindings then copies the icon, name,
 * price and selected flag into the root LinearLayout, a FrescoImageView and two TextViews, and
 * attaches the click callback only on the first pass. setView only stores the handler, because a
 * tap reads mData and mView when it happens and calls onReplyItemSelected once both are set. Dirty
 * flags are read and cleared under the instance lock.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;
import com.live.fusi.entity.im.room.ReplyPat;
import com.live.fusi.ui.biz.live.widget.live.PatView;

/**
 * Implementing the callback listener lets a single OnClickListener object forward clicks into
 * _internalCallbackOnClick.
 */
public class ItemPaiBindingImpl extends ItemPaiBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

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
  private final com.caldalio.image.widget.FrescoImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemPaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, indices 0 to 3: root, image and two text views, each found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.caldalio.image.widget.FrescoImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    // Comes after mCallback1 is created, so the first executeBindings, driven by flag 0x4, has a
    // listener to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the initial-bind bit is set, yet executeBindings tests 0x5 for the data views, so a
        // full invalidate refreshes them as well.
        mDirtyFlags = 0x4L;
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
    // Any id other than data or view leaves variableSet false, telling the caller the variable is
    // not part of this layout.
    if (BR.data == variableId) {
      setData((ReplyPat) variable);
    }
    else if (BR.view == variableId) {
      setView((PatView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ReplyPat Data) {
    this.mData = Data;
    synchronized(this) {
        // Flag 0x1 makes the next pass refresh the text, image and selection; the listener is left
        // alone because that needs 0x4.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable PatView View) {
    // Stored without a flag or rebind, since no view displays it and the click handler reads mView
    // at tap time.
    this.mView = View;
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
    // mData is read after the flags are cleared, so a setData arriving after the snapshot sets 0x1
    // again and gets its own pass.
    ReplyPat data = mData;
    String dataReplyIcon = null;
    String dataReplyName = null;
    String dataPriceStr = null;
    boolean dataSelectedInt1 = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // When data is null, the image is loaded with a null url, both texts become null and the row
      // is unselected.
      if (data != null) {
        // read data.getReplyIcon()
        dataReplyIcon = data.getReplyIcon();
        // read data.getReplyName()
        dataReplyName = data.getReplyName();
        // read data.getPriceStr()
        dataPriceStr = data.getPriceStr();
        // read data.selected == 1
        dataSelectedInt1 = data.getSelected() == 1;
      }
    }
    // Worked case: after setData alone dirtyFlags is 0x1; 0x1 & 0x5 is nonzero so views update,
    // while 0x1 & 0x4 is zero so the listener is not reattached.
    if ((dirtyFlags & 0x5L) != 0) {
      // A selected value of 1 selects the row; 0, 2 or any other value clears the selection.
      this.mboundView0.setSelected(dataSelectedInt1);
      com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, dataReplyIcon, false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataReplyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPriceStr);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached once, because mCallback1 is final and never needs replacing.
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  /**
   * sourceId is not checked because this binding registers only callback 1.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.onReplyItemSelected(data)
    ReplyPat data = mData;
    PatView view = mView;
    // A tap before both setView and setData have supplied non-null values does nothing.
    if (view != null && data != null) {
      view.onReplyItemSelected(data);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): view
      flag 2 (0x4L): initial bind
  flag mapping end*/
}
