/*
 * Shows the birth, height and weight of the fragment's user LiveData in three TextViews and sends
 * a click on each to a matching dialog method. Three dirty bits drive the work: the user LiveData
 * (0x1), the fragment variable (0x2) and a full rebind (0x4). setView and LiveData changes set
 * bits. executeBindings swaps the bits out under the lock, re-registers the LiveData observer and
 * refreshes the texts when any bit is set, but reattaches listeners only on a full rebind. Click
 * callbacks carry source ids 1 to 3 and read mView at click time.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment;

public class ViewCompleteUserInfo2BindingImpl extends ViewCompleteUserInfo2Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ViewCompleteUserInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three TextViews, all found by binding tags because sViewsWithIds
    // is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewCompleteUserInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the user LiveData, which updateLiveDataRegistration fills and
    // onFieldChange reports on.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
    // Ids 1, 2 and 3 match the switch cases in _internalCallbackOnClick for the birthday, height
    // and weight dialogs.
    mCallback3 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit. The text block tests the mask 0x7, so this bit alone also
        // refreshes all three texts.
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
        // After this, flags hold 0x2. The next executeBindings rereads the texts, because 0x2 lies
        // inside mask 0x7. It leaves the listeners as they are, because 0x4 is not set.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that BR.view changed before the rebind is scheduled.
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered, matching updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewUser((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewUser(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> ViewUser, int fieldId) {
    // Only BR._all counts as a change. Any other field id returns false, and nothing is marked.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Example: the LiveData emits, flags become 0x1, and the next pass rereads birth, height
          // and weight but skips the listener block.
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
    // Read after the lock is released. A null fragment leaves all three strings null.
    CompleteUserInfoFragment view = mView;
    com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> viewUser = null;
    com.caldalio.entity.RespSyncMe.UserEntity viewUserGetValue = null;
    java.lang.String viewUserBirth = null;
    java.lang.String viewUserHeight = null;
    java.lang.String viewUserWeight = null;

    // Example: after setView alone, flags are 0x2. 0x2 & 0x7 is nonzero, so this block runs. 0x2 &
    // 0x4 is zero, so the listener block is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        if (view != null) {
            // read view.user
            viewUser = view.getUser();
        }
        // Called even when viewUser is null, so a LiveData observed in an earlier pass is
        // unregistered when the fragment or its user field changes.
        updateLiveDataRegistration(0, viewUser);

        if (viewUser != null) {
            // read view.user.getValue()
            viewUserGetValue = viewUser.getValue();
        }

        // With no user value, all three strings stay null, and each setText call below receives
        // null.
        if (viewUserGetValue != null) {
            // read view.user.getValue().birth, .height, .weight
            viewUserBirth = viewUserGetValue.birth;
            viewUserHeight = viewUserGetValue.height;
            viewUserWeight = viewUserGetValue.weight;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewUserBirth);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewUserHeight);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewUserWeight);
    }
    // Listeners are attached only when the full-rebind bit is set, that is, on the first pass or
    // after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView3.setOnClickListener(mCallback3);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    CompleteUserInfoFragment view = mView;
    // Clicks before a fragment is set do nothing.
    if (view == null) {
      return;
    }
    // A source id outside 1 to 3 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // view.showBirthdaySetDialog()
        view.showBirthdaySetDialog();
        break;
      }
      case 2: {
        // view.showHeightSetDialog()
        view.showHeightSetDialog();
        break;
      }
      case 3: {
        // view.showWeightSetDialog()
        view.showWeightSetDialog();
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.user
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
