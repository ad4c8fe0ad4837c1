package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caldalio.image.YzImageView;
import com.caldalio.main.homepage.widget.SampleBanner;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ViewMainPkDialogHeaderBindingImpl extends ViewMainPkDialogHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.ic_header, 2);
    sViewsWithIds.put(R.id.jinri, 3);
    sViewsWithIds.put(R.id.jinrizhanji, 4);
    sViewsWithIds.put(R.id.liansheng_bg, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.main_pk_dialog_header_bg, 7);
    sViewsWithIds.put(R.id.small_liangheng_bg, 8);
    sViewsWithIds.put(R.id.tv_gongxian, 9);
    sViewsWithIds.put(R.id.tv_liansheng_text, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewMainPkDialogHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewMainPkDialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SampleBanner) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (YzTextView) bindings[3]
        , (YzTextView) bindings[4]
        , (ImageView) bindings[5]
        , (View) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (YzImageView) bindings[8]
        , (YzTextView) bindings[9]
        , (YzTextView) bindings[10]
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
      setView((PkDialogView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable PkDialogView View) {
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
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
