/*
 * Binds one microphone seat in a room list from a MicUser: avatar, nickname, an animated
 * background chosen by sex, a speaking indicator, a mute icon, a rich-level widget and badge, and
 * the user's offer count. setMicUser stores the user, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2, which also applies the one-time marquee and corner settings.
 * executeBindings derives extra branch bits from the user's fields, so level and muteSelf are read
 * only when their values can affect the result.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldalio.entity.Privilege;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.common.ui.bindingadapter.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.WebpAnimationBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.MicUser;

public class RecyclerMicUserBindingImpl extends RecyclerMicUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // avatarContainer carries no binding tag, so mapBindings finds it by id and places it at
        // index 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarContainer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.live.common.ui.widget.RichWidget richWidget;
    @NonNull
    private final android.widget.FrameLayout speakerLayout;
    @NonNull
    private final com.caldalio.image.widget.WebpAnimationView2 animationView;
    @NonNull
    private final android.widget.ImageView muteIcon;
    @NonNull
    private final com.caldalio.image.widget.CircularFrescoImageView avatar;
    private long mDirtyFlags = -1L;

    public RecyclerMicUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are eleven slots: indices 0 to 9 are tagged views and index 10 is avatarContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RecyclerMicUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order follows the superclass constructor: avatarContainer, marquee,
        // nickname, richLevel, userOffer.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[10]
                , (com.caldalio.lib.ui.widget.SimpleMarqueeTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.caldalio.image.widget.FrescoImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        // avatarContainer gets no setTag call because it was found by id rather than by tag.
        this.marquee.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speakerLayout = (android.widget.FrameLayout) bindings[2];
        this.speakerLayout.setTag(null);
        this.animationView = (com.caldalio.image.widget.WebpAnimationView2) bindings[3];
        this.animationView.setTag(null);
        this.avatar = (com.caldalio.image.widget.CircularFrescoImageView) bindings[4];
        this.avatar.setTag(null);
        this.muteIcon = (android.widget.ImageView) bindings[5];
        this.muteIcon.setTag(null);
        this.richWidget = (com.live.common.ui.widget.RichWidget) bindings[6];
        this.richWidget.setTag(null);
        this.nickname.setTag(null);
        this.richLevel.setTag(null);
        this.userOffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, yet the user-derived branches still run because their mask 0x3
            // includes it; 0x2 alone also triggers the fixed marquee and corner setup.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 103 is the only id this layout accepts; any other id returns false.
        if (103 == variableId) {
            setMicUser((com.live.fusi.entity.net.room.MicUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMicUser(@Nullable com.live.fusi.entity.net.room.MicUser MicUser) {
        this.mMicUser = MicUser;
        synchronized(this) {
            // Bit 0x1 refreshes every user-derived view but not the one-time setup guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setMicUser call made during binding
            // mark the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MicUser micUser = mMicUser;
        // With a null micUser every value keeps its default: sex 0 picks the girl background, vip
        // false gives rich level 0, and both mute flags are false, so the icon is hidden.
        Privilege micUserPrivilege = null;
        boolean micUserManagerMute = false;
        boolean micUserPrivilegeVip = false;
        String micUserBgAsset = null;
        String micUserFace = null;
        boolean micUserSpeaker = false;
        String micUserNickname = null;
        int micUserUserOffer = 0;
        int micUserSex = 0;
        // micUser.sex == 1
        boolean micUserSexEq1 = false;
        int micUserLevel = 0;
        boolean micUserMuteSelf = false;
        // vip ? micUser.level : 0
        int richLevelValue = 0;
        // micUser.managerMute || micUser.muteSelf
        boolean muteIconVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (micUser != null) {
                micUserUserOffer = micUser.getUserOffer();
                micUserManagerMute = micUser.isManagerMute();
                micUserFace = micUser.getFace();
                micUserPrivilege = micUser.getPrivilege();
                micUserSpeaker = micUser.getSpeaker();
                micUserNickname = micUser.getNickname();
                micUserSex = micUser.getSex();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20 and 0x10 record whether a manager muted the user; 0x10 later allows
                // muteSelf to be read.
                if (micUserManagerMute) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            micUserSexEq1 = (micUserSex) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x80 and 0x40 record whether sex equals 1.
                if (micUserSexEq1) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A null privilege counts as not VIP.
            if (micUserPrivilege != null) {
                micUserPrivilegeVip = micUserPrivilege.vip;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record VIP status; 0x8 later allows the level to be read.
                if (micUserPrivilegeVip) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Sex 1 picks the boy asset; any other value, including the default 0, picks the girl
            // asset.
            micUserBgAsset = micUserSexEq1 ? "mic_user_bg_boy" : "mic_user_bg_girl";
        }
        // level is only read for vip users
        if ((dirtyFlags & 0x8L) != 0 && micUser != null) {
            micUserLevel = micUser.getLevel();
        }
        // muteSelf is only read when not muted by a manager
        if ((dirtyFlags & 0x10L) != 0 && micUser != null) {
            micUserMuteSelf = micUser.getMuteSelf();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, vip true with level 12 sends 12 to both the rich widget and the badge,
            // while vip false sends 0 whatever the level.
            richLevelValue = micUserPrivilegeVip ? micUserLevel : 0;
            // managerMute true shows the icon even when muteSelf is false; otherwise muteSelf
            // alone decides.
            muteIconVisible = micUserManagerMute ? true : micUserMuteSelf;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on 0x2, meaning the constructor's first pass or a later invalidateAll;
            // setMicUser never repeats this setup.
            this.marquee.setInitialDelay(10000L);
            this.marquee.setEndDelay(5000L);
            ViewBindingAdapter.roundOnAndroidLollipop(this.userOffer, 6.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The speaking indicator is shown only while getSpeaker is true and removed from
            // layout otherwise.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.speakerLayout, micUserSpeaker);
            WebpAnimationBindingAdapter.setAssetNameOrLocalPath(this.animationView, micUserBgAsset, false);
            FrescoImageViewBindingAdapter.loadImage(this.avatar, micUserFace, false, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.muteIcon, muteIconVisible);
            this.richWidget.setRichLevel(richLevelValue);
            TextViewBindingAdapter.setText(this.nickname, micUserNickname);
            // The level passed here is already 0 for a non-VIP user, together with the VIP flag
            // itself.
            FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, richLevelValue, null, null, null, micUserPrivilegeVip);
            // The offer count is boxed before it is passed, and it is 0 when micUser is null.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.userOffer,
                    Integer.valueOf(micUserUserOffer), null, null, null, null);
        }
    }
}
