/*
 * Fills one filter row from its FilterUiBean and the BeautyView. The background and text colour
 * come from the view's judgment of the bean, the icon and name come from the bean, and a tap on
 * the row makes the view select that bean. setBean and setView each set a dirty bit and request a
 * rebind. executeBindings writes the row only when both are non-null. No LiveData is observed, so
 * the row changes only when either variable is set again.
 */
package com.caldalio.lib.bytedance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.bytedance.BR;
import com.caldalio.lib.bytedance.beauty.view.BeautyView;

public class FilterItemBindingImpl extends FilterItemBinding {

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

  public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views: index 0 is the row, 1 the icon and 2 the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit lies inside the 0x7 mask, so the first pass writes the row as soon
        // as both variables exist.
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
    // The two ids are checked in turn; any other id returns false and changes nothing.
    if (BR.bean == variableId) {
      setBean((BeautyView.FilterUiBean) variable);
    }
    else if (BR.view == variableId) {
      setView((BeautyView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable BeautyView.FilterUiBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0 marks a new bean; bit 1 in setView marks a new view. Either one sends the next pass
      // through the 0x7 check.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable BeautyView View) {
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
    BeautyView.FilterUiBean bean = mBean;
    BeautyView view = mView;
    // The row's look follows the item's state, which the view reads; a row taps its item.
    if ((dirtyFlags & 0x7L) != 0 && bean != null && view != null) {
      // While either variable is null nothing is written, so the row keeps its previous look. The
      // click listener captures this pass's bean, and a later setBean replaces it on the next
      // pass.
      mboundView0.setBackground(view.itemBeautyBackground(bean));
      mboundView0.setOnClickListener(v -> view.selectFilter(bean));
      mboundView1.setImageResource(bean.getResIcon());
      mboundView2.setText(bean.getName());
      // The colour comes from the view given the bean, so two rows with the same name can still
      // differ in colour by their state.
      mboundView2.setTextColor(view.itemTextColor(bean));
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
