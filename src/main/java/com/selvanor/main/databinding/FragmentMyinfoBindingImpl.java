/*
 * Wires fragment_myinfo: mapBindings fills seven slots, four of them view stubs wrapped as
 * proxies, slot 5 the included invitation binding and slot 6 the content list view. The page's
 * view variable goes straight to the content list as its listener, so no dirty bit tracks it.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are passed on to the
 * included binding, and each pass also runs any stub whose layout has been inflated, keeping the
 * nested bindings in step with this one.
 */
package com.selvanor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.R;

public class FragmentMyinfoBindingImpl extends FragmentMyinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root, slot 0, includes view_invitation_yaoqingma, whose binding is placed in slot 5.
    sIncludes.setIncludes(0,
        new String[] {"view_invitation_yaoqingma"},
        new int[] {5},
        new int[] {com.caldalio.invitation.R.layout.view_invitation_yaoqingma});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.myinfo_count, 2);
    sViewsWithIds.put(R.id.myinfo_rwbg, 3);
    sViewsWithIds.put(R.id.post_pop, 4);
    // The content list takes slot 6, after the stubs in 1 to 4 and the include in 5.
    sViewsWithIds.put(R.id.my_info_content, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContent;

  public FragmentMyinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMyinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        , (com.caldalio.invitation.databinding.ViewInvitationYaoqingmaBinding) bindings[5]
        );
    this.header.setContainingBinding(this);
    this.myinfoCount.setContainingBinding(this);
    this.myinfoRwbg.setContainingBinding(this);
    this.postPop.setContainingBinding(this);
    // Makes the included binding a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.tianxieyaoqingma);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myInfoContent = (com.live.fusi.ui.biz.myinfo.view.MyInfoContentView) bindings[6];
    setRootTag(root);
    // Sets flag 0x1 and invalidates the included binding as well, so both are bound on the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child is invalidated before the rebind is requested, so the pass that follows finds it
    // dirty too.
    tianxieyaoqingma.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flag is clear.
    if (tianxieyaoqingma.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The page's view takes the clicks of its entry list.
    if (com.selvanor.main.BR.view == variableId) {
      // The value is not kept in a field; it is handed to setListener at once, and a value of
      // another type fails the cast with ClassCastException.
      myInfoContent.setListener((com.caldalio.myinfo.IMyInfoImpl) variable);
    }
    // Unknown ids also report true.
    return true;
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
    // The included binding exists from construction and is bound first; each stub is bound only
    // once inflated, since getBinding returns null before that.
    executeBindingsOn(tianxieyaoqingma);
    if (header.getBinding() != null) {
      executeBindingsOn(header.getBinding());
    }
    if (myinfoCount.getBinding() != null) {
      executeBindingsOn(myinfoCount.getBinding());
    }
    if (myinfoRwbg.getBinding() != null) {
      executeBindingsOn(myinfoRwbg.getBinding());
    }
    if (postPop.getBinding() != null) {
      executeBindingsOn(postPop.getBinding());
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so its LiveData expressions are observed under
    // the same lifecycle.
    tianxieyaoqingma.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
