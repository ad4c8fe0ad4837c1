/*
 * Binds one share row: the bean's icon goes to the ImageView, its name goes to the TextView, and a
 * tap on the row calls dialog.onShareClick(bean). The setters set a dirty bit and request a
 * rebind. executeBindings takes and clears those bits under the lock, then updates only what they
 * cover. The click listener reads mDialog and mBean when the tap happens, so it never has to be
 * replaced when they change.
 */
package com.caldalio.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.share.BR;

/** One choice of the share sheet: its icon and label; a tap hands it to the dialog. */
public class ItemShareBindingImpl extends ItemShareBinding implements com.caldalio.share.generated.callback.OnClickListener.Listener {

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
  // click callbacks
  @NonNull
  private final android.view.View.OnClickListener mCallback3;

  public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views from root, indexed 0 to 2, with no included layouts and no
    // separately identified views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so no observable fields are watched.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.caldalio.share.generated.callback.OnClickListener(this, 3);
    // The first pass therefore both sets the click listener and, if a bean is set, fills the icon
    // and label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone is enough for every binding: 0x4 & 0x5 is
        // nonzero, so the bean views update as well.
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
    // An unknown BR id returns false, which tells the caller this binding has no such variable.
    if (BR.bean == variableId) {
      setBean((com.caldalio.entity.ShareBean) variable);
    }
    else if (BR.dialog == variableId) {
      setDialog((com.caldalio.widget.FireflyShareDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.caldalio.entity.ShareBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        // 0x1 & 0x5 is nonzero, so the next pass updates both the icon and the label.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setDialog(@Nullable com.caldalio.widget.FireflyShareDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
        // 0x2 matches neither 0x5 nor 0x4, so no view changes here. The tap handler reads mDialog
        // directly instead.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the same lock the setters use. A setter that runs during
      // this pass leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldalio.entity.ShareBean bean = mBean;
    // With a null bean, the icon and label keep whatever they showed before.
    if ((dirtyFlags & 0x5L) != 0 && bean != null) {
      // read bean.icon, bean.name
      this.mboundView1.setImageResource(bean.icon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean.name);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on a full invalidate. The same mCallback3 instance serves the row for its whole
      // life.
      this.mboundView0.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // dialog.onShareClick(bean); nothing while either is null
    com.caldalio.widget.FireflyShareDialog dialog = mDialog;
    com.caldalio.entity.ShareBean bean = mBean;
    // A tap before both variables are set does nothing.
    if (dialog != null && bean != null) {
      dialog.onShareClick(bean);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): dialog
      flag 2 (0x4L): null
  flag mapping end*/
}
