/*
 * Binds four child views to two LiveData values read from the fragment variable. setFragment or
 * invalidateAll set dirty bits and request a rebind. executeBindings then reads getCallInfo() and
 * getCallDesc(), registers each LiveData in local slot 0 or 1 so its changes reach onFieldChange,
 * and writes only the views whose group is dirty. Bit 0 tracks callInfo, bit 1 callDesc, bit 2 the
 * fragment itself and bit 3 a full invalidation.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.fusi.ui.biz.chat.fragment.EndCallFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

/**
 * The end-of-call screen: the other side's nickname (fragment.callInfo), the time the call was
 * connected and its total with the currency's icon (fragment.callDesc, once the server answers).
 */
public class FragmentCallEndBindingImpl extends FragmentCallEndBinding {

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
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentCallEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root and the four bound children, all found by their binding tags, since no
    // view has a mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCallEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves 2 local fields for the LiveData registrations made in executeBindings: slot 0 for
    // callInfo and slot 1 for callDesc.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit, and both masks 0xd and 0xe include it, so the next
        // pass refreshes every view.
        mDirtyFlags = 0x8L;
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
    if (BR.fragment == variableId) {
      setFragment((EndCallFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable EndCallFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x4 is in both masks, so a new fragment makes the next pass re-read both LiveData and
      // re-register slots 0 and 1 against the new fragment's instances.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-value change reported as BR._all marks anything dirty, and other field ids are
    // ignored; returning true makes the base class request a rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // 0 fragment.callInfo, 1 fragment.callDesc
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EndCallFragment fragment = mFragment;
    java.lang.String nickname = null;
    java.lang.String duration = null;
    android.graphics.drawable.Drawable currencyIcon = null;
    java.lang.String total = null;

    // 0xd is bits 0, 2 and 3: callInfo changed, a new fragment, or a full invalidation. For
    // example, after setFragment the flags are 0x4, so both this block and the 0xe block run.
    if ((dirtyFlags & 0xdL) != 0) {
      // read fragment.callInfo.getValue().callUser.nickname
      androidx.lifecycle.MutableLiveData<com.live.fusi.helper.vchat.CallInfo> callInfo = fragment != null ? fragment.getCallInfo() : null;
      updateLiveDataRegistration(0, callInfo);
      // A LiveData with no value yet returns null here, leaving nickname null so the TextView is
      // cleared.
      com.live.fusi.helper.vchat.CallInfo info = callInfo != null ? callInfo.getValue() : null;
      if (info != null) {
        nickname = info.getCallUser().getNickname();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // read fragment.callDesc.getValue(): durationText, total, fragment.getCurrencyDrawable(currency)
      androidx.lifecycle.MutableLiveData<com.caldalio.entity.vchat.RespSyncVchatData> callDesc = fragment != null ? fragment.getCallDesc() : null;
      updateLiveDataRegistration(1, callDesc);
      com.caldalio.entity.vchat.RespSyncVchatData desc = callDesc != null ? callDesc.getValue() : null;
      if (desc != null) {
        duration = desc.getDurationText();
        total = java.lang.String.valueOf(desc.getTotal());
        // fragment cannot be null here, because desc is non-null only when callDesc came from a
        // fragment.
        currencyIcon = fragment.getCurrencyDrawable(desc.getCurrency());
      }
    }
    // Reads and writes share the same masks, so a callDesc-only change (flags 0x2) leaves the
    // nickname view untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickname);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, duration);
      this.mboundView3.setImageDrawable(currencyIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, total);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment.callInfo
      flag 1 (0x2L): fragment.callDesc
      flag 2 (0x4L): fragment
      flag 3 (0x8L): null
  flag mapping end*/
}
