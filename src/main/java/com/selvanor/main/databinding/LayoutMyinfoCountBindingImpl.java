/*
 * Binds the count row layout to two variables: an IMyInfoImpl that receives clicks and a
 * MyInfoViewModel whose LiveData supply the text and the unread badge. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the affected LiveData, re-registers observers on them
 * and writes text and visibility. Six click listeners, created once in the constructor, carry
 * source ids 1 to 6. _internalCallbackOnClick routes each id to goFriend, goCare or goFans on the
 * current view variable.
 */
package com.selvanor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldalio.myinfo.IMyInfoImpl;
import com.caldalio.myinfo.MyInfoViewModel;
import com.selvanor.main.BR;
import com.selvanor.main.R;

public class LayoutMyinfoCountBindingImpl extends LayoutMyinfoCountBinding implements com.selvanor.main.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get array slots 8 and 9, after the slots
        // 0 to 7 used by views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oriv_bg, 8);
        sViewsWithIds.put(R.id.tv_fans_count_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public LayoutMyinfoCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 10-slot array, slots 0 to 9, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMyinfoCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, local ids 0 to 2, used by onFieldChange and
        // updateLiveDataRegistration. The order of the casts must match the parameter order of the
        // base constructor.
        super(bindingComponent, root, 3
            , (com.caldalio.image.YzImageView) bindings[8]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views carry tags that mapBindings used to find them. The tags are cleared once
        // the views are mapped.
        this.mboundView0.setTag(null);
        this.tvCareCount.setTag(null);
        this.tvCareName.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFansName.setTag(null);
        this.tvIntimacyCount.setTag(null);
        this.tvIntimacyName.setTag(null);
        this.unReadNum.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.selvanor.main.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.selvanor.main.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.selvanor.main.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.selvanor.main.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.selvanor.main.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.selvanor.main.generated.callback.OnClickListener(this, 2);
        // Marking everything dirty makes the first executeBindings attach the listeners and write
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x20 (flag 5) is enough because every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) includes that bit, so all
                // branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock the writers use keeps this check consistent with
            // concurrent setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // It returns false for any BR id other than view and viewmodel, so the caller can tell the
        // variable does not belong to this layout. A wrong object type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((IMyInfoImpl) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable IMyInfoImpl View) {
        this.mView = View;
        synchronized(this) {
            // Flag 3 appears in no mask in executeBindings, so a new view value changes no
            // displayed value. Clicks read mView only at the moment they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable MyInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of 0x31, 0x32 and 0x34, so a new viewmodel re-reads and re-registers
            // all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for unreadNum, 1 for
        // showUnReadNum and 2 for myInfoPageData. Each handler returns true only after marking its
        // own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUnreadNum((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowUnReadNum((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelMyInfoPageData((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.MyZoneHomePageDataEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUnreadNum(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewmodelUnreadNum, int fieldId) {
        // Only a whole-value change, BR._all (id 0), marks flag 0. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowUnReadNum(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewmodelShowUnReadNum, int fieldId) {
        // Same rule as above, but it sets flag 1 (0x2) for showUnReadNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMyInfoPageData(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.MyZoneHomePageDataEntity> ViewmodelMyInfoPageData, int fieldId) {
        // Same rule again, but it sets flag 2 (0x4) for myInfoPageData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int followMeInt = 0;
        boolean ViewmodelShowUnReadNumGetValue = false;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.MyZoneHomePageDataEntity> ViewmodelMyInfoPageData = null;
        java.lang.String zoneDataFollowFriendZoneData = null;
        java.lang.String ViewmodelUnreadNumGetValue = null;
        java.lang.String zoneDataFollowmeStringZoneData = null;
        com.caldalio.entity.MyZoneHomePageDataEntity ViewmodelMyInfoPageDataGetValue = null;
        com.caldalio.entity.zone.ZoneDataEntityV1 zoneDataZoneData = null;
        IMyInfoImpl viewer = mView;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewmodelUnreadNum = null;
        MyInfoViewModel viewmodel = mViewmodel;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewmodelShowUnReadNum = null;

        // 0x37 covers flags 0, 1, 2, 4 and 5, meaning any of the three LiveData, the viewmodel or
        // a full invalidation. It leaves out flag 3, the view variable.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means flag 0, 4 or 5: unreadNum changed, the viewmodel was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.unreadNum
                        ViewmodelUnreadNum = viewmodel.getUnreadNum();
                    }
                    // Registration runs even when the value is null. A null viewmodel therefore
                    // drops the earlier observer in slot 0 instead of leaving it attached.
                    updateLiveDataRegistration(0, ViewmodelUnreadNum);


                    if (ViewmodelUnreadNum != null) {
                        // read viewmodel.unreadNum.getValue()
                        ViewmodelUnreadNumGetValue = ViewmodelUnreadNum.getValue();
                    }
            }
            // 0x32 means flag 1, 4 or 5, with the same read-and-register pattern in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showUnReadNum
                        ViewmodelShowUnReadNum = viewmodel.getShowUnReadNum();
                    }
                    updateLiveDataRegistration(1, ViewmodelShowUnReadNum);


                    if (ViewmodelShowUnReadNum != null) {
                        // read viewmodel.showUnReadNum.getValue()
                        ViewmodelShowUnReadNumGetValue = ViewDataBinding.safeUnbox(ViewmodelShowUnReadNum.getValue());
                    }
            }
            // 0x34 means flag 2, 4 or 5 and drives the three count texts.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.myInfoPageData
                    ViewmodelMyInfoPageData = viewmodel.getMyInfoPageData();
                }
                updateLiveDataRegistration(2, ViewmodelMyInfoPageData);


                if (ViewmodelMyInfoPageData != null) {
                    // read viewmodel.myInfoPageData.getValue()
                    ViewmodelMyInfoPageDataGetValue = ViewmodelMyInfoPageData.getValue();
                }


                // Each link in the chain is null-checked. If the page data value is null,
                // tvCareCount gets 0 while tvFansCount and tvIntimacyCount get null text.
                if (ViewmodelMyInfoPageDataGetValue != null) {
                    // read viewmodel.myInfoPageData.getValue().zoneData
                    zoneDataZoneData = ViewmodelMyInfoPageDataGetValue.zoneData;
                }


                if (zoneDataZoneData != null) {
                    // read viewmodel.myInfoPageData.getValue().zoneData.followFriend
                    zoneDataFollowFriendZoneData = zoneDataZoneData.getFollowFriend();
                    // read viewmodel.myInfoPageData.getValue().zoneData.followmeString
                    zoneDataFollowmeStringZoneData = zoneDataZoneData.getFollowmeString();
                    // read viewmodel.myInfoPageData.getValue().zoneData.myfollow
                    followMeInt = zoneDataZoneData.getMyfollow();
                }
            }
        }
        // Listeners only need attaching after invalidateAll, because they are final and never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each count and name pair shares an action: tvIntimacyCount (1) and tvIntimacyName
            // (4) call goFriend, tvCareCount (2) and tvCareName (5) call goCare, and tvFansCount
            // (3) and tvFansName (6) call goFans.
            this.tvCareCount.setOnClickListener(mCallback9);
            this.tvCareName.setOnClickListener(mCallback12);
            this.tvFansCount.setOnClickListener(mCallback10);
            this.tvFansName.setOnClickListener(mCallback13);
            this.tvIntimacyCount.setOnClickListener(mCallback8);
            this.tvIntimacyName.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvCareCount gets an int through a different adapter than the two String texts, with
            // its four extra arguments passed as null.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.tvCareCount, followMeInt, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, zoneDataFollowmeStringZoneData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntimacyCount, zoneDataFollowFriendZoneData);
        }
        // Text and visibility of unReadNum sit under separate flags. A change to showUnReadNum
        // alone (0x2) therefore leaves the text as it is.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unReadNum, ViewmodelUnreadNumGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.unReadNum, ViewmodelShowUnReadNumGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The switch covers source ids 1 to 6 from the constructor. In each case, a null view
        // variable makes the click do nothing, and any other id falls through without action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewer != null
                boolean viewerJavaLangObjectNull = false;
                // viewer
                IMyInfoImpl viewer = mView;

                viewerJavaLangObjectNull = (viewer) != (null);
                if (viewerJavaLangObjectNull) {

                    viewer.goFriend();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewer
                IMyInfoImpl viewer = mView;
                // viewer != null
                boolean viewerJavaLangObjectNull = false;

                viewerJavaLangObjectNull = (viewer) != (null);
                if (viewerJavaLangObjectNull) {

                    viewer.goCare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewer
                IMyInfoImpl viewer = mView;
                // viewer != null
                boolean viewerJavaLangObjectNull = false;

                viewerJavaLangObjectNull = (viewer) != (null);
                if (viewerJavaLangObjectNull) {

                    viewer.goFans();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewer
                IMyInfoImpl viewer = mView;
                // viewer != null
                boolean viewerJavaLangObjectNull = false;

                viewerJavaLangObjectNull = (viewer) != (null);
                if (viewerJavaLangObjectNull) {

                    // Id 4 does the same thing as id 1.
                    viewer.goFriend();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewer
                IMyInfoImpl viewer = mView;
                // viewer != null
                boolean viewerJavaLangObjectNull = false;

                viewerJavaLangObjectNull = (viewer) != (null);
                if (viewerJavaLangObjectNull) {

                    // Id 5 does the same thing as id 2.
                    viewer.goCare();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewer
                IMyInfoImpl viewer = mView;
                // viewer != null
                boolean viewerJavaLangObjectNull = false;

                viewerJavaLangObjectNull = (viewer) != (null);
                if (viewerJavaLangObjectNull) {

                    // Id 6 does the same thing as id 3.
                    viewer.goFans();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.unreadNum
        flag 1 (0x2L): viewmodel.showUnReadNum
        flag 2 (0x4L): viewmodel.myInfoPageData
        flag 3 (0x8L): view
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
