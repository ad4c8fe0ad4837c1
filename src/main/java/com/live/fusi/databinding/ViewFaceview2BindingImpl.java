/*
 * Shows a room user's avatar as a circle, a level badge that hides when the user is hidden, and an
 * overlay animation shown only for the top-one case. The roomUser and isTop1 variables are plain
 * values with no observable slots, so the views change only when a setter is called again. Each
 * setter sets its own dirty bit, and executeBindings redraws only the views that depend on that
 * bit.
 */
package com.live.fusi.databinding;

import android.view.View;

public class ViewFaceview2BindingImpl extends ViewFaceview2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1: the avatar image, made circular once and loaded from the user's face.
     */
    private final com.caldalio.image.widget.FrescoImageView mboundView1;
    /**
     * Slot 3: the level badge, which also receives the hide flag.
     */
    private final android.widget.ImageView mboundView3;

    public ViewFaceview2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the FrameLayout root, 1 avatar, 2 the animation view, 3 the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFaceview2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since neither variable is observed for changes of its own fields.
        super(bindingComponent, root, 0
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[2]
            );
        this.ivMonGuardTop1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 roomUser set, 0x2 isTop1 set, 0x4 full invalidation.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 142 maps to setRoomUser and 87 to setIsTop1; any other id returns false.
        if (142 == variableId) {
            setRoomUser((com.live.fusi.entity.im.room.RoomUser) variable);
        }
        else if (87 == variableId) {
            setIsTop1((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomUser(com.live.fusi.entity.im.room.RoomUser RoomUser) {
        this.mRoomUser = RoomUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        // Changing fields inside the same RoomUser redraws nothing; setRoomUser has to be called
        // again to raise bit 0x1.
        super.requestRebind();
    }
    @Override
    public void setIsTop1(java.lang.Boolean IsTop1) {
        this.mIsTop1 = IsTop1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because there are no observed slots, so every field change is ignored.
        switch (localFieldId) {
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
        com.live.fusi.entity.im.room.RoomUser roomUser = mRoomUser;
        java.lang.Boolean isTop1 = mIsTop1;
        String roomUserFace = null;
        boolean roomUserIsHideEqualsOne = false;
        com.caldalio.entity.Privilege roomUserPrivilege = null;
        boolean isTop1BooleanValueUnboxed = false;
        int roomUserLevel = 0;

        // 0x5 covers a new roomUser and full invalidation; with a null user the defaults are a
        // null face, not hidden, level 0 and a null privilege.
        if ((dirtyFlags & 0x5L) != 0) {



                if (roomUser != null) {
                    // read roomUser.face
                    roomUserFace = roomUser.getFace();
                    // read roomUser.isHide
                    roomUserIsHideEqualsOne = roomUser.getIsHide()==1;
                    // read roomUser.privilege
                    roomUserPrivilege = roomUser.getPrivilege();
                    // read roomUser.level
                    roomUserLevel = roomUser.getLevel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(isTop1)
                isTop1BooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isTop1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivMonGuardTop1, isTop1BooleanValueUnboxed);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The circle shape does not depend on any variable, so it is set only on full
            // invalidation.
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewAsCircle(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, roomUserFace, false, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.mboundView3, roomUserIsHideEqualsOne);
            // Example: setting only isTop1 gives flags 0x2; 0x2 & 0x5 is 0, so the avatar and
            // badge are not reloaded.
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.loadVipLevel(this.mboundView3, roomUserLevel, roomUserPrivilege, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
