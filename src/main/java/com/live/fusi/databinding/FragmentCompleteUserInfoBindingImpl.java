/*
 * Binds a layout with a back view, a text view acting as the next button, and a container to a
 * CompleteUserInfoFragment set through setView. executeBindings enables the next button from the
 * fragment's nextButtonEnable LiveData and observes it at local field 0, so a change to that value
 * sets bit 0x1 and triggers a rebind. setView sets bit 0x2 and invalidateAll sets bit 0x4. Both
 * click listeners route through _internalCallbackOnClick, which calls whichever fragment is
 * current when the click happens.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class FragmentCompleteUserInfoBindingImpl extends FragmentCompleteUserInfoBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_container has an id but no expression, so it goes into binding slot 3 and is reachable
    // only as viewContainer.
    sViewsWithIds.put(R.id.view_container, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentCompleteUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the root, 1 previous, 2 the next-button text view, 3 the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCompleteUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used to observe nextButtonEnable.
    super(bindingComponent, root, 1
        , (View) bindings[1]
        , (FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.previous.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 select the branch taken in _internalCallbackOnClick.
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 passes both the 0x7 and 0x4 masks in executeBindings, so a full invalidation
        // refreshes the enabled state and installs the listeners.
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
    if (BR.view == variableId) {
      // The cast throws ClassCastException if a value of another type is passed under BR.view.
      setView((CompleteUserInfoFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable CompleteUserInfoFragment View) {
    this.mView = View;
    synchronized(this) {
        // Only bit 0x2 is set, so listeners are not reinstalled; the callbacks read mView at click
        // time anyway.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewNextButtonEnable((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewNextButtonEnable(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewNextButtonEnable, int fieldId) {
    // Only a whole-object notification marks the button state dirty, and returning true tells the
    // caller to schedule a rebind.
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompleteUserInfoFragment view = mView;
    com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewNextButtonEnable = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewNextButtonEnableGetValue = false;

    // Example: after setView alone, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the LiveData
    // is read again and registered again. 0x2 & 0x4 is zero, so the listeners are left as they
    // are.
    if ((dirtyFlags & 0x7L) != 0) {
        if (view != null) {
            // read view.nextButtonEnable
            viewNextButtonEnable = view.getNextButtonEnable();
        }
        // Called even with null, so switching to a null fragment, or to one without the LiveData,
        // drops the old observer; the button then ends up disabled because the boolean keeps its
        // false default.
        updateLiveDataRegistration(0, viewNextButtonEnable);

        if (viewNextButtonEnable != null) {
            // read view.nextButtonEnable.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewNextButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewNextButtonEnable.getValue());
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        // api target 1

        this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewNextButtonEnableGetValue);
    }
    // True only after invalidateAll, which the constructor runs once.
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.mboundView2.setOnClickListener(mCallback2);
        this.previous.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    CompleteUserInfoFragment view = mView;
    // A click before setView, or after a null fragment is set, does nothing.
    if (view == null) {
      return;
    }
    switch(sourceId) {
      case 1: {
        // view.previous()
        view.previous();
        break;
      }
      case 2: {
        // view.nextButtonClick()
        view.nextButtonClick();
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.nextButtonEnable
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
