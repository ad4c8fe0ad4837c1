/*
 * Binds the caller's connecting-phase call panel to two LiveData sources: the fragment's
 * jietongzhong text and the callKitInfo held by CallHelper2.INSTANCE. Setting the fragment, or a
 * change in either observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the sources whose bits are set,
 * derives visibility and text, and writes them to the views. callKitInfo is observed under two
 * local ids (1 and 2), each driving its own group of views. The hang-up view's click comes back
 * through a numbered listener to _internalCallbackOnClick, which calls hangUpClick on
 * CallHelper2.INSTANCE.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FlipScrollContainer;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.TextViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.helper.vchat.CallHelper2;
import com.live.fusi.helper.vchat.CallInfo;
import com.live.fusi.helper.vchat.CallUser;
import com.live.fusi.ui.biz.chat.fragment.CallFragment;

/**
 * Implements OnClickListener.Listener so each numbered OnClickListener created in the constructor
 * calls back into this object with its source id.
 */
public class CallLayoutOpCallerConnectingBindingImpl extends CallLayoutOpCallerConnectingBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // connectingUi has an id rather than a binding tag, so its slot in the bindings array,
        // index 11, is supplied here.
        sViewsWithIds.put(R.id.connectingUi, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback34;

    public CallLayoutOpCallerConnectingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array by index: 0 to 10
        // for tagged views and 11 for connectingUi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallLayoutOpCallerConnectingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, matching the cases in
        // onFieldChange. Slots 11, 1 and 6 become the base class's views; slot 1 is flipView and
        // slot 6 is price.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[11]
            , (FlipScrollContainer) bindings[1]
            , (TextView) bindings[6]
            );
        this.flipView.setTag(null);
        // After mapping, each view's tag is cleared so binding tags do not stay on the inflated
        // views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of all three masks (0x19, 0x12, 0x14), so
                // every group is reread, and it is the only bit that attaches the hang-up
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, while mDirtyFlags still holds its initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the fragment's variable id. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (53 == variableId) {
            setFragment((CallFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CallFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x8 lies only in the 0x19 mask, so a new fragment refreshes just the jietongzhong
            // text. The callKitInfo views are not rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration: 0
        // for the fragment text, and 1 and 2 for callKitInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentJietongzhongText((InitMutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCallHelper2INSTANCECallKitInfo((InitMutableLiveData<CallInfo>) object, fieldId);
            case 2 :
                return onChangeCallHelper2INSTANCEINSTANCECallKitInfo((InitMutableLiveData<CallInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentJietongzhongText(InitMutableLiveData<String> fragmentJietongzhongText, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the group dirty. Any other
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallHelper2INSTANCECallKitInfo(InitMutableLiveData<CallInfo> callKitInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallHelper2INSTANCEINSTANCECallKitInfo(InitMutableLiveData<CallInfo> callKitInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallFragment fragment = mFragment;
        String jietongzhongTextValue = null;

        // 0x19 is fragment text changed (0x1), fragment replaced (0x8) or full invalidation
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                InitMutableLiveData<String> fragmentJietongzhongText = null;
                if (fragment != null) {
                    // read fragment.jietongzhongText
                    fragmentJietongzhongText = fragment.getJietongzhongText();
                }
                // The text LiveData is observed under local id 0, so its later value changes set
                // 0x1. If the fragment is null, null is registered and the text becomes null.
                updateLiveDataRegistration(0, fragmentJietongzhongText);

                if (fragmentJietongzhongText != null) {
                    // read fragment.jietongzhongText.value
                    jietongzhongTextValue = fragmentJietongzhongText.getValue();
                }
        }

        CallInfo callInfo = null;
        boolean callInfoIsCaller = false;
        boolean ringOrConnecting = false;
        int callUserFreeTimeSecond = 0;
        boolean hasPrice = false;
        boolean noPrice = false;
        String tipsFreetimes1 = null;
        String tipsFreetimes2 = null;
        String tipsFreetimes3 = null;
        String callInfoPriceText = null;

        // 0x12 is callKitInfo changed under id 1 (0x2) or full invalidation. It covers the
        // visibility, free-time tips and price.
        if ((dirtyFlags & 0x12L) != 0) {

                // read CallHelper2.INSTANCE.callKitInfo
                InitMutableLiveData<CallInfo> callKitInfo = CallHelper2.INSTANCE.getCallKitInfo();
                // Observed as local id 1, so a change sets 0x2 and reruns only this group.
                updateLiveDataRegistration(1, callKitInfo);

                if (callKitInfo != null) {
                    // read CallHelper2.INSTANCE.callKitInfo.value
                    callInfo = callKitInfo.getValue();
                }

                CallUser callInfoCallUser = null;
                if (callInfo != null) {
                    callInfoIsCaller = callInfo.isCaller();
                    callInfoCallUser = callInfo.getCallUser();
                    ringOrConnecting = callInfo.ringOrConnecting();
                    callInfoPriceText = callInfo.getPriceText();
                }
                // isCaller is recorded as local bit 0x400 or 0x200, and ringOrConnecting as 0x40
                // or 0x20. These bits live only in the local copy and gate the visibility checks
                // below.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (callInfoIsCaller) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (ringOrConnecting) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A null callInfo or callUser leaves price 0 and free seconds 0. That gives
                // hasPrice false and noPrice true, so the free-call view shows. With price 30,
                // hasPrice is true and noPrice is false.
                int callInfoPrice = 0;
                if (callInfoCallUser != null) {
                    callInfoPrice = callInfoCallUser.getPrice();
                    callUserFreeTimeSecond = callInfoCallUser.getFreeTimeSecond();
                }
                hasPrice = callInfoPrice > 0;
                noPrice = callInfoPrice <= 0;

                // Each tip string is formatted with the free seconds through its own view's
                // resources. For example, 60 free seconds fills each placeholder with 60.
                tipsFreetimes3 = mboundView4.getResources().getString(R.string.tips_freetimes3_caller, callUserFreeTimeSecond);
                tipsFreetimes2 = mboundView3.getResources().getString(R.string.tips_freetimes2_caller, callUserFreeTimeSecond);
                tipsFreetimes1 = mboundView2.getResources().getString(R.string.tips_freetimes1_caller, callUserFreeTimeSecond);
        }

        String callInfoCallUserCallDesc = null;
        // 0x14 is callKitInfo changed under id 2, or full invalidation. This group only reads the
        // call user's description for mboundView10.
        if ((dirtyFlags & 0x14L) != 0) {

                // read CallHelper2.INSTANCE.callKitInfo
                InitMutableLiveData<CallInfo> callKitInfo = CallHelper2.INSTANCE.getCallKitInfo();
                // Observed separately as local id 2, so its change bit 0x4 drives only the
                // description text.
                updateLiveDataRegistration(2, callKitInfo);

                CallInfo callKitInfoValue = null;
                if (callKitInfo != null) {
                    callKitInfoValue = callKitInfo.getValue();
                }

                CallUser callInfoCallUser = null;
                if (callKitInfoValue != null) {
                    callInfoCallUser = callKitInfoValue.getCallUser();
                }

                if (callInfoCallUser != null) {
                    // read CallHelper2.INSTANCE.callKitInfo.value.callUser.callDesc
                    callInfoCallUserCallDesc = callInfoCallUser.getCallDesc();
                }
        }

        // caller with a paid call
        boolean callerHasPrice = false;
        // The call is a caller's paid call only when isCaller and hasPrice both hold. The result
        // is recorded as local bit 0x100 (true) or 0x80 (false).
        if ((dirtyFlags & 0x12L) != 0) {
                if (callInfoIsCaller) {
                    callerHasPrice = hasPrice;
                }
                else {
                    callerHasPrice = false;
                }
                if (callerHasPrice) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }

        // connecting UI is shown for the caller while ringing or connecting
        boolean connectingVisible = (dirtyFlags & 0x40L) != 0 && callInfo != null ? callInfo.isCaller() : false;
        // The ternary reads isCaller only when bit 0x40 (ringing or connecting) is set. This check
        // also forces false when the 0x12 group did not run. For example, a caller who is ringing
        // shows the panel, and a callee never does.
        if ((dirtyFlags & 0x12L) == 0 || !ringOrConnecting) {
                connectingVisible = false;
        }
        // free time tips are shown for a paid call with free seconds
        boolean flipVisible = (dirtyFlags & 0x100L) != 0 && callUserFreeTimeSecond > 0;
        // flipView shows only for a caller's paid call with free seconds. For example, price 30
        // and 60 free seconds show it, while 0 free seconds hides it.
        if ((dirtyFlags & 0x12L) == 0 || !callerHasPrice) {
                flipVisible = false;
        }

        // These views are written only when their group was read. Otherwise the default locals
        // (false, null) would blank them.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.flipView, flipVisible);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView0, connectingVisible);
            TextViewBindingAdapter.setTextHTML2(this.mboundView2, tipsFreetimes1, null, null, 0, true, null);
            TextViewBindingAdapter.setTextHTML2(this.mboundView3, tipsFreetimes2, null, null, 0, true, null);
            TextViewBindingAdapter.setTextHTML2(this.mboundView4, tipsFreetimes3, null, null, 0, true, null);
            // hasPrice and noPrice are complements, so exactly one of mboundView5 and mboundView7
            // is shown. price shows together with mboundView5.
            ViewBindingAdapter.setViewShowOrGone(this.mboundView5, hasPrice);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView7, noPrice);
            ViewBindingAdapter.setViewShowOrGone(this.price, hasPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, callInfoPriceText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, callInfoCallUserCallDesc);
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView8.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The text is set to null when the fragment or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, jietongzhongTextValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        	// sourceId is not checked because this binding creates only one listener (id 1).
        	if(CallHelper2.INSTANCE != null) {
            	CallHelper2.INSTANCE.hangUpClick();
        	}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
