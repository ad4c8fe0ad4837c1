/*
 * Concrete binding for the PK dialog search header layout. The constructor maps the layout's views
 * into a fourteen-slot array, hands slots 1 to 13 to the parent class and keeps slot 0, the root
 * LinearLayout, for itself. It then marks everything dirty. The only bound behaviour is a click
 * listener on randomBg: the first binding pass attaches it, and a click calls randomPk on whatever
 * PkDialogView is in mView at that moment, doing nothing while mView is null.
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

public class ItemStartPkDialogSearchHeaderBindingImpl extends ItemStartPkDialogSearchHeaderBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout id to its slot in the bindings array. The numbers must match the casts in
    // the private constructor; for example, random_bg sits at 5 and is cast to ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc_suijipei, 1);
    sViewsWithIds.put(R.id.edit_text, 2);
    sViewsWithIds.put(R.id.empty, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.random_bg, 5);
    sViewsWithIds.put(R.id.random_compare_bg, 6);
    sViewsWithIds.put(R.id.random_pk, 7);
    sViewsWithIds.put(R.id.search_bg, 8);
    sViewsWithIds.put(R.id.search_container, 9);
    sViewsWithIds.put(R.id.search_icon, 10);
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.tv_suijipipei, 12);
    sViewsWithIds.put(R.id.tv_zhuboliebiao, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemStartPkDialogSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at index 0 plus the thirteen ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemStartPkDialogSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.live.common.ui.widget.YzTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.live.common.ui.widget.CommonEmptyView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.caldalio.image.YzImageView) bindings[6]
        , (com.caldalio.image.YzImageView) bindings[7]
        , (com.caldalio.image.YzImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.caldalio.image.YzImageView) bindings[10]
        , (com.live.common.ui.widget.YzTextView) bindings[11]
        , (com.live.common.ui.widget.YzTextView) bindings[12]
        , (com.live.common.ui.widget.YzTextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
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
    // Only the view variable is known here; any other id returns false, so the caller can tell the
    // value was not applied.
    if (BR.view == variableId) {
      setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
    // No rebind is requested, since mView is read only when a click arrives, not during
    // executeBindings.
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
    // Only invalidateAll sets bit 0, so the listener is attached on the pass after construction or
    // after a full invalidation, and is left as it is otherwise.
    if ((dirtyFlags & 0x1L) != 0) {
      // The random match entry above the anchor list.
      this.randomBg.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads mView once into a local, so the null check and the call act on the same object even if
    // setView runs in between.
    com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
    if ((view) != (null)) {
      view.randomPk();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
