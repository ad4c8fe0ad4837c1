/*
 * Fills a request-row header with three views: an avatar image, a nickname text and a VIP level
 * image. It takes six variables, each with its own dirty bit, plus 0x40 for a full refresh.
 * executeBindings redraws each view only when a bit it depends on is set. The uid and the dialog
 * are never drawn; they are read at click time, when tapping the avatar calls
 * dialog.showRoomInformationCard(uid).
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 排麦申请item头部
 */
@SuppressWarnings("all")
public class RecyclerItemAudioApplicationInfoHeaderBindingImpl extends RecyclerItemAudioApplicationInfoHeaderBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings returns just the three bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Single click callback with id 1, attached to ivAvatar.
     */
    private final android.view.View.OnClickListener mCallback423;

    public RecyclerItemAudioApplicationInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout can have several root views; mapBindings fills slot 0 with the avatar, 1 with
        // the nickname and 2 with the VIP image, and super receives roots[0].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerItemAudioApplicationInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.caldalio.image.widget.FrescoImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.caldalio.image.widget.FrescoImageView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.tvNickname.setTag(null);
        this.vipImg.setTag(null);
        // Tags every root view with this binding, not only the first one.
        setRootTag(roots);
        // listeners
        mCallback423 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is inside masks 0x61, 0x42 and 0x44 and is checked alone for the
                // listener, so a full refresh redraws all three views and attaches the click.
                mDirtyFlags = 0x40L;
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
        // Ids map as follows: 126 privilege, 12 avatarUrl, 109 name, 43 dialog, 183 uid, 191
        // vipLevel. Any other id returns false.
        if (126 == variableId) {
            setPrivilege((com.caldalio.entity.Privilege) variable);
        }
        else if (12 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setDialog((com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog) variable);
        }
        else if (183 == variableId) {
            setUid((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setVipLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivilege(@Nullable com.caldalio.entity.Privilege Privilege) {
        this.mPrivilege = Privilege;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog Dialog) {
        // Bit 0x8 is tested by no mask in executeBindings, so this rebind changes no view; the new
        // dialog is used on the next avatar click.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setUid(@Nullable java.lang.String Uid) {
        // Bit 0x10 is likewise never tested; the uid only matters when the avatar is clicked.
        this.mUid = Uid;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setVipLevel(@Nullable java.lang.Integer VipLevel) {
        // The value is an Integer, so a caller passing an int, as the row bindings do, has it
        // autoboxed.
        this.mVipLevel = VipLevel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(191);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldalio.entity.Privilege privilege = mPrivilege;
        java.lang.String uid = mUid;
        java.lang.String avatarUrl = mAvatarUrl;
        // vipLevel is only read under mask 0x61 and only used under the same mask, so the null
        // default is never drawn.
        java.lang.Integer vipLevel = null;

        java.lang.String name = mName;
        com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;

        // Mask 0x61 is privilege, vipLevel or a full refresh. For example, setVipLevel(5) sets
        // 0x20, and 0x20 & 0x61 is nonzero, so the VIP image is reloaded with both the level and
        // the current privilege.
        if ((dirtyFlags & 0x61L) != 0) {




                // read vipLevel
                vipLevel = mVipLevel;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback423);
        }
        // Mask 0x42 means the avatar URL changed or a full refresh; a null URL is passed straight
        // to loadImage.
        if ((dirtyFlags & 0x42L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivAvatar, avatarUrl, false, null);
        }
        // Mask 0x44 means the name changed or a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, name);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.vipImg, vipLevel, privilege, null, null, null);
        }
    }
    /**
     * There is only one callback, so sourceId is not checked. The dialog and uid are read at click
     * time, and a null dialog makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;
        // uid
        java.lang.String uid = mUid;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.showRoomInformationCard(uid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): privilege
        flag 1 (0x2L): avatarUrl
        flag 2 (0x4L): name
        flag 3 (0x8L): dialog
        flag 4 (0x10L): uid
        flag 5 (0x20L): vipLevel
        flag 6 (0x40L): null
    flag mapping end*/
}
