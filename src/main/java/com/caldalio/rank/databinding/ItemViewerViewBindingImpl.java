/*
 * Shows one viewer's uid through the nameId string resource and passes taps on the row to
 * clickUser on a RankQiGongxianProxy, with that viewer as the argument. setVariable stores user
 * and view, and each sets its own dirty bit. executeBindings rewrites the text for a user change
 * or a full invalidate, and attaches the row listener once, on the full invalidate. The listener
 * reads mUser and mView at tap time, so it uses whatever values were set last.
 */
package com.caldalio.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.BR;
import com.caldalio.rank.R;

/** A viewer of the room's popularity list: their ID; a tap opens their card. */
public class ItemViewerViewBindingImpl extends ItemViewerViewBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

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
  private com.caldalio.entity.ViewerUser mUser;
  /**
   * Typed as RankQiGongxianProxy, so setVariable throws ClassCastException for a proxy of any
   * other type.
   */
  @Nullable
  private com.caldalio.proxy.RankQiGongxianProxy mView;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  public ItemViewerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and the id TextView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemViewerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // 0x4 is the full-invalidate bit, and both checks in executeBindings include it.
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
    // Only user and view are stored; any other id returns false.
    if (BR.user == variableId) {
      this.mUser = (com.caldalio.entity.ViewerUser) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
    }
    else if (BR.view == variableId) {
      this.mView = (com.caldalio.proxy.RankQiGongxianProxy) variable;
      synchronized(this) {
          // 0x2 is never tested by executeBindings, because the tap handler reads mView directly.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldalio.entity.ViewerUser user = mUser;
    // 0x5 means a user change or a full invalidate. Example: for a user whose uid is 42,
    // String.valueOf gives "42", which is passed as the single format argument of nameId. A null
    // user writes nothing, so the old text stays.
    if ((dirtyFlags & 0x5L) != 0 && user != null) {
      // read user.uid
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.nameId, String.valueOf(user.getUid())));
    }
    // Runs on a full invalidate only, because the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.clickUser(user); nothing while either is null
    if (mView != null && mUser != null) {
      mView.clickUser(mUser);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
