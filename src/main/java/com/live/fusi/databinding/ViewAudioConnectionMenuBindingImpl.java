/*
 * Binds a row of four image buttons to three variables: a show-manager flag, a MicUser and a
 * MicConnectionHelper. The buttons are mic-op, remove-mic, send-gif and zone, inside a
 * LinearLayout root. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings reads and clears those bits under the lock and updates only the views
 * whose inputs changed. Clicks go through four OnClickListener objects, each tagged with a source
 * id, back into _internalCallbackOnClick. That method forwards the click to the helper, passing
 * the current MicUser.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class ViewAudioConnectionMenuBindingImpl extends ViewAudioConnectionMenuBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so every bound view is found by its binding tag
     * when the root is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback508;
    @Nullable
    private final android.view.View.OnClickListener mCallback505;
    @Nullable
    private final android.view.View.OnClickListener mCallback507;
    @Nullable
    private final android.view.View.OnClickListener mCallback506;

    public ViewAudioConnectionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: slot 0 is the root LinearLayout, and slots 1 to 4 are the zone,
        // send-gif, mic-op and remove-mic image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAudioConnectionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag used to locate each view once it has been mapped into a field.
        this.ivMicOp.setTag(null);
        this.ivRemoveMic.setTag(null);
        this.ivSendGif.setTag(null);
        this.ivZone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback508 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback505 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback507 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback506 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Raises only the full-invalidate bit 0x8. The first executeBindings still updates every
        // view, because each mask it tests includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is the show-manager flag, 0x2 is micUser, 0x4 is
                // connectionHelper and 0x8 is a full rebind. Assigning 0x8 rather than OR-ing is
                // enough because 0x8 lies inside every mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than these three returns false, so the caller can tell that
        // nothing was stored.
        if (155 == variableId) {
            setShowManagerButton((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setMicUser((com.live.fusi.entity.net.room.MicUser) variable);
        }
        else if (34 == variableId) {
            setConnectionHelper((com.live.fusi.helper.live.MicConnectionHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowManagerButton(@Nullable java.lang.Boolean ShowManagerButton) {
        this.mShowManagerButton = ShowManagerButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules executeBindings; the dirty bit
        // set just before tells it what to refresh.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setMicUser(@Nullable com.live.fusi.entity.net.room.MicUser MicUser) {
        this.mMicUser = MicUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setConnectionHelper(@Nullable com.live.fusi.helper.live.MicConnectionHelper ConnectionHelper) {
        this.mConnectionHelper = ConnectionHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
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
        java.lang.Boolean showManagerButton = mShowManagerButton;
        com.live.fusi.entity.net.room.MicUser micUser = mMicUser;
        com.live.fusi.helper.live.MicConnectionHelper connectionHelper = mConnectionHelper;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowManagerButton = false;
        boolean micUserIsMySelf = false;
        android.graphics.drawable.Drawable connectionHelperGetPopMenuMuteResourceMicUser = null;

        // Mask 0x9 means the show-manager flag changed or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showManagerButton)
                androidxDatabindingViewDataBindingSafeUnboxShowManagerButton = androidx.databinding.ViewDataBinding.safeUnbox(showManagerButton);
        }

        // Mask 0xe covers micUser (0x2), connectionHelper (0x4) and a full rebind (0x8), because
        // the mute drawable depends on both variables.
        if ((dirtyFlags & 0xeL) != 0) {


                // Mask 0xa: isMySelf reads only micUser, so a helper change alone does not re-read
                // it.
                if ((dirtyFlags & 0xaL) != 0) {


                        // A null micUser leaves micUserIsMySelf false.
                        if (micUser != null) {
                            // read micUser.isMySelf()
                            micUserIsMySelf = micUser.isMySelf();
                        }
                }


                // With no helper the drawable stays null, and ivMicOp's image is then cleared.
                if (connectionHelper != null) {
                    // read connectionHelper.getPopMenuMuteResource(micUser)
                    connectionHelperGetPopMenuMuteResourceMicUser = connectionHelper.getPopMenuMuteResource(micUser);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                ViewBindingAdapter.setViewShowOrGone(this.ivMicOp, androidxDatabindingViewDataBindingSafeUnboxShowManagerButton);
                ViewBindingAdapter.setViewShowOrGone(this.ivRemoveMic, androidxDatabindingViewDataBindingSafeUnboxShowManagerButton);
        }
        // The callback fields are final and never change, so the listeners are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMicOp.setOnClickListener(mCallback507);
            this.ivRemoveMic.setOnClickListener(mCallback508);
            this.ivSendGif.setOnClickListener(mCallback506);
            this.ivZone.setOnClickListener(mCallback505);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivMicOp.setImageDrawable(connectionHelperGetPopMenuMuteResourceMicUser);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility of the send-gif button follows micUserIsMySelf, which is false when
            // micUser is null.
            ViewBindingAdapter.setViewHideOrShow(this.ivSendGif, micUserIsMySelf);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.fusi.entity.net.room.MicUser micUser = mMicUser;
        com.live.fusi.helper.live.MicConnectionHelper connectionHelper = mConnectionHelper;


        // sourceId is the id each listener was built with in the constructor; every case does
        // nothing when no helper is set.
        switch(sourceId) {
            // Remove-mic button.
            case 4: {
                boolean connectionHelperJavaLangObjectNull = false;
                // connectionHelper != null
                connectionHelperJavaLangObjectNull = (connectionHelper) != (null);
                if (connectionHelperJavaLangObjectNull) {


                    connectionHelper.removeMicClick(micUser);
                }
                break;
            }
            // Zone button.
            case 1: {
                boolean connectionHelperJavaLangObjectNull = false;
                // connectionHelper != null
                connectionHelperJavaLangObjectNull = (connectionHelper) != (null);
                if (connectionHelperJavaLangObjectNull) {


                    connectionHelper.popClickGoZone(micUser);
                }
                break;
            }
            // Mic-op button: toggles mute for micUser.
            case 3: {
                boolean connectionHelperJavaLangObjectNull = false;
                // connectionHelper != null
                connectionHelperJavaLangObjectNull = (connectionHelper) != (null);
                if (connectionHelperJavaLangObjectNull) {


                    connectionHelper.micMuteOrCancelMuteClick(micUser);
                }
                break;
            }
            // Send-gif button, which calls sendGift on the helper.
            case 2: {
                boolean connectionHelperJavaLangObjectNull = false;
                // connectionHelper != null
                connectionHelperJavaLangObjectNull = (connectionHelper) != (null);
                if (connectionHelperJavaLangObjectNull) {


                    connectionHelper.sendGift(micUser);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
