/*
 * Binds the anchor's "me" layout: the constructor maps eight tagged views, wraps slot 7 as the
 * header view stub and hangs one click listener on each of slots 1 to 6. The one variable, the
 * view callback, is stored by setVariable and read by the listeners only when a tap happens, so
 * changing it needs no rebind and nothing on screen is drawn from it. The dirty flag only records
 * whether a pass is pending; executeBindings clears it and sets no view.
 */
package com.selvanor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.myinfo.IMyInfoAnchorImpl;
import com.selvanor.main.BR;
import com.selvanor.main.R;

/**
 * The anchor's "me" page: the header stub and the anchor's entries, each a click on view
 * (withdraw, live tasks, popularity, accumulated gifts, new star, activities).
 */
public class FragmentLayoutAnchorMyinfoBindingImpl extends FragmentLayoutAnchorMyinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The header stub's id maps to slot 7, after the root in slot 0 and the six clickable views in
    // 1 to 6, which is why mapBindings is sized 8.
    sViewsWithIds.put(R.id.header, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private IMyInfoAnchorImpl mView;

  public FragmentLayoutAnchorMyinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentLayoutAnchorMyinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
        );
    // Ties the stub proxy to this binding, which the proxy relies on when the stub is later
    // inflated.
    this.header.setContainingBinding(this);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on the six clickable views once they are mapped, as is done for the
    // root.
    for (int i = 1; i <= 6; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    // listeners: each reads view when used
    ((View) bindings[1]).setOnClickListener(v -> { if (mView != null) mView.getMoney(); });
    ((View) bindings[2]).setOnClickListener(v -> { if (mView != null) mView.anchorTask(); });
    ((View) bindings[3]).setOnClickListener(v -> { if (mView != null) mView.goRenQi(); });
    ((View) bindings[4]).setOnClickListener(v -> { if (mView != null) mView.totalFire(); });
    ((View) bindings[5]).setOnClickListener(v -> { if (mView != null) mView.anchorLive(); });
    ((View) bindings[6]).setOnClickListener(v -> { if (mView != null) mView.game(); });
    // Leaves flag 0x1 set so a first pass is scheduled; hasPendingBindings reports true until
    // executeBindings runs.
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
    // Any other id is ignored and still reports true, and a value of another type fails the cast
    // with ClassCastException. No flag is set and no rebind is requested, because only the
    // listeners read mView.
    if (BR.view == variableId) {
      this.mView = (IMyInfoAnchorImpl) variable;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock is the whole pass, after which
    // hasPendingBindings is false.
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
