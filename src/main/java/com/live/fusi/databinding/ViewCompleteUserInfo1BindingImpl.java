/*
 * Wires a click listener on the layout's TextView to the fragment held in mView. The constructor
 * maps the root and the TextView and creates one callback with source id 1. The first
 * executeBindings attaches that callback. A click then calls showUploadAvatarDialog on whatever
 * fragment is set at that moment.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;

public class ViewCompleteUserInfo1BindingImpl extends ViewCompleteUserInfo1Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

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
  // callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ViewCompleteUserInfo1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, for the root and the TextView. With sViewsWithIds null, both are found through
    // their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewCompleteUserInfo1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1 is the value later handed to _internalCallbackOnClick. This class creates only
    // this one callback.
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind flag. Bit 0x1 is mapped to the view variable, but setView
        // never sets it.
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
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((CompleteUserInfoFragment) variable);
    }
    else {
      // Ids other than BR.view get false, so callers can tell the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable CompleteUserInfoFragment View) {
    // Only stores the fragment: no flag is set and no rebind is requested. The click handler reads
    // mView at click time, so a new fragment is picked up on the next click.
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
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
        // api target 1

        this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.showUploadAvatarDialog()
    CompleteUserInfoFragment view = mView;
    // A click before any fragment is set, or after setView(null), is ignored.
    if (view != null) {
      view.showUploadAvatarDialog();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
