/*
 * Keeps the contribution rank page in step with its variables through a bit mask of dirty flags:
 * setVariable and LiveData changes set bits, and executeBindings clears the mask, then updates
 * only the views whose bits are set. The tab selection follows the view model's curType LiveData.
 * All three tab clicks route through one callback method, told apart by source id. On every pass,
 * the included list and the bottom stub's binding are rebound after this binding's own views.
 */
package com.caldalio.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldalio.rank.BR;
import com.caldalio.rank.R;

/**
 * The day, week and month tabs (the one of viewmodel.curType selected, a tap calls view.day(),
 * week() or month()), the refresh list included from merge_refresh_common_list, which gets both
 * refresh variables, and the viewer's own place in the gongxian_bottom stub.
 */
public class FragmentRankGongxianBindingImpl extends FragmentRankGongxianBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots: the root is 0, the three tabs are 1 to 3, the included list is 4 and the
    // stub is 5; the include sits inside the root view at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
            new String[] {"merge_refresh_common_list"},
            new int[] {4},
            new int[] {com.live.common.R.layout.merge_refresh_common_list});
    sViewsWithIds = new SparseIntArray();
    // The stub is found by id into slot 5, which the constructor wraps in a ViewStubProxy.
    sViewsWithIds.put(R.id.gongxian_bottom, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.live.common.databinding.MergeRefreshCommonListBinding mboundView04;
  // variables
  @Nullable
  private com.caldalio.proxy.RankGongXianProxy mView;
  @Nullable
  private com.caldalio.viewmodel.RankViewModel mViewmodel;
  @Nullable
  private com.live.common.base.refresh.IRefresh mRefreshView;
  @Nullable
  private com.live.common.base.CommonRefreshViewModel mRefreshViewmodel;
  // click callbacks
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;
  @NonNull
  private final android.view.View.OnClickListener mCallback3;

  public FragmentRankGongxianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRankGongxianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the curType LiveData, observed as field 0.
    super(bindingComponent, root, 1
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView04 = (com.live.common.databinding.MergeRefreshCommonListBinding) bindings[4];
    setContainedBinding(this.mboundView04);
    // Lets the stub's layout, once inflated, be bound as a child of this binding.
    this.gongxianBottom.setContainingBinding(this);
    setRootTag(root);
    // listeners
    mCallback1 = new com.caldalio.rank.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.caldalio.rank.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.caldalio.rank.generated.callback.OnClickListener(this, 3);
    // Sets the all-views flag 0x20, so the first pass fills every view and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it: 0x20 alone makes every block of
        // executeBindings run, since each of its masks contains that bit; for example, 0x25 & 0x20
        // is non-zero.
        mDirtyFlags = 0x20L;
    }
    mboundView04.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no flags of its own pending, the included list may still have work of its own.
    return mboundView04.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    long flag;
    // An id not listed returns false and changes nothing; each listed id ORs its own bit
    // (viewmodel, for example, is 0x4) and then schedules a rebind.
    if (BR.view == variableId) {
      this.mView = (com.caldalio.proxy.RankGongXianProxy) variable;
      flag = 0x2L;
    }
    else if (BR.viewmodel == variableId) {
      this.mViewmodel = (com.caldalio.viewmodel.RankViewModel) variable;
      flag = 0x4L;
    }
    else if (BR.refreshView == variableId) {
      this.mRefreshView = (com.live.common.base.refresh.IRefresh) variable;
      flag = 0x8L;
    }
    else if (BR.refreshViewmodel == variableId) {
      this.mRefreshViewmodel = (com.live.common.base.CommonRefreshViewModel) variable;
      flag = 0x10L;
    }
    else {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= flag;
    }
    notifyPropertyChanged(variableId);
    super.requestRebind();
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included list gets the same owner, so the LiveData it reads is observed over the same
    // lifetime.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView04.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0: viewmodel.curType
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear the flags under the lock; a setVariable that arrives during the pass
      // then sets fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldalio.viewmodel.RankViewModel viewmodel = mViewmodel;
    // Runs for curType (0x1), viewmodel (0x4) or all (0x20); it also re-registers the observer, so
    // a new view model's LiveData becomes the one watched.
    if ((dirtyFlags & 0x25L) != 0) {
      // read viewmodel.curType.getValue()
      com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewmodelCurType = viewmodel != null ? viewmodel.getCurType() : null;
      updateLiveDataRegistration(0, viewmodelCurType);
      // A null view model or a null value counts as 0, which selects the day tab; curType 2
      // selects only the third tab.
      int curType = viewmodelCurType != null ? androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurType.getValue()) : 0;
      this.mboundView1.setSelected(curType == 0);
      this.mboundView2.setSelected(curType == 1);
      this.mboundView3.setSelected(curType == 2);
    }
    // The listeners never change, so they are attached only on a full pass.
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.mboundView04.setRefreshView(mRefreshView);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.mboundView04.setRefreshViewmodel(mRefreshViewmodel);
    }
    executeBindingsOn(mboundView04);
    // The stub's binding exists only once the stub is inflated; before that nothing inside it is
    // bound.
    if (gongxianBottom.getBinding() != null) {
      executeBindingsOn(gongxianBottom.getBinding());
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.day(), view.week() or view.month(); nothing while view is null
    com.caldalio.proxy.RankGongXianProxy view = mView;
    if (view == null) {
      return;
    }
    // Any source id other than 1 or 2 falls through to month.
    if (sourceId == 1) {
      view.day();
    } else if (sourceId == 2) {
      view.week();
    } else {
      view.month();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.curType
      flag 1 (0x2L): view
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): refreshView
      flag 4 (0x10L): refreshViewmodel
      flag 5 (0x20L): null
  flag mapping end*/
}
