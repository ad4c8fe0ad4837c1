/*
 * Binds the home list layout to a HomepageListContract.View, the only variable it accepts.
 * setVariable stores the view and requests a rebind. executeBindings then registers the view's
 * moment switch LiveData in local slot 0 and sets the square entry's visibility from its current
 * value. A later change of that LiveData comes back through onFieldChange, which marks the one
 * dirty flag so the next pass reads the new value.
 */
package com.caldalio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.hotdata.entity.RespMomentSwitch;
import com.caldalio.main.BR;
import com.caldalio.main.homepage.contract.HomepageListContract;
import com.kelin.mvvmlight.InitMutableLiveData;

/**
 * The home list: its moment square entry (view.goMomentSquare), shown while the server's switch
 * view.momentSwitch.dynamicEntranceShowSwitch is 1, and its 1v1 call settings entry
 * (view.go1v1Settings). Local field 0: view.momentSwitch.
 */
public class FragmentHomepageCommonListBindingImpl extends FragmentHomepageCommonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final TextView momentSquare;
  @Nullable
  private HomepageListContract.View mView;

  public FragmentHomepageCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentHomepageCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.momentSquare = (TextView) bindings[1];
    this.momentSquare.setTag(null);
    setRootTag(root);
    // Both handlers read mView at click time, so a view set later is used without re-wiring, and a
    // tap before setVariable does nothing; slot 2 is not kept in a field, only given its listener.
    this.momentSquare.setOnClickListener(v -> { if (mView != null) mView.goMomentSquare(); });
    ((View) bindings[2]).setOnClickListener(v -> { if (mView != null) mView.go1v1Settings(); });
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
    // Any other id, or an object of another type, returns false and leaves mView unchanged.
    if (BR.view == variableId && (variable == null || variable instanceof HomepageListContract.View)) {
      this.mView = (HomepageListContract.View) variable;
      notifyPropertyChanged(BR.view);
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all changes mark the flag; localFieldId is not checked because slot 0 is the one
    // registered field.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With mView null this pass reads nothing, so the previous registration and the entry's
    // visibility remain as they were.
    if ((dirtyFlags & 0x1L) != 0 && mView != null) {
      InitMutableLiveData<RespMomentSwitch> momentSwitch = mView.getMomentSwitch();
      updateLiveDataRegistration(0, momentSwitch);
      RespMomentSwitch value = momentSwitch.getValue();
      // Example: a value whose switch is 1 passes true; a switch of 0 or 2, or no value posted
      // yet, passes false.
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.momentSquare,
          value != null && value.getDynamicEntranceShowSwitch() == 1);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view and view.momentSwitch
  flag mapping end*/
}
