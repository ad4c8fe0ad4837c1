/*
 * Binds an anchor-avatar layout to two variables: a LiveAnchorAvatarView that exposes five
 * live-data values (anchor in room, viewer count, layout mode, followed, room chat), and an
 * EnterRoomResult that holds the anchor's profile. Setters and live-data change callbacks set bits
 * in one shared dirty mask under the instance lock and then request a rebind. executeBindings
 * takes and clears that mask in one step, recomputes only the values whose bits are set, and
 * pushes them to the views. The constructor must end with invalidateAll, because the click
 * listeners and the theme drawable are applied only when the full-refresh bit is set. Clicks on
 * the follow and followed icons come back through _internalCallbackOnClick and go to
 * view.followAnchor().
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.center.data.AccountInfoUtils;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;

/**
 * Implements the callback Listener so that both OnClickListener objects built in the constructor
 * pass their clicks back here, tagged with their source id.
 */
public class LiveAnchorAvatarViewBindingImpl extends LiveAnchorAvatarViewBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 13 to 15 in the bindings
     * array, after slots 0 to 12, which hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yztv_people_num, 13);
        sViewsWithIds.put(R.id.barrier_normal, 14);
        sViewsWithIds.put(R.id.gift_animatoion, 15);
    }
    // views
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback287;
    private final android.view.View.OnClickListener mCallback288;

    public LiveAnchorAvatarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the inflated hierarchy and fills an array of 16 views, slots 0 to 15,
        // which the private constructor then casts to their types.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 16, sIncludes, sViewsWithIds));
    }
    private LiveAnchorAvatarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 5 is the number of observed local fields, and it matches slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; each cast must agree with the view type in
        // the layout, in the order the base constructor expects.
        super(bindingComponent, views[0], 5
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (com.caldalio.image.widget.FrescoImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.live.fusi.ui.biz.live.widget.live.AudioGiftAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.fusi.ui.biz.live.widget.WaveAnimationView) bindings[8]
            , (com.live.common.ui.widget.MarqueeView2) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so the views no
        // longer carry them after mapping.
        this.addr.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.follow.setTag(null);
        this.followed.setTag(null);
        this.mboundView0 = (com.live.common.ui.widget.YzTextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.newAnchor.setTag(null);
        this.sex.setTag(null);
        this.sexAge.setTag(null);
        this.waveAvatar.setTag(null);
        this.yztvMasterName.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(views);
        // listeners
        mCallback287 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback288 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit 0x80 so that the first executeBindings runs every branch,
        // including the one-time listener and theme setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because every mask tested in executeBindings (0xa0,
                // 0xf1, 0xa2, 0xa4, 0xe8, 0xc0) includes 0x80, so this bit alone forces a full
                // pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows a stale value; the lock is the same one the
            // writers of mDirtyFlags take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell that this layout has no such
        // variable; 186 and 140 are the same ids that setView and setRoom notify.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.LiveAnchorAvatarView) variable);
        }
        else if (140 == variableId) {
            setRoom((com.live.fusi.entity.im.room.EnterRoomResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.LiveAnchorAvatarView View) {
        // The field is written before the lock is taken; bit 0x20 is part of every view-derived
        // mask, so every live-data read and the level background are redone on the next pass.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRoom(@Nullable com.live.fusi.entity.im.room.EnterRoomResult Room) {
        // Bit 0x40 is part of the 0xc0, 0xe8 and 0xf1 masks, so a new room refreshes the profile
        // fields, the current-user check behind the follow icons, and the offline indicator.
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case casts to the live-data type registered in that slot; an unknown slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAnchorInRoom((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewViewerCount((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewLayoutViewMode((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewFollowed((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewIsRoomChat((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAnchorInRoom(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewAnchorInRoom, int fieldId) {
        // Only a whole-value change (BR._all) marks slot 0's bit and returns true to ask for a
        // rebind; the four handlers below do the same with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == com.live.fusi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewViewerCount(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewViewerCount, int fieldId) {
        if (fieldId == com.live.fusi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLayoutViewMode(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewLayoutViewMode, int fieldId) {
        if (fieldId == com.live.fusi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFollowed(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewFollowed, int fieldId) {
        if (fieldId == com.live.fusi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsRoomChat(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsRoomChat, int fieldId) {
        if (fieldId == com.live.fusi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals once, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        com.live.fusi.ui.biz.live.widget.LiveAnchorAvatarView view = mView;
        com.live.fusi.entity.im.room.EnterRoomResult room = mRoom;
        android.graphics.drawable.Drawable viewGetLevelBackgroundDrawable = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewAnchorInRoom = null;
        java.lang.Boolean viewAnchorInRoomGetValue = null;
        boolean viewAnchorInRoomUnboxed = false;
        boolean viewNotAnchorInRoom = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewViewerCount = null;
        java.lang.Integer viewViewerCountGetValue = null;
        java.lang.String viewViewerCountToString = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewLayoutViewMode = null;
        java.lang.Integer viewLayoutViewModeGetValue = null;
        int viewLayoutViewModeUnboxed = 0;
        boolean viewLayoutViewModeNotOne = false;
        boolean viewLayoutViewModeEqOne = false;
        boolean viewLayoutViewModeEqThree = false;
        boolean viewLayoutViewModeEqTwo = false;
        boolean waveAvatarVisible = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewFollowed = null;
        java.lang.Boolean viewFollowedGetValue = null;
        boolean viewFollowedUnboxed = false;
        boolean viewNotFollowed = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsRoomChat = null;
        java.lang.Boolean viewIsRoomChatGetValue = null;
        boolean viewIsRoomChatUnboxed = false;
        boolean viewNeedShowOffline = false;
        int roomSex = 0;
        boolean roomSexMale = false;
        android.graphics.drawable.Drawable roomSexDrawable = null;
        java.lang.String roomNickName = null;
        int roomAgeColor = 0;
        java.lang.String roomAddr = null;
        int roomAnchorNew = 0;
        boolean roomAnchorNewEqOne = false;
        java.lang.String roomAgeString = null;
        java.lang.String roomFace = null;
        boolean roomIsMe = false;
        boolean roomNotMe = false;
        android.graphics.drawable.Drawable followStateDrawable = null;
        android.graphics.drawable.Drawable followDrawable = null;
        boolean followVisible = false;
        boolean followedVisible = false;

        // Bit layout: 0x1 anchorInRoom, 0x2 viewerCount, 0x4 layoutViewMode, 0x8 followed, 0x10
        // isRoomChat, 0x20 view, 0x40 room, 0x80 full refresh; for example 0xa2 means full, view
        // or viewerCount. Bits from 0x100 up are set only inside this pass, to record which branch
        // of a conditional was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            // The level background comes from a plain method call rather than live data, so it is
            // read again only when the view variable changes or on a full refresh.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (view != null) {
                        // read view.getLevelBackgroundDrawable()
                        viewGetLevelBackgroundDrawable = view.getLevelBackgroundDrawable();
                    }
            }
            // The mask also covers room (0x40) and isRoomChat (0x10), because the offline
            // indicator further down depends on all three inputs as well as anchorInRoom.
            if ((dirtyFlags & 0xf1L) != 0) {

                    if (view != null) {
                        // read view.anchorInRoom
                        viewAnchorInRoom = view.getAnchorInRoom();
                    }
                    // Registers slot 0 to observe this live data, replacing any earlier observer;
                    // when the view is null a null is passed, which removes the registration.
                    updateLiveDataRegistration(0, viewAnchorInRoom);

                    if (viewAnchorInRoom != null) {
                        // read view.anchorInRoom.getValue()
                        viewAnchorInRoomGetValue = viewAnchorInRoom.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.anchorInRoom.getValue())
                    viewAnchorInRoomUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewAnchorInRoomGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(view.anchorInRoom.getValue())
                    viewNotAnchorInRoom = !viewAnchorInRoomUnboxed;
                // Records the branch: 0x200000 when the anchor is not in the room, which later
                // causes isRoomChat to be read, and 0x100000 when the anchor is in the room.
                if((dirtyFlags & 0xf1L) != 0) {
                    if(viewNotAnchorInRoom) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (view != null) {
                        // read view.viewerCount
                        viewViewerCount = view.getViewerCount();
                    }
                    updateLiveDataRegistration(1, viewViewerCount);

                    if (viewViewerCount != null) {
                        // read view.viewerCount.getValue()
                        viewViewerCountGetValue = viewViewerCount.getValue();
                    }

                    // A null count leaves viewViewerCountToString null, and that null is what gets
                    // set as the text of mboundView0.
                    if (viewViewerCountGetValue != null) {
                        // read view.viewerCount.getValue().toString()
                        viewViewerCountToString = viewViewerCountGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (view != null) {
                        // read view.layoutViewMode
                        viewLayoutViewMode = view.getLayoutViewMode();
                    }
                    updateLiveDataRegistration(2, viewLayoutViewMode);

                    if (viewLayoutViewMode != null) {
                        // read view.layoutViewMode.getValue()
                        viewLayoutViewModeGetValue = viewLayoutViewMode.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.layoutViewMode.getValue())
                    viewLayoutViewModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewLayoutViewModeGetValue);
                    // safeUnbox turns a null mode into 0, so with no value the container is shown
                    // (0 != 1), mboundView0 is hidden, and waveAvatar is hidden.
                    viewLayoutViewModeNotOne = viewLayoutViewModeUnboxed != 1;
                    viewLayoutViewModeEqOne = viewLayoutViewModeUnboxed == 1;
                    viewLayoutViewModeEqThree = viewLayoutViewModeUnboxed == 3;
                // 0x2000 records mode 3, which already makes waveAvatar visible; any other mode
                // sets 0x1000, so the == 2 test at 412 is still needed.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewLayoutViewModeEqThree) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The mask includes room (0x40) because the follow icons also depend on whether the
            // room's uid belongs to the current user.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (view != null) {
                        // read view.followed
                        viewFollowed = view.getFollowed();
                    }
                    // Slot 3 is registered here, so a later change to the followed value reaches
                    // onChangeViewFollowed and sets bit 0x8.
                    updateLiveDataRegistration(3, viewFollowed);

                    if (viewFollowed != null) {
                        // read view.followed.getValue()
                        viewFollowedGetValue = viewFollowed.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.followed.getValue())
                    viewFollowedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewFollowedGetValue);
                // 0x200 when followed, 0x100 when not; together with 0x8000 this decides whether
                // roomNotMe is computed at 416.
                if((dirtyFlags & 0xe8L) != 0) {
                    if(viewFollowedUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(viewFollowedUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(view.followed.getValue())
                    viewNotFollowed = !viewFollowedUnboxed;
                // 0x8000 when not followed and 0x4000 when followed; one of 0x200 or 0x8000 is set
                // on every pass through this block.
                if((dirtyFlags & 0xe8L) != 0) {
                    if(viewNotFollowed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Uses the same mask as the follow-icon block at 440; the room fields themselves are read
        // only under the narrower 0xc0 (full or room change).
        if ((dirtyFlags & 0xe8L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null room, sex and anchorNew stay 0 and the strings stay null, so the
                    // female drawable is chosen and the new-anchor badge is hidden.
                    if (room != null) {
                        // read room.sex
                        roomSex = room.sex;
                        // read room.nickName
                        roomNickName = room.nickName;
                        // read room.getAgeColor()
                        roomAgeColor = room.getAgeColor();
                        // read room.addr
                        roomAddr = room.addr;
                        // read room.anchorNew
                        roomAnchorNew = room.anchorNew;
                        // read room.ageString()
                        roomAgeString = room.ageString();
                        // read room.face
                        roomFace = room.face;
                    }

                    // read room.sex == 1
                    roomSexMale = roomSex == 1;
                    // read room.anchorNew == 1
                    roomAnchorNewEqOne = roomAnchorNew == 1;
                // 0x800 records the male branch and 0x400 the female branch of the sex drawable
                // choice.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(roomSexMale) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read AppCompatResources.getDrawable(sex.getContext(), room.sex == 1 ? R.drawable.sex_male : R.drawable.sex_female)
                    roomSexDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sex.getContext(), roomSexMale ?
                            R.drawable.sex_male : R.drawable.sex_female);
            }

                // read AccountInfoUtils.isMe(androidx.databinding.ViewDataBinding.safeUnbox(room.uid))
                roomIsMe = AccountInfoUtils.isMe(androidx.databinding.ViewDataBinding.safeUnbox(room != null ? room.uid : null));
            // 0x800000 records that the anchor is the current user; 0x400000 (not the current
            // user) is the only case in which followStateDrawable is loaded at 420. A null room or
            // uid is unboxed to zero before the check.
            if((dirtyFlags & 0xe8L) != 0) {
                if(roomIsMe) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Reached only when the mode is not 3, because with mode 3 waveAvatar is visible whatever
        // this test would give.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(view.layoutViewMode.getValue()) == 2
                viewLayoutViewModeEqTwo = viewLayoutViewModeUnboxed == 2;
        }
        // Because either 0x200 (followed) or 0x8000 (not followed) is set whenever 0xe8 is,
        // roomNotMe is always ready before followVisible and followedVisible use it.
        if ((dirtyFlags & 0x8200L) != 0) {
                // read !AccountInfoUtils.isMe(androidx.databinding.ViewDataBinding.safeUnbox(room.uid))
                roomNotMe = !roomIsMe;
        }
        // When the anchor is the current user, this drawable is not loaded and 446 uses a fixed
        // icon instead.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read ResourceUtils.getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(view.followed.getValue()) ? R.mipmap.icon_pianguanzhong : R.mipmap.icon_follow)
                followStateDrawable = ResourceUtils.getDrawable(viewFollowedUnboxed ? R.mipmap.icon_pianguanzhong : R.mipmap.icon_follow);
        }
        // isRoomChat is read only when the anchor is not in the room, because otherwise 456 forces
        // it to false.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (view != null) {
                    // read view.isRoomChat
                    viewIsRoomChat = view.isRoomChat();
                }
                // Slot 4 is registered only on this path, so room-chat changes are observed after
                // a pass in which the anchor was not in the room.
                updateLiveDataRegistration(4, viewIsRoomChat);

                if (viewIsRoomChat != null) {
                    // read view.isRoomChat.getValue()
                    viewIsRoomChatGetValue = viewIsRoomChat.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(view.isRoomChat.getValue())
                viewIsRoomChatUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewIsRoomChatGetValue);
        }
        // Worked cases: followed and not the current user shows follow and hides followed; not
        // followed and not the current user shows followed and hides follow; for the current user
        // both are hidden.
        if ((dirtyFlags & 0xe8L) != 0) {

                // follow is shown when followed and the anchor is not the current user
                followVisible = viewFollowedUnboxed ? roomNotMe : false;
                // followed is shown when not followed and the anchor is not the current user
                followedVisible = viewNotFollowed ? roomNotMe : false;
                // The current user gets the icon_pianguanzhong1 resource; anyone else gets the
                // followed-state drawable picked at 422, and both icon views share this one
                // drawable.
                followDrawable = roomIsMe ? ResourceUtils.getDrawable(R.mipmap.icon_pianguanzhong1) : followStateDrawable;
        }
        // Mode 3 gives true at once, mode 2 gives true through the test at 412, and modes 0 and 1
        // give false.
        if ((dirtyFlags & 0xa4L) != 0) {
                // read layoutViewMode == 3 ? true : layoutViewMode == 2
                waveAvatarVisible = viewLayoutViewModeEqThree ? true : viewLayoutViewModeEqTwo;
        }
        // The room-chat flag counts only while the anchor is out of the room; 0x80000 then records
        // that needShowOffline must be asked.
        if ((dirtyFlags & 0xf1L) != 0) {

                // room chat only counts while the anchor is not in the room
                if (!viewNotAnchorInRoom) {
                    viewIsRoomChatUnboxed = false;
                }
                if((dirtyFlags & 0xf1L) != 0) {
                    if(viewIsRoomChatUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        else {
                // Outside the 0xf1 mask the offline indicator is not refreshed, so the flag is
                // forced to false.
                viewIsRoomChatUnboxed = false;
        }
        // Example: anchorInRoom false and isRoomChat true set 0x80000, so
        // view.needShowOffline(room) decides; a null view gives false.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read (view).needShowOffline(room)
                viewNeedShowOffline = view != null ? view.needShowOffline(room) : false;
        }
        // Makes sure the offline flag stays false in every case other than the one traced at 470.
        if ((dirtyFlags & 0xf1L) == 0 || !viewIsRoomChatUnboxed) {
                viewNeedShowOffline = false;
        }

        // batch finished

        if ((dirtyFlags & 0xc0L) != 0) {

            // The profile views are updated only on a full refresh or a room change, using the
            // values read at 367, which are null or zero when room is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addr, roomAddr);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.avatar, roomFace, false, null);
            // The new-anchor badge is shown only when anchorNew == 1.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.newAnchor, roomAnchorNewEqOne);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sex, roomSexDrawable);
            this.sexAge.setTextColor(roomAgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexAge, roomAgeString);
            this.yztvMasterName.setTextDelayLive(roomNickName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // View.setBackground exists only from API 16, so on older builds the level background
            // is not applied.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 16) {
                this.container.setBackground(viewGetLevelBackgroundDrawable);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Exactly one of container (mode != 1) and mboundView0 (mode == 1) is visible after
            // this block.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.container, viewLayoutViewModeNotOne);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView0, viewLayoutViewModeEqOne);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.waveAvatar, waveAvatarVisible);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Both icon views get the same drawable; only their visibility differs, as traced at
            // 440.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.follow, followVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.follow, followDrawable);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.followed, followedVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followed, followDrawable);
        }
        // The viewer count text is refreshed on a full refresh, a view change, or a viewerCount
        // change.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewViewerCountToString);
        }
        // Runs only when bit 0x80 is set, that is after the constructor or invalidateAll, so
        // setView and setRoom never reapply the listeners or the theme drawable.
        if ((dirtyFlags & 0x80L) != 0) {

            // The follow view sends source id 2 and the followed view sends source id 1.
            this.follow.setOnClickListener(mCallback288);
            this.followed.setOnClickListener(mCallback287);
            // The theme key is looked up as a string resource and passed to loadAnimatorDrawable
            // for the decoration image above the avatar.
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawable(this.mboundView12, this.mboundView12.getResources().getString(R.string.theme_key_icon_live_anchor_avatar_above), null);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            // The offline image follows the flag worked out at 452 to 476.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView10, viewNeedShowOffline);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.live.fusi.ui.biz.live.widget.LiveAnchorAvatarView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Both source ids call view.followAnchor(), so what a click does depends on that method
        // and not on which icon was clicked; with a null view the click is ignored.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.followAnchor()
                    view.followAnchor();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.followAnchor()
                    view.followAnchor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
