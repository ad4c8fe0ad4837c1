package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.image.YzImageView;
import com.caldalio.span.widget.Html2TextView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.ui.biz.live.widget.newPk.PunishDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class LayoutPunishBindingImpl extends LayoutPunishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.punish_select1, 1);
    sViewsWithIds.put(R.id.punish_select2, 2);
    sViewsWithIds.put(R.id.punish_select3, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.select_container, 5);
    sViewsWithIds.put(R.id.select_num, 6);
    sViewsWithIds.put(R.id.slide_bar, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.title_desc, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutPunishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutPunishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (YzImageView) bindings[1]
        , (YzImageView) bindings[2]
        , (YzImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (Html2TextView) bindings[6]
        , (FrameLayout) bindings[7]
        , (YZTitleBar) bindings[8]
        , (YzTextView) bindings[9]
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
    if (BR.titleText == variableId) {
      setTitleText((String) variable);
    }
    else if (BR.view == variableId) {
      setView((PunishDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleText);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable PunishDialog View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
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
    PunishDialog view = mView;
    if ((dirtyFlags & 0x3L) != 0 && view != null) {
      // The punishments to pick from, three a row; each row bound by the dialog.
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, null, 0.0f, 0, null, null, R.layout.item_punish_pk_content
          , (java.util.List) view.getList(), null, view.getPunishBinder(), null, null, null, null, null, null);
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(this.recyclerview, 3, 10, 10, null, null);
      // The title's right action opens the PK help page.
      com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftRight(this.title, v -> view.quest());
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.title, mTitleText);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): view
      flag 2 (0x4L): titleText
  flag mapping end*/
}
