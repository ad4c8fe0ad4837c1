/*
 * Binds a PK2User (bean) and a RespJoinRoom (localBean) to two level badge views of the
 * view_pk_vs2 layout. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * observers and requests a rebind, while invalidateAll sets a separate bit. executeBindings takes
 * and clears the bits under the lock, then reads only the side that changed. The user's vip and
 * realLevel feed remoteLevel, and the room's level and privilege vip feed richLevel, each through
 * loadVipLevel. The remaining views are only looked up by id so the parent class can expose them.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewPkVs2BindingImpl extends ViewPkVs2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 14 are views found by id. Slots 0 to 2 are the bound views: the root,
        // richLevel and remoteLevel.
        sViewsWithIds.put(R.id.leftBackground, 3);
        sViewsWithIds.put(R.id.leftBackgroundImg, 4);
        sViewsWithIds.put(R.id.leftNickname, 5);
        sViewsWithIds.put(R.id.face_container, 6);
        sViewsWithIds.put(R.id.leftAvatar, 7);
        sViewsWithIds.put(R.id.rightBackground, 8);
        sViewsWithIds.put(R.id.rightBackgroundImg, 9);
        sViewsWithIds.put(R.id.remote_face_container, 10);
        sViewsWithIds.put(R.id.rightAvatar, 11);
        sViewsWithIds.put(R.id.rightNickname, 12);
        sViewsWithIds.put(R.id.startVsAni, 13);
        sViewsWithIds.put(R.id.vsCountdown, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPkVs2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewPkVs2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.caldalio.image.widget.FrescoImageView) bindings[2]
            , (com.caldalio.image.widget.FrescoImageView) bindings[1]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.caldalio.image.YzImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three bound views carry lookup tags, so only they are cleared.
        this.remoteLevel.setTag(null);
        this.richLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside both the 0x5 and 0x6 masks, so it makes executeBindings
                // refresh both badges.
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
        // 98 selects the room value and 16 the user. Any other id changes nothing and returns
        // false.
        if (98 == variableId) {
            setLocalBean((com.live.fusi.entity.net.room.RespJoinRoom) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.im.pk.PK2User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalBean(@Nullable com.live.fusi.entity.net.room.RespJoinRoom LocalBean) {
        this.mLocalBean = LocalBean;
        synchronized(this) {
            // Bit 0 matches only the 0x5 mask, so a new room value refreshes richLevel and leaves
            // remoteLevel untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.entity.im.pk.PK2User Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 1 matches only the 0x6 mask, so a new user refreshes remoteLevel alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer localBeanRoomLevel = null;
        com.live.fusi.entity.im.pk.PK2User bean = mBean;
        int beanRealLevel = 0;
        boolean beanVipEqual1 = false;
        com.live.fusi.entity.net.room.RespJoinRoom localBean = mLocalBean;
        com.caldalio.entity.Privilege localBeanRoomPrivilege = null;
        boolean localBeanRoomPrivilegeVip = false;
        com.live.fusi.entity.im.room.EnterRoomResult localBeanRoom = null;
        int beanVip = 0;

        // Each step checks for null, so a missing localBean, room or privilege leaves the level
        // null and vip false. For example, a room with level 12 but no privilege passes 12 with
        // vip false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (localBean != null) {
                    // read localBean.room
                    localBeanRoom = localBean.room;
                }


                if (localBeanRoom != null) {
                    // read localBean.room.level
                    localBeanRoomLevel = localBeanRoom.level;
                    // read localBean.room.privilege
                    localBeanRoomPrivilege = localBeanRoom.privilege;
                }


                if (localBeanRoomPrivilege != null) {
                    // read localBean.room.privilege.vip
                    localBeanRoomPrivilegeVip = localBeanRoomPrivilege.vip;
                }
        }
        // With a null bean, vip and realLevel stay 0, so the badge gets level 0 and the non-vip
        // flag.
        if ((dirtyFlags & 0x6L) != 0) {




                if (bean != null) {
                    // read bean.vip
                    beanVip = bean.getVip();
                    // read bean.realLevel
                    beanRealLevel = bean.getRealLevel();
                }


                // read bean.vip == 1
                beanVipEqual1 = (beanVip) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanVipEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // remoteLevel receives realLevel as an int, while richLevel below receives the room
            // level as an Integer that may be null. The three middle arguments are null in both
            // calls.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.remoteLevel, beanRealLevel, null, null, null, beanVipEqual1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, localBeanRoomLevel, null, null, null, localBeanRoomPrivilegeVip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localBean
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.vip != 1
        flag 4 (0x10L): bean.vip == 1
    flag mapping end*/
}
