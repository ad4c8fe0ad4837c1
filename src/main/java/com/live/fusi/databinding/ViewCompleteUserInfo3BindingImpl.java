/*
 * Binds a fragment's user sign and a title into an EditText and a TextView, and applies fixed
 * styling once. The fragment set through setView supplies two observable LiveData sources. Their
 * change callbacks and setView each set a bit in mDirtyFlags and request a rebind, and
 * executeBindings then refreshes only the views whose bits are set. Every flag read and write is
 * synchronized on the binding, so changes from other threads are not lost.
 */
package com.live.fusi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewCompleteUserInfo3BindingImpl extends ViewCompleteUserInfo3Binding  {

    /**
     * Both are null, so no layout is included and every view is found through its binding tag
     * rather than its id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 user LiveData changed, 0x2 title LiveData changed, 0x4 fragment replaced,
     * 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public ViewCompleteUserInfo3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: index 0 is the root LinearLayout, 1 the title
        // TextView, 2 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCompleteUserInfo3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 must match the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
, (android.widget.EditText) bindings[2]);
        this.edtSign.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds every view and registers both
        // LiveData sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 falls inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 186 is the only id accepted here; other ids return false so the caller knows nothing was
        // stored.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new fragment makes both sources be read again
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewUser((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewUserInfo1Title((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUser(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> ViewUser, int fieldId) {
        // Only fieldId 0 marks the user bit and returns true; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUserInfo1Title(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewUserInfo1Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldalio.entity.RespSyncMe.UserEntity viewUserGetValue = null;
        java.lang.String viewUserInfo1TitleGetValue = null;
        com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment view = mView;
        java.lang.String viewUserSign = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> viewUser = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewUserInfo1Title = null;

        // Example: if only the title LiveData fires, the flags are 0x2, so 0x2 & 0xd is 0 and the
        // sign is not re-read, while 0x2 & 0xe is nonzero and the title is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (view != null) {
                    // read View.user
                    viewUser = view.getUser();
                }
                // Registers the user LiveData under slot 0 so its updates reach onFieldChange case
                // 0; a null value drops any earlier registration.
                updateLiveDataRegistration(0, viewUser);


                if (viewUser != null) {
                    // read View.user.getValue()
                    viewUserGetValue = viewUser.getValue();
                }


                // If the fragment, the LiveData or its value is null, viewUserSign stays null and
                // the EditText is given null text.
                if (viewUserGetValue != null) {
                    // read View.user.getValue().sign
                    viewUserSign = viewUserGetValue.getSign();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (view != null) {
                        // read View.userInfo1Title
                        viewUserInfo1Title = view.getUserInfo1Title();
                    }
                    updateLiveDataRegistration(1, viewUserInfo1Title);


                    if (viewUserInfo1Title != null) {
                        // read View.userInfo1Title.getValue()
                        viewUserInfo1TitleGetValue = viewUserInfo1Title.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSign, viewUserSign);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This styling and the touch interception use only constants, so they run only on full
            // invalidation.
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setRoundBackgroundColor2(this.edtSign, null, null, "#EEEDED", 4.0f, null, null, null, null, null, null);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewUserInfo1TitleGetValue);
        }
    }
}
