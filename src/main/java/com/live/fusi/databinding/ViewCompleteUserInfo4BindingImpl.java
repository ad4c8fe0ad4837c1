/*
 * Binds a fragment's title and location-switch state into a TextView and a clickable ImageView,
 * and sends clicks on that image to the fragment. The fragment set through setView exposes two
 * LiveData sources, one for the title and one for a SettingManager whose location state selects
 * the switch. LiveData changes and setView set bits in mDirtyFlags, and executeBindings refreshes
 * only the views those bits cover. A click goes through mCallback84 to _internalCallbackOnClick,
 * which reads the current fragment at click time.
 */
package com.live.fusi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.center.data.SettingManager;

public class ViewCompleteUserInfo4BindingImpl extends ViewCompleteUserInfo4Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 title LiveData changed, 0x2 SettingManager LiveData changed, 0x4 fragment
     * replaced, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public ViewCompleteUserInfo4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 is the root LinearLayout, 1 the title TextView and 2 the switch ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCompleteUserInfo4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 holds the title LiveData and slot 1 the SettingManager
        // LiveData.
        super(bindingComponent, root, 2
, (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // mCallback84 must be assigned before this call, since the first pass attaches it to the
        // switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x8 still covers everything because 0x8 is inside both 0xd and
                // 0xe.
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
        // 186 selects the fragment; any other id returns false and stores nothing.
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
            // Bit 0x4 belongs to both masks 0xd and 0xe, so a new fragment re-reads and
            // re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ones passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserInfo1Title((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewSettingManager((com.kelin.mvvmlight.InitMutableLiveData<SettingManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserInfo1Title(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewUserInfo1Title, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSettingManager(com.kelin.mvvmlight.InitMutableLiveData<SettingManager> ViewSettingManager, int fieldId) {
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
            // The snapshot is taken and cleared under the lock so a change that arrives mid-pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nviewSettingManagerGetValueLocationState = false;
        com.kelin.mvvmlight.InitMutableLiveData<SettingManager> viewSettingManager = null;
        java.lang.String viewUserInfo1TitleGetValue = null;
        SettingManager viewSettingManagerGetValue = null;
        com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment view = mView;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewUserInfo1Title = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (view != null) {
                    // read View.userInfo1Title
                    viewUserInfo1Title = view.getUserInfo1Title();
                }
                // Registers the title LiveData under slot 0; a null value drops any earlier
                // registration for that slot.
                updateLiveDataRegistration(0, viewUserInfo1Title);


                if (viewUserInfo1Title != null) {
                    // read View.userInfo1Title.getValue()
                    viewUserInfo1TitleGetValue = viewUserInfo1Title.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (view != null) {
                        // read View.getSettingManager()
                        viewSettingManager = view.getSettingManager();
                    }
                    // Registers the SettingManager LiveData under slot 1, so setting a new
                    // SettingManager value reaches onChangeViewSettingManager.
                    updateLiveDataRegistration(1, viewSettingManager);


                    if (viewSettingManager != null) {
                        // read View.getSettingManager().getValue()
                        viewSettingManagerGetValue = viewSettingManager.getValue();
                    }


                    // With a null fragment, LiveData or value the state keeps its default false,
                    // so the switch shows as unselected.
                    if (viewSettingManagerGetValue != null) {
                        // read View.getSettingManager().getValue().getLocationState()
                        nviewSettingManagerGetValueLocationState = viewSettingManagerGetValue.getLocationState();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.live.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView0, true);
            // The listener is attached only on full invalidation; it stays valid when the fragment
            // changes because it reads mView at click time.
            this.switcher.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewUserInfo1TitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: flags 0x2 (only the SettingManager changed) give 0x2 & 0xe nonzero, so only
            // the switch selection is updated.
            this.switcher.setSelected(nviewSettingManagerGetValueLocationState);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment view = mView;

        // sourceId is not checked because mCallback84 is the only callback, and a click before a
        // fragment is set does nothing.
        if (view != null) {
            view.switchLocationButton();
        }
    }
    // callback impls
    private final View.OnClickListener mCallback84;
}
