/*
 * Drives an incoming-call control panel from the CallInfo in CallHelper2.INSTANCE.getCallKitInfo()
 * and routes the refuse and answer buttons back to CallHelper2. The same LiveData is registered
 * twice: as local field 0, dirty bit 0x1, and as local field 1, bit 0x2. invalidateAll sets 0x4.
 * In executeBindings, 0x1 or 0x4 refreshes show flags, the answer icon and three free-time texts,
 * 0x2 or 0x4 refreshes only the call description, and 0x4 alone attaches the click listeners and
 * circle shaping. Clicks come back as source ids 1 and 2 through _internalCallbackOnClick.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class CallLayoutOpCalleeConnectingBindingImpl extends CallLayoutOpCalleeConnectingBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // connectingUi has an id but no expression, so it is given spare index 10. mapBindings
        // stores it at bindings[10], after the ten bound views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectingUi, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView refuseButton;
    @NonNull
    private final android.widget.ImageView answerButton;
    @NonNull
    private final android.view.View answerBackground;
    /**
     * Gets a show flag together with answerBackground, true only when callState is 3, and is
     * shaped as a circle on full rebinds.
     */
    @NonNull
    private final com.caldalio.image.widget.WebpAnimationView2 mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 and goes to refuseButton. This one carries id 2 and goes to
     * answerButton; its click passes the view on to clickAnswer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public CallLayoutOpCalleeConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten bound views plus connectingUi at index 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CallLayoutOpCalleeConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two registrations of the same LiveData at ids 0
        // and 1. bindings[10] becomes connectingUi and bindings[1] the inherited flipView.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.caldalio.lib.ui.widget.FlipScrollContainer) bindings[1]
            );
        this.flipView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refuseButton = (android.widget.ImageView) bindings[5];
        this.refuseButton.setTag(null);
        this.answerButton = (android.widget.ImageView) bindings[6];
        this.answerButton.setTag(null);
        this.answerBackground = (android.view.View) bindings[7];
        this.answerBackground.setTag(null);
        this.mboundView8 = (com.caldalio.image.widget.WebpAnimationView2) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll schedules the first pass, whose bit 0x4
        // attaches them.
        mCallback17 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which every guard in executeBindings includes, so one pass rereads the
     * LiveData, rewrites all views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Nothing is stored and true is returned for any id, since all data is read from
     * CallHelper2.INSTANCE.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Ids 0 and 1 are the two registrations made in executeBindings; each marks its own dirty bit
     * through the handlers below, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallKitInfo((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo>) object, fieldId);
            case 1 :
                return onChangeCallKitInfoValue((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData changed; bit 0x1 later reruns the show-flag, icon and
     * free-time section.
     */
    private boolean onChangeCallKitInfo(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallKitInfo, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same test for the second registration; bit 0x2 reruns only the call description read.
     */
    private boolean onChangeCallKitInfoValue(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallKitInfoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change during this pass sets new bits and gets
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int callKitInfoPrice = 0;
        java.lang.String callKitInfoFreeTimes2View = null;
        int callKitInfoFreeTimeSecond = 0;
        java.lang.String callKitInfoFreeTimes3View = null;
        com.live.fusi.helper.vchat.CallInfo callKitInfo = null;
        android.graphics.drawable.Drawable callKitInfoAnswerDrawable = null;
        java.lang.String callKitInfoCallDesc = null;
        boolean callKitInfoCaller = false;
        boolean callKitInfoNotCaller = false;
        java.lang.String callKitInfoFreeTimes1View = null;
        int callKitInfoCallState = 0;
        com.live.fusi.helper.vchat.CallUser callKitInfoCallUser = null;
        com.live.fusi.helper.vchat.CallUser callKitInfoDescCallUser = null;
        boolean callKitInfoPriceGreater0 = false;
        boolean callKitInfoRingOrConnecting = false;
        boolean callKitInfoRingingCallee = false;
        boolean callKitInfoIsVideoCall = false;
        boolean callKitInfoCallStateIdle = false;
        boolean callKitInfoCallStateConnecting = false;
        boolean callKitInfoHasFreeTime = false;
        boolean flipViewVisible = false;

        // With no LiveData or a null value, callState stays 0 and every flag is false. The root
        // panel is then hidden, though answerButton still gets a true show flag.
        if ((dirtyFlags & 0x5L) != 0) {


                // read CallKitInfo
                com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallKitInfo = com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo();


                updateLiveDataRegistration(0, CallKitInfo);


                if (CallKitInfo != null) {
                    // read CallKitInfo.value
                    callKitInfo = CallKitInfo.getValue();
                }


                if (callKitInfo != null) {
                    // read CallKitInfo.value.caller
                    callKitInfoCaller = callKitInfo.isCaller();
                    // read CallKitInfo.value.callState
                    callKitInfoCallState = callKitInfo.getCallState();
                    // read CallKitInfo.value.callUser
                    callKitInfoCallUser = callKitInfo.getCallUser();
                    // read CallKitInfo.value.ringOrConnecting
                    callKitInfoRingOrConnecting = callKitInfo.ringOrConnecting();
                    // read CallKitInfo.value.videoCall
                    callKitInfoIsVideoCall = callKitInfo.getVideoCall();
                }
            // A true ringOrConnecting picks bit 0x40, which lets the caller test further down run.
            if((dirtyFlags & 0x5L) != 0) {
                if(callKitInfoRingOrConnecting) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(callKitInfoIsVideoCall) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !CallKitInfo.value.caller
                callKitInfoNotCaller = !callKitInfoCaller;
                // read CallKitInfo.value.callState == 0
                callKitInfoCallStateIdle = (callKitInfoCallState) == (0);
                // read CallKitInfo.value.callState == 3
                callKitInfoCallStateConnecting = (callKitInfoCallState) == (3);
                // read CallKitInfo.value.videoCall ? @drawable/call_icon_received_video : @drawable/call_icon_received_voice
                callKitInfoAnswerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(answerButton.getContext(), callKitInfoIsVideoCall ? R.drawable.call_icon_received_video : R.drawable.call_icon_received_voice);
            // Only a non-caller, bit 0x100, reads the price; for a caller the price stays 0 and
            // the free-time row can never appear.
            if((dirtyFlags & 0x5L) != 0) {
                if(callKitInfoNotCaller) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // freeTimeSecond stays 0 when callUser is null; the three tip strings are still
            // formatted with that 0.
            if (callKitInfoCallUser != null) {
                // read CallKitInfo.value.callUser.freeTimeSecond
                callKitInfoFreeTimeSecond = callKitInfoCallUser.getFreeTimeSecond();
            }


            // read @string/tips_freetimes1_callee, CallKitInfo.value.callUser.freeTimeSecond
            callKitInfoFreeTimes1View = (mboundView2.getResources().getString(R.string.tips_freetimes1_callee, callKitInfoFreeTimeSecond));
            // read @string/tips_freetimes2_callee, CallKitInfo.value.callUser.freeTimeSecond
            callKitInfoFreeTimes2View = (mboundView3.getResources().getString(R.string.tips_freetimes2_callee, callKitInfoFreeTimeSecond));
            // read @string/tips_freetimes3_callee, CallKitInfo.value.callUser.freeTimeSecond
            callKitInfoFreeTimes3View = (mboundView4.getResources().getString(R.string.tips_freetimes3_callee, callKitInfoFreeTimeSecond));
        }

        // Reads the LiveData again on its own, since a pass with only 0x2 skips the block above.
        // Registering at id 1 keeps the second observer current.
        if ((dirtyFlags & 0x6L) != 0) {


                // read CallKitInfo
                com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallKitInfo = com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo();


                updateLiveDataRegistration(1, CallKitInfo);


                com.live.fusi.helper.vchat.CallInfo CallKitInfoValue = null;
                if (CallKitInfo != null) {
                    // read CallKitInfo.value
                    CallKitInfoValue = CallKitInfo.getValue();
                }


                if (CallKitInfoValue != null) {
                    // read CallKitInfo.value.callUser
                    callKitInfoDescCallUser = CallKitInfoValue.getCallUser();
                }


                // callDesc stays null when the value or its callUser is null, and that null is
                // written to mboundView9.
                if (callKitInfoDescCallUser != null) {
                    // read CallKitInfo.value.callUser.callDesc
                    callKitInfoCallDesc = callKitInfoDescCallUser.getCallDesc();
                }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if (callKitInfoCallUser != null) {
                    // read CallKitInfo.value.callUser.price
                    callKitInfoPrice = callKitInfoCallUser.getPrice();
                }


                // read CallKitInfo.value.callUser.price > 0
                callKitInfoPriceGreater0 = (callKitInfoPrice) > (0);
        }
        // Computes the negated caller flag only while ringOrConnecting; the next block forces
        // false otherwise.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !(CallKitInfo.value != null ? CallKitInfo.value.caller : false)
                callKitInfoRingingCallee = !((callKitInfo) != (null) ? callKitInfo.isCaller() : false);
        }

        // Combines the partial results: ringingCallee becomes ringOrConnecting && !caller, and
        // priceGreater0 becomes !caller && price > 0. That outcome picks bit 0x10, which reads
        // freeTimeSecond > 0, or 0x8.
        if ((dirtyFlags & 0x5L) != 0) {

                // read CallKitInfo.value.ringOrConnecting ? !CallKitInfo.value.caller : false
                callKitInfoRingingCallee = (callKitInfoRingOrConnecting) ? callKitInfoRingingCallee : false;
                // read !CallKitInfo.value.caller ? CallKitInfo.value.callUser.price > 0 : false
                callKitInfoPriceGreater0 = (callKitInfoNotCaller) ? callKitInfoPriceGreater0 : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(callKitInfoPriceGreater0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read CallKitInfo.value.callUser.freeTimeSecond > 0
                callKitInfoHasFreeTime = (callKitInfoFreeTimeSecond) > (0);
        }

        // Example: not caller, price 10 and freeTimeSecond 30 add 0x100 and then 0x10, so
        // flipViewVisible is true. A caller, a zero or negative price, or freeTimeSecond 0 gives
        // false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read priceGreater0 ? CallKitInfo.value.callUser.freeTimeSecond > 0 : false
                flipViewVisible = (callKitInfoPriceGreater0) ? callKitInfoHasFreeTime : false;
        }
        // The root LinearLayout is flagged shown only while ringing or connecting as the
        // non-caller. answerButton is shown for callState 0, and answerBackground and mboundView8
        // for callState 3. The answer icon is the video drawable when videoCall is true, the voice
        // drawable otherwise.
        if ((dirtyFlags & 0x5L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.flipView, flipViewVisible);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView0, callKitInfoRingingCallee);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.mboundView2, callKitInfoFreeTimes1View, null, null, 0, true, null);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.mboundView3, callKitInfoFreeTimes2View, null, null, 0, true, null);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.mboundView4, callKitInfoFreeTimes3View, null, null, 0, true, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.answerButton, callKitInfoCallStateIdle);
            this.answerButton.setImageDrawable(callKitInfoAnswerDrawable);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.answerBackground, callKitInfoCallStateConnecting);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView8, callKitInfoCallStateConnecting);
        }
        // Bit 0x4 comes only from invalidateAll, so listeners and circle shaping are applied on
        // full rebinds and not on LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.refuseButton.setOnClickListener(mCallback16);
            this.answerButton.setOnClickListener(mCallback17);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewAsCircle(this.answerBackground, true);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewAsCircle(this.mboundView8, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, callKitInfoCallDesc);
        }
    }
    // callback functions

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each generated OnClickListener was built with: 1 for refuseButton and
        // 2 for answerButton. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // CallHelper2.INSTANCE != null
                boolean callHelper2INSTANCEJavaLangObjectNull = false;
                // CallHelper2.INSTANCE
                com.live.fusi.helper.vchat.CallHelper2 callHelper2INSTANCE = null;


                // The click is dropped when CallHelper2.INSTANCE is null.
                callHelper2INSTANCEJavaLangObjectNull = (com.live.fusi.helper.vchat.CallHelper2.INSTANCE) != (null);


                if (callHelper2INSTANCEJavaLangObjectNull) {



                    callHelper2INSTANCE = com.live.fusi.helper.vchat.CallHelper2.INSTANCE;

                    callHelper2INSTANCE.refuseClick();
                }
                break;
            }
            case 2: {
                // CallHelper2.INSTANCE != null
                boolean callHelper2INSTANCEJavaLangObjectNull = false;
                // CallHelper2.INSTANCE
                com.live.fusi.helper.vchat.CallHelper2 callHelper2INSTANCE = null;


                callHelper2INSTANCEJavaLangObjectNull = (com.live.fusi.helper.vchat.CallHelper2.INSTANCE) != (null);


                if (callHelper2INSTANCEJavaLangObjectNull) {



                    callHelper2INSTANCE = com.live.fusi.helper.vchat.CallHelper2.INSTANCE;

                    // Unlike refuseClick, clickAnswer receives the clicked view.
                    callHelper2INSTANCE.clickAnswer(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
