/*
 * Shows one pending mic request as a list row: a MicUser's avatar, id, name, privilege and level
 * go into an included header binding, and two buttons answer the request through a
 * MicApplicationManagerDialog. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the parts
 * those bits cover. Button clicks reach _internalCallbackOnClick by callback id, which calls
 * dialog.acceptGetMic with true or false. Bit 0x1 is user, 0x2 is dialog, and 0x4 marks a full
 * refresh that also attaches the click listeners.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * 排麦申请
 */
@SuppressWarnings("all")
public class RecyclerItemAudioApplicationBindingImpl extends RecyclerItemAudioApplicationBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes the header layout, and its binding is placed at slot 3 of the
     * four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_item_audio_application_info_header"},
            new int[] {3},
            new int[] {R.layout.recycler_item_audio_application_info_header});
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0; it has no public field, so the binding keeps it here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding of the included header; it receives every user field and the dialog.
     */
    @NonNull
    private final com.live.fusi.databinding.RecyclerItemAudioApplicationInfoHeaderBinding mboundView0;
    /**
     * Callback id 2 is attached to fbRefuse and id 1 to fbAccept; the ids pick the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback271;

    public RecyclerItemAudioApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills four slots: 0 root, 1 fbAccept, 2 fbRefuse, 3
        // header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerItemAudioApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[1]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // leftover tag.
        this.fbAccept.setTag(null);
        this.fbRefuse.setTag(null);
        this.mboundView0 = (com.live.fusi.databinding.RecyclerItemAudioApplicationInfoHeaderBinding) bindings[3];
        // Registers the header as a child, so this binding can drive its rebinds and lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback272 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // The listeners are created once here; executeBindings attaches them only when bit 0x4 is
        // set.
        mCallback271 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit, and invalidateAll now narrows them to
        // 0x4. The first pass still runs every block, because 0x4 is inside both masks 0x5 and
        // 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending bits are dropped, but 0x4 alone triggers
                // every block anyway.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty bits, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings flushes it in the same
        // pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 185 sets the user and 43 sets the dialog. Any other id returns false, so the
        // caller learns the variable is not in this layout. A value of the wrong type fails the
        // cast.
        if (185 == variableId) {
            setUser((com.live.fusi.entity.net.room.MicUser) variable);
        }
        else if (43 == variableId) {
            setDialog((com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.live.fusi.entity.net.room.MicUser User) {
        // Only the bit update is locked; the field itself is written outside the lock.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setter running during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickname = null;
        java.lang.String face = null;
        int level = 0;
        java.lang.String uid = null;
        com.live.fusi.entity.net.room.MicUser user = mUser;
        com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;
        com.caldalio.entity.Privilege privilege = null;

        // Mask 0x5 covers user or a full refresh. With a null user the locals stay null and level
        // stays 0, so the header is cleared rather than skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            if (user != null) {
                // read user.face
                face = user.getFace();
                // read user.nickname
                nickname = user.getNickname();
                // read user.level
                level = user.getLevel();
                // read user.privilege
                privilege = user.getPrivilege();
                // read user.uid
                uid = user.getUid();
            }
        }
        // Listeners are set only on a full refresh, not on every user or dialog change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fbAccept.setOnClickListener(mCallback271);
            this.fbRefuse.setOnClickListener(mCallback272);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setAvatarUrl(face);
            this.mboundView0.setUid(uid);
            this.mboundView0.setName(nickname);
            this.mboundView0.setPrivilege(privilege);
            this.mboundView0.setVipLevel(level);
        }
        // Mask 0x6 covers dialog or a full refresh; the header uses the dialog only for its own
        // avatar click.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setDialog(dialog);
        }
        // Runs the header's pending bindings now, so its views update in the same pass as this
        // row.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (fbAccept) calls acceptGetMic(user, true) and id 2 (fbRefuse) calls
        // acceptGetMic(user, false). A null dialog makes the click do nothing, and a null user is
        // passed on as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;
                // user
                com.live.fusi.entity.net.room.MicUser user = mUser;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.acceptGetMic(user, true);
                }
                break;
            }
            case 2: {
                // dialog
                com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;
                // user
                com.live.fusi.entity.net.room.MicUser user = mUser;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.acceptGetMic(user, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
