/*
 * Shows a user who is already on the mic as a row: the MicUser ("bean") fills an included header,
 * and a second button shows the user's mic text and a theme that depends on whether the mic is on.
 * Setters mark bit 0x1 for dialog or 0x2 for bean and request a rebind, while 0x4 marks a full
 * refresh that attaches the listeners. executeBindings clears the bits under the lock and pushes
 * values into the header and the button. Clicks go through the dialog's MicConnectionHelper:
 * fbAccept calls removeMicClick and the second button calls micMuteOrCancelMuteClick.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * 排麦已连麦
 */
@SuppressWarnings("all")
public class RecyclerItemAudioConnectedBindingImpl extends RecyclerItemAudioConnectedBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root includes the header layout, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_item_audio_application_info_header"},
            new int[] {3},
            new int[] {R.layout.recycler_item_audio_application_info_header});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Second button from slot 2; it has no public field, and its text and theme come from the
     * bean.
     */
    @NonNull
    private final com.caldalio.lib.ui.widget.FireflyButton mboundView2;
    @NonNull
    private final com.live.fusi.databinding.RecyclerItemAudioApplicationInfoHeaderBinding mboundView0;
    /**
     * Callback id 2 goes on the slot-2 button and id 1 on fbAccept.
     */
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;

    public RecyclerItemAudioConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 fbAccept, 2 second button, 3 header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerItemAudioConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[1]
            );
        this.fbAccept.setTag(null);
        this.mboundView0 = (com.live.fusi.databinding.RecyclerItemAudioApplicationInfoHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.caldalio.lib.ui.widget.FireflyButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Narrows the all-set initial bits to 0x4, which falls inside masks 0x6 and 0x5, so the
        // first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header's own bits are not covered here, so it is invalidated separately.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 sets the dialog and 16 sets the bean; other ids return false.
        if (43 == variableId) {
            setDialog((com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.room.MicUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.entity.net.room.MicUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter running mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String face = null;
        java.lang.String uid = null;
        com.caldalio.entity.Privilege privilege = null;
        java.lang.String micButtonText = null;
        int level = 0;
        com.live.fusi.entity.net.room.MicUser bean = mBean;
        java.lang.String nickname = null;
        com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;
        // micOn stays false when the bean is null, so the button gets theme 2 and null text.
        boolean micOn = false;
        int beanIsMicOnInt1Int2 = 0;

        // Mask 0x6 means the bean changed or a full refresh; every bean field is read once here.
        if ((dirtyFlags & 0x6L) != 0) {


            if (bean != null) {
                // read bean.privilege
                privilege = bean.getPrivilege();
                // read bean.micButtonText
                micButtonText = bean.getMicButtonText();
                // read bean.level
                level = bean.getLevel();
                // read bean.uid
                uid = bean.getUid();
                // read bean.face
                face = bean.getFace();
                // read bean.isMicOn()
                micOn = bean.isMicOn();
                // read bean.nickname
                nickname = bean.getNickname();
            }


            if((dirtyFlags & 0x6L) != 0) {
                if(micOn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.isMicOn() ? 1 : 2
                beanIsMicOnInt1Int2 = ((micOn) ? (1) : (2));
        }
        // Listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fbAccept.setOnClickListener(mCallback48);
            this.mboundView2.setOnClickListener(mCallback49);
        }
        // For example, a bean with isMicOn() true and text T gives the button text T and theme 1;
        // when it is false, the theme is 2.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setAvatarUrl(face);
            this.mboundView0.setUid(uid);
            this.mboundView0.setPrivilege(privilege);
            this.mboundView0.setName(nickname);
            this.mboundView0.setVipLevel(level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, micButtonText);
            this.mboundView2.setFireflyButtonTheme(beanIsMicOnInt1Int2);
        }
        // Mask 0x5 means the dialog changed or a full refresh; the header needs the dialog for its
        // avatar click.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setDialog(dialog);
        }
        // Flushes the header's pending bindings in this same pass.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (fbAccept) calls removeMicClick(bean) and id 2 (second button) calls
        // micMuteOrCancelMuteClick(bean), both on the dialog's helper.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bean
                com.live.fusi.entity.net.room.MicUser bean = mBean;
                // dialog
                com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // dialog.getMicConnectionHelper()
                    com.live.fusi.helper.live.MicConnectionHelper dialogMicConnectionHelper = dialog.getMicConnectionHelper();

                    // The helper is fetched at click time and may be null; then the click does
                    // nothing, and so does a null dialog.
                    if (dialogMicConnectionHelper != null) {
                        dialogMicConnectionHelper.removeMicClick(bean);
                    }
                }
                break;
            }
            case 2: {
                // bean
                com.live.fusi.entity.net.room.MicUser bean = mBean;
                // dialog
                com.live.fusi.ui.biz.live.widget.audio.connection.MicApplicationManagerDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // dialog.getMicConnectionHelper()
                    com.live.fusi.helper.live.MicConnectionHelper dialogMicConnectionHelper = dialog.getMicConnectionHelper();

                    if (dialogMicConnectionHelper != null) {
                        dialogMicConnectionHelper.micMuteOrCancelMuteClick(bean);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.isMicOn() ? 1 : 2
        flag 4 (0x10L): bean.isMicOn() ? 1 : 2
    flag mapping end*/
}
