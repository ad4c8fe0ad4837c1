package com.caldalio.lib.bytedance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.caldalio.lib.ui.widget.SeekBarCenter;
import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.lib.bytedance.beauty.view.BeautyView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.bytedance.BR;
import com.caldalio.lib.bytedance.R;

public class BeautyViewBindingImpl extends BeautyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beauty_recycler, 1);
    sViewsWithIds.put(R.id.filter_recycler, 2);
    sViewsWithIds.put(R.id.seek_bar_center, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BeautyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BeautyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (SeekBarCenter) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((BeautyView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable BeautyView View) {
    this.mView = View;
    seekBarCenter.setOnSeekBarChangeListener(View == null ? null : new android.widget.SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) View.centerSeekBarChange(seekBarCenter, seekBarCenter.getValue());
      }

      @Override
      public void onStartTrackingTouch(android.widget.SeekBar bar) {}

      @Override
      public void onStopTrackingTouch(android.widget.SeekBar bar) {}
    });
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
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
