/*
 * Fills one call-record row from a bean and an adapter and routes the row's two click targets back
 * to that adapter. setBean and setAdapter set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings fills the five child views from adapter queries when any bit is set and both
 * values are non-null. It attaches the click listeners only on the 0x4 pass.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.entity.im.msgpush.SingleLiveCallRecordBean;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.ui.biz.yzmsg.adapter.VChatCallRecorderAdapter;

public class ViewSingleLiveCallRecordItem2BindingImpl extends ViewSingleLiveCallRecordItem2Binding implements OnClickListener.Listener {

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
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Each listener carries this binding and a source id, 1 or 2, and forwards clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ViewSingleLiveCallRecordItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root LinearLayout, 1 to 5 are the image, text, text, image and text
    // views in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewSingleLiveCallRecordItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no variable behind it; it forces the full pass, including listener attachment.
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
    // Any id other than BR.bean or BR.adapter returns false and changes nothing.
    if (BR.bean == variableId) {
      setBean((SingleLiveCallRecordBean.CallListEntity) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((VChatCallRecorderAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable SingleLiveCallRecordBean.CallListEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // ORs in rather than assigns, so bits set earlier and not yet bound are kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change before the pass is scheduled.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  public void setAdapter(@Nullable VChatCallRecorderAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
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
    SingleLiveCallRecordBean.CallListEntity bean = mBean;
    VChatCallRecorderAdapter adapter = mAdapter;

    // Example: setBean after the first pass leaves flags 0x1; 0x1 & 0x7 is 1, so with an adapter
    // set all five views are recomputed, while 0x1 & 0x4 is 0, so the listeners are not
    // reattached. With bean or adapter null, the views keep what they showed.
    if ((dirtyFlags & 0x7L) != 0 && bean != null && adapter != null) {
      // read adapter.callTypeIcon(bean), adapter.callStateText(bean, mboundView2), adapter.getCallTime(bean),
      // adapter.callStateIcon(bean), adapter.commentButtonDrawable(bean, mboundView5)
      this.mboundView1.setImageDrawable(adapter.callTypeIcon(bean));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adapter.callStateText(bean, this.mboundView2));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adapter.getCallTime(bean));
      this.mboundView4.setImageDrawable(adapter.callStateIcon(bean));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, adapter.commentButtonDrawable(bean, this.mboundView5));
    }
    // The listener objects never change, so attaching them on the 0x4 pass covers later setBean or
    // setAdapter passes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
      this.mboundView5.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the fields at click time, so a click uses the latest bean and adapter even before a
    // pass has run.
    SingleLiveCallRecordBean.CallListEntity bean = mBean;
    VChatCallRecorderAdapter adapter = mAdapter;
    if (bean == null || adapter == null) {
      return;
    }
    // Id 1 comes from the root's listener and 2 from mboundView5's; any other id does nothing.
    switch(sourceId) {
      case 1: {
        adapter.itemClick(bean);
        break;
      }
      case 2: {
        adapter.clickComment(bean);
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
  flag mapping end*/
}
