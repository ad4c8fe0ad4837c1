/*
 * Binds a call screen layout to a CallFragment and to the CallInfo LiveData held by
 * CallHelper2.INSTANCE, and forwards the fragment and base view into six included layout bindings.
 * Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and writes into views only the values whose
 * bits are set. Bit 0x40 means a full refresh and is part of every mask tested, so the
 * constructor's call to invalidateAll makes the first pass write everything. Clicks on the small
 * texture view and the close button go through numbered listeners back to whatever fragment is
 * held when the click happens.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so that the two numbered OnClickListener instances built in
 * the constructor can call back into _internalCallbackOnClick with their ids.
 */
public class FragmentCallBindingImpl extends FragmentCallBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Static include table, shared by every instance and passed to mapBindings so each include tag
     * is turned into a child binding at a fixed slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 25 slots that mapBindings fills, from slot 0 for the root to slot 24
        // for the last id-only view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The includes inside the view at slot 3 fill slots 11 and 12. In the same way, slot 5
        // yields slot 13 and slot 7 yields slots 14 to 16, which is the order the constructor
        // casts them in.
        sIncludes.setIncludes(3, 
            new String[] {"call_layout_avatar_connected", "call_layout_avatar_connecting"},
            new int[] {11, 12},
            new int[] {com.live.fusi.R.layout.call_layout_avatar_connected, com.live.fusi.R.layout.call_layout_avatar_connecting});
        sIncludes.setIncludes(5, 
            new String[] {"call_layout_details_info"},
            new int[] {13},
            new int[] {com.live.fusi.R.layout.call_layout_details_info});
        sIncludes.setIncludes(7, 
            new String[] {"call_layout_op_connected", "call_layout_op_callee_connecting", "call_layout_op_caller_connecting"},
            new int[] {14, 15, 16},
            new int[] {com.live.fusi.R.layout.call_layout_op_connected, com.live.fusi.R.layout.call_layout_op_callee_connecting, com.live.fusi.R.layout.call_layout_op_caller_connecting});
        // Views that have ids but no expressions get fixed slots 17 to 24, so the constructor can
        // pass them to the base class by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.gift_popup_view1, 17);
        sViewsWithIds.put(com.live.fusi.R.id.gift_popup_view2, 18);
        sViewsWithIds.put(com.live.fusi.R.id.gift_popup_view3, 19);
        sViewsWithIds.put(com.live.fusi.R.id.call_gift_panelview, 20);
        sViewsWithIds.put(com.live.fusi.R.id.lottieView, 21);
        sViewsWithIds.put(com.live.fusi.R.id.userBar, 22);
        sViewsWithIds.put(com.live.fusi.R.id.frescoView, 23);
        sViewsWithIds.put(com.live.fusi.R.id.giftPlayerView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.FrameLayout stateFrame;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final android.widget.FrameLayout opContainer;
    @NonNull
    private final android.widget.LinearLayout connectingLayout;
    @NonNull
    private final com.caldalio.image.widget.CircularFrescoImageView avatarImage;
    /**
     * Included bindings from slots 11 to 13. They are kept so that invalidation, pending checks,
     * lifecycle owner changes and execution reach them along with the rest.
     */
    @Nullable
    private final com.live.fusi.databinding.CallLayoutAvatarConnectedBinding mboundView11;
    @Nullable
    private final com.live.fusi.databinding.CallLayoutAvatarConnectingBinding mboundView12;
    @Nullable
    private final com.live.fusi.databinding.CallLayoutDetailsInfoBinding mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created once in the constructor. Id 1 is attached to smallTextureView and id 2 (mCallback2)
     * to closeButton; both are attached only on a full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Fills the 25-slot array from the inflated root using the include and id tables, then hands
     * it to the private constructor.
     */
    public FragmentCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        // Each cast takes a view or included binding out of its fixed slot; for example, slot 3 is
        // the FrameLayout whose includes fill slots 11 and 12.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[3]
            , (com.live.fusi.ui.widget.VChatViewContainer) bindings[2]
            , (com.caldalio.gift.dialog.widget.SingleCallPannelView) bindings[20]
            , (com.live.fusi.ui.biz.live.widget.gift.GiftFrescoAnimationView) bindings[23]
            , (com.live.fusi.databinding.CallLayoutOpCallerConnectingBinding) bindings[16]
            , (com.live.fusi.ui.biz.live.widget.GiftPlayerView) bindings[24]
            , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[17]
            , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[18]
            , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[19]
            , (com.live.fusi.ui.biz.live.widget.gift.GiftLottieAnimationView) bindings[21]
            , (com.live.fusi.databinding.CallLayoutOpConnectedBinding) bindings[14]
            , (com.live.fusi.databinding.CallLayoutOpCalleeConnectingBinding) bindings[15]
            , (com.live.fusi.ui.widget.VChatViewContainer) bindings[4]
            , (com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftUserBarView) bindings[22]
            );
        // Tags used to find views during mapping are cleared once each view has been captured.
        this.avatarContainer.setTag(null);
        // The two texture views get fixed string tags instead of null, and these stay on the views
        // after binding.
        this.bigTextureView.setTag("大View");
        // Registers each included binding as a child, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.fromConnecting);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[10];
        this.nicknameText.setTag(null);
        this.mboundView11 = (com.live.fusi.databinding.CallLayoutAvatarConnectedBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.live.fusi.databinding.CallLayoutAvatarConnectingBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.stateFrame = (android.widget.FrameLayout) bindings[5];
        this.stateFrame.setTag(null);
        this.mboundView13 = (com.live.fusi.databinding.CallLayoutDetailsInfoBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.closeButton = (android.widget.ImageView) bindings[6];
        this.closeButton.setTag(null);
        this.opContainer = (android.widget.FrameLayout) bindings[7];
        this.opContainer.setTag(null);
        this.connectingLayout = (android.widget.LinearLayout) bindings[8];
        this.connectingLayout.setTag(null);
        this.avatarImage = (com.caldalio.image.widget.CircularFrescoImageView) bindings[9];
        this.avatarImage.setTag(null);
        setContainedBinding(this.opConnected);
        setContainedBinding(this.opTo);
        this.smallTextureView.setTag("小View");
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Runs last because it touches every included binding field. It also replaces the all-ones
        // starting value of mDirtyFlags with just 0x40.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, because a full pass recomputes every value anyway. It then
     * invalidates all six included bindings and requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        opConnected.invalidateAll();
        opTo.invalidateAll();
        fromConnecting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (opConnected.hasPendingBindings()) {
            return true;
        }
        if (opTo.hasPendingBindings()) {
            return true;
        }
        if (fromConnecting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 53 to setFragment and id 15 to setBaseView. Any other id returns false so
     * the caller knows this layout has no such variable. A value that is not a CallFragment fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setFragment((com.live.fusi.ui.biz.chat.fragment.CallFragment) variable);
        }
        else if (15 == variableId) {
            setBaseView((com.live.fusi.ui.biz.chat.fragment.CallFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x10, so the next pass forwards it to four included
     * bindings. It then notifies observers of property 53 and schedules a rebind.
     */
    @Override
    public void setFragment(@Nullable com.live.fusi.ui.biz.chat.fragment.CallFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x20; in executeBindings only opConnected receives the base view.
     */
    @Override
    public void setBaseView(@Nullable com.live.fusi.ui.biz.chat.fragment.CallFragment BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Passes the owner to all six included bindings as well, so their LiveData observation follows
     * the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        opConnected.setLifecycleOwner(lifecycleOwner);
        opTo.setLifecycleOwner(lifecycleOwner);
        fromConnecting.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId tells which observed object changed: ids 0 to 2 are the included op bindings,
     * and 3 is the CallInfo LiveData registered in executeBindings. Returning true tells the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpConnected((com.live.fusi.databinding.CallLayoutOpConnectedBinding) object, fieldId);
            case 1 :
                return onChangeOpTo((com.live.fusi.databinding.CallLayoutOpCalleeConnectingBinding) object, fieldId);
            case 2 :
                return onChangeFromConnecting((com.live.fusi.databinding.CallLayoutOpCallerConnectingBinding) object, fieldId);
            case 3 :
                return onChangeCallHelper2INSTANCECallKitInfo((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the whole object, by setting its own bit. Any other
     * field id is ignored and returns false. The next two handlers follow the same rule.
     */
    private boolean onChangeOpConnected(com.live.fusi.databinding.CallLayoutOpConnectedBinding OpConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpTo(com.live.fusi.databinding.CallLayoutOpCalleeConnectingBinding OpTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromConnecting(com.live.fusi.databinding.CallLayoutOpCallerConnectingBinding FromConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is what makes the call-info block in executeBindings run again when the LiveData
     * delivers a new CallInfo.
     */
    private boolean onChangeCallHelper2INSTANCECallKitInfo(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallHelper2INSTANCECallKitInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means bits set by another thread
        // during this pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callUserAvatar = null;
        android.graphics.drawable.Drawable remoteBlurBackgroundDrawable = null;
        boolean ringOrConnecting = false;
        com.live.fusi.ui.biz.chat.fragment.CallFragment Fragment = mFragment;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> callKitInfo = null;
        com.live.fusi.helper.vchat.CallInfo value = null;
        com.live.fusi.ui.biz.chat.fragment.CallFragment baseView = mBaseView;
        boolean common1CallInfoHideSmallView = false;
        boolean common1CallInfoIsCaller = false;
        boolean common1CallInfoIsConnected = false;
        boolean common1CallInfoHideBigView = false;
        int Common1CallInfoCallState = 0;
        boolean notCaller = false;
        boolean showBigView = false;
        boolean stateConnectingView = false;
        com.live.fusi.helper.vchat.CallUser common1CallInfoCallUser = null;
        boolean showSmallView = false;
        boolean showConnecting = false;
        java.lang.String common1CallInfoCallUserNickname = null;

        // The blurred background is read only on a full refresh, so later CallInfo changes do not
        // reload it.
        if ((dirtyFlags & 0x40L) != 0) {

                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getRemoteBlurBackgroundDrawable()
                remoteBlurBackgroundDrawable = com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getRemoteBlurBackgroundDrawable();
        }
        // Runs on a full refresh or a CallInfo change, and recomputes every value that the
        // call-info views need.
        if ((dirtyFlags & 0x48L) != 0) {



                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo()
                callKitInfo = com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo();

                // Registers the LiveData at local field 3 on each pass, so that a new value comes
                // back through case 3 of onFieldChange.
                updateLiveDataRegistration(3, callKitInfo);


                if (callKitInfo != null) {
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue()
                    value = callKitInfo.getValue();
                }


                // With a null LiveData or value, every read keeps its default. For example, a null
                // value gives isCaller false and so notCaller true, both hide flags false and so
                // both texture views shown, state 0 and so stateFrame hidden, and isConnected
                // false and so the close button hidden.
                if (value != null) {
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().isCaller()
                    common1CallInfoIsCaller = value.isCaller();
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getHideSmallView()
                    common1CallInfoHideSmallView = value.getHideSmallView();
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallState()
                    Common1CallInfoCallState = value.getCallState();
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser()
                    common1CallInfoCallUser = value.getCallUser();
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().isConnected()
                    common1CallInfoIsConnected = value.isConnected();
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getHideBigView()
                    common1CallInfoHideBigView = value.getHideBigView();
                }


            // read !com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().isCaller()
            notCaller = !common1CallInfoIsCaller;
            // read !com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getHideSmallView()
            showSmallView = !common1CallInfoHideSmallView;
            // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallState() == 7
            stateConnectingView = (Common1CallInfoCallState) == (7);
            // read !com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getHideBigView()
            showBigView = !common1CallInfoHideBigView;
            // Sets bit 0x100 for a callee or 0x80 for a caller, only in the local copy. Bit 0x100
            // decides just below whether ringOrConnecting is read.
            if((dirtyFlags & 0x48L) != 0) {
                if(notCaller) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // With no call user, avatar and nickname stay null, so the nickname text is set to
            // null and the image load gets a null source.
            if(common1CallInfoCallUser != null) {
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getAvatar()
                callUserAvatar = common1CallInfoCallUser.getAvatar();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getNickname()
                common1CallInfoCallUserNickname = common1CallInfoCallUser.getNickname();
            }
        }
        // ringOrConnecting is read only for a callee. For a caller it stays false; for example, a
        // caller whose call is ringing gets bit 0x80, so showConnecting ends up false.
        if ((dirtyFlags & 0x100L) != 0) {



                if (value != null) {
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().ringOrConnecting()
                    ringOrConnecting = value.ringOrConnecting();
                }
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // the connecting layout is only shown to the callee
            showConnecting = notCaller ? ringOrConnecting : false;
        }

        // All views that depend on CallInfo are updated together. The close button follows
        // isConnected, stateFrame is shown only when the call state equals 7, and the texture
        // views follow the inverted hide flags.
        if ((dirtyFlags & 0x48L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.bigTextureView, showBigView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, common1CallInfoCallUserNickname);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.stateFrame, stateConnectingView);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.closeButton, common1CallInfoIsConnected);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.connectingLayout, showConnecting);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.avatarImage, callUserAvatar, false, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.smallTextureView, showSmallView);
        }
        // Runs on a full refresh or after setFragment. Only fromConnecting, mboundView11,
        // mboundView12 and opConnected receive the fragment; mboundView13 and opTo do not.
        if ((dirtyFlags & 0x50L) != 0) {

            this.fromConnecting.setFragment(Fragment);
            this.mboundView11.setFragment(Fragment);
            this.mboundView12.setFragment(Fragment);
            this.opConnected.setFragment(Fragment);
        }
        // The background, both click listeners and the 10.0f rounding of the small view do not
        // depend on any variable, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backgroundImage.setImageDrawable(remoteBlurBackgroundDrawable);
            this.closeButton.setOnClickListener(mCallback2);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.smallTextureView, 10.0f);
            this.smallTextureView.setOnClickListener(mCallback1);
        }
        // Runs on a full refresh or after setBaseView, and forwards the base view only to
        // opConnected.
        if ((dirtyFlags & 0x60L) != 0) {

            this.opConnected.setBaseView(baseView);
        }
        // After this binding's own views are written, each included binding runs its pending work
        // in the same pass, so the values forwarded above take effect now.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(opConnected);
        executeBindingsOn(opTo);
        executeBindingsOn(fromConnecting);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mFragment when the click happens, not when the listener was created. A click
        // before setFragment, or after the fragment is set to null, does nothing. Id 1 calls
        // switchSmallView and id 2 calls close.
        switch(sourceId) {
            case 1: {
                // Fragment
                com.live.fusi.ui.biz.chat.fragment.CallFragment Fragment = mFragment;
                if (Fragment != null) {
                    Fragment.switchSmallView();
                }
                break;
            }
            case 2: {
                // Fragment
                com.live.fusi.ui.biz.chat.fragment.CallFragment Fragment = mFragment;
                if (Fragment != null) {
                    Fragment.close();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opConnected
        flag 1 (0x2L): opTo
        flag 2 (0x4L): fromConnecting
        flag 3 (0x8L): CallHelper2.INSTANCE.callKitInfo
        flag 4 (0x10L): Fragment
        flag 5 (0x20L): baseView
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): callKitInfo value isCaller() true
        flag 8 (0x100L): callKitInfo value isCaller() false
    flag mapping end*/
}
