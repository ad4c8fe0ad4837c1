/*
 * Fills a call-related dialog from the shared CallHelper2.INSTANCE rather than from a set
 * variable. It observes that object's callKitInfo LiveData and shows the caller's avatar,
 * nickname, price text, income details, a free-time message and a countdown in seconds. Bit 0 of
 * mDirtyFlags marks a LiveData change and bit 1 a full refresh. executeBindings reads and clears
 * the bits under the lock, then walks from the LiveData to its CallInfo and on to the CallUser,
 * checking for null at each step before writing every dependent view. The two click listeners
 * route the hang-up and pay buttons to hangUpClick and confirmPayClick on the same singleton.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class DialogCallFreeTimeTimeUpBindingImpl extends DialogCallFreeTimeTimeUpBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.iconTitle, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.income, 17);
        sViewsWithIds.put(R.id.guideView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback85;

    public DialogCallFreeTimeTimeUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18. The highest index used is 18, for guideView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogCallFreeTimeTimeUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single observed field, registered as slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.caldalio.image.widget.FrescoImageView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clearing the lookup tags after mapping leaves the views tag-free. setRootTag later links
        // this binding to the root.
        this.avatar.setTag(null);
        this.countdown.setTag(null);
        this.freeTimeDesc.setTag(null);
        this.hangUp.setTag(null);
        this.incomeTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full refresh, because it also falls under the 0x3
                // mask used for the data views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the callKitInfo LiveData. Every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCallHelper2INSTANCECallKitInfo((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallHelper2INSTANCECallKitInfo(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallHelper2INSTANCECallKitInfo, int fieldId) {
        // fieldId 0 is a LiveData value change. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together under the lock keeps any change that arrives
        // during the view updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int callInfoCallUserFreeTimeSecond = 0;
        java.lang.String callHelper2INSTANCECallKitInfoGetValueCallUserCallIncomeIncomeMin = null;
        java.lang.String textViewResourcesGetStringTextLiveFusiRStringMianfeishijianjiesh = null;
        java.lang.String callHelper2INSTANCECallKitInfoGetValuePriceText = null;
        java.lang.String callHelper2INSTANCECallKitInfoCallUserAvatar = null;
        com.caldalio.entity.vchat.CallIncome callHelper2INSTANCECallKitInfoGetValueCallUserCallIncome = null;
        java.lang.String callHelper2INSTANCECallKitInfoCallUserCallIncomeDesc = null;
        int callIncomeCurrency = 0;
        com.live.fusi.helper.vchat.CallInfo callHelper2INSTANCECallKitInfoGetValue = null;
        com.live.fusi.helper.vchat.CallUser callHelper2INSTANCECallKitInfoGetValueCallUser = null;
        java.lang.String callHelper2INSTANCECallKitInfoGetValueConfirmPayTimeRemainJavaLangStringS = null;
        long callHelper2INSTANCECallKitInfoGetValueConfirmPayTimeRemain = 0;
        java.lang.String callHelper2INSTANCECallKitInfoCallUserNickname = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> callHelper2INSTANCECallKitInfo = null;

        // Mask 0x3 covers both bits, so the data is re-read on a LiveData change or a full
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo()
                    callHelper2INSTANCECallKitInfo = com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo();
                // Registration runs on every pass and follows whatever LiveData getCallKitInfo
                // returns right now. A null result drops the old observer.
                updateLiveDataRegistration(0, callHelper2INSTANCECallKitInfo);


                if (callHelper2INSTANCECallKitInfo != null) {
                    // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue()
                    callHelper2INSTANCECallKitInfoGetValue = callHelper2INSTANCECallKitInfo.getValue();
                }


            // With no CallInfo, the remaining time stays 0 and the strings stay null. The
            // countdown then reads "0s". For example, a remaining time of 15 gives "15s".
            if ((callHelper2INSTANCECallKitInfoGetValue) != (null)) {
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getConfirmPayTimeRemain()
                callHelper2INSTANCECallKitInfoGetValueConfirmPayTimeRemain = callHelper2INSTANCECallKitInfoGetValue.getConfirmPayTimeRemain();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getIncomeMin()
                callHelper2INSTANCECallKitInfoGetValueCallUserCallIncomeIncomeMin = callHelper2INSTANCECallKitInfoGetValue.getIncomeMin();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser()
                callHelper2INSTANCECallKitInfoGetValueCallUser = callHelper2INSTANCECallKitInfoGetValue.getCallUser();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getPriceText()
                callHelper2INSTANCECallKitInfoGetValuePriceText = callHelper2INSTANCECallKitInfoGetValue.getPriceText();
            }


            // read (com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getConfirmPayTimeRemain()) + ("s")
            callHelper2INSTANCECallKitInfoGetValueConfirmPayTimeRemainJavaLangStringS = (callHelper2INSTANCECallKitInfoGetValueConfirmPayTimeRemain) + ("s");
            // With no CallUser, freeTimeSecond stays 0 and the mianfeishijianjieshu string is
            // still formatted with 0. The avatar, nickname and income description stay null.
            if ((callHelper2INSTANCECallKitInfoGetValueCallUser) != (null)) {
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getAvatar()
                callHelper2INSTANCECallKitInfoCallUserAvatar = callHelper2INSTANCECallKitInfoGetValueCallUser.getAvatar();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getFreeTimeSecond()
                callInfoCallUserFreeTimeSecond = callHelper2INSTANCECallKitInfoGetValueCallUser.getFreeTimeSecond();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getCallIncome()
                callHelper2INSTANCECallKitInfoGetValueCallUserCallIncome = callHelper2INSTANCECallKitInfoGetValueCallUser.getCallIncome();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getCallIncomeDesc()
                callHelper2INSTANCECallKitInfoCallUserCallIncomeDesc = callHelper2INSTANCECallKitInfoGetValueCallUser.getCallIncomeDesc();
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getNickname()
                callHelper2INSTANCECallKitInfoCallUserNickname = callHelper2INSTANCECallKitInfoGetValueCallUser.getNickname();
            }


            // read freeTimeDesc.getResources().getString(R.string.mianfeishijianjieshu, com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getFreeTimeSecond())
            textViewResourcesGetStringTextLiveFusiRStringMianfeishijianjiesh = this.freeTimeDesc.getResources().getString(R.string.mianfeishijianjieshu, callInfoCallUserFreeTimeSecond);
            // currency stays 0 when either CallIncome or CallUser is missing. That 0 is then
            // passed to both currency adapters.
            if ((callHelper2INSTANCECallKitInfoGetValueCallUserCallIncome) != (null)) {
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getCallIncome().getCurrency()
                callIncomeCurrency = callHelper2INSTANCECallKitInfoGetValueCallUserCallIncome.getCurrency();
            }
        }
        // These settings never depend on the data, so they run only on a full refresh. They are
        // the circular avatar, the two listeners, and two labels built from string resources with
        // a full-width colon appended.
        if ((dirtyFlags & 0x2L) != 0) {

            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewAsCircle(this.avatar, true);
            this.hangUp.setOnClickListener(mCallback85);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(R.string.sifangjiage) + "：");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.duifangshouyi) + "：");
            this.pay.setOnClickListener(mCallback86);
        }
        // Each pass rewrites every data view, even if only one value changed. mboundView9 receives
        // both the minimum income text and a color chosen from the same currency value as
        // mboundView8's image.
        if ((dirtyFlags & 0x3L) != 0) {

                com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.avatar, callHelper2INSTANCECallKitInfoCallUserAvatar, false, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, callHelper2INSTANCECallKitInfoGetValueConfirmPayTimeRemainJavaLangStringS);
                com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.freeTimeDesc, textViewResourcesGetStringTextLiveFusiRStringMianfeishijianjiesh, null, null, 0, true, null);
                com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.incomeTips, callHelper2INSTANCECallKitInfoCallUserCallIncomeDesc, (java.lang.Boolean) true, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, callHelper2INSTANCECallKitInfoCallUserNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, callHelper2INSTANCECallKitInfoGetValuePriceText);
                com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyImageView(this.mboundView8, callIncomeCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, callHelper2INSTANCECallKitInfoGetValueCallUserCallIncomeIncomeMin);
                com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyTextColor(this.mboundView9, callIncomeCurrency);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from hangUp and id 2 from pay.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // com.live.fusi.helper.vchat.CallHelper2.INSTANCE != null
                boolean comLiveFusiHelperVchatCallHelper2INSTANCENull = false;
                // com.live.fusi.helper.vchat.CallHelper2.INSTANCE
                com.live.fusi.helper.vchat.CallHelper2 comLiveFusiHelperVchatCallHelper2INSTANCE = com.live.fusi.helper.vchat.CallHelper2.INSTANCE;



                // INSTANCE is read once into a local variable and checked. If it is null, the
                // click does nothing.
                comLiveFusiHelperVchatCallHelper2INSTANCENull = (comLiveFusiHelperVchatCallHelper2INSTANCE) != (null);
                if (comLiveFusiHelperVchatCallHelper2INSTANCENull) {




                    comLiveFusiHelperVchatCallHelper2INSTANCE.hangUpClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // com.live.fusi.helper.vchat.CallHelper2.INSTANCE != null
                boolean comLiveFusiHelperVchatCallHelper2INSTANCENull = false;
                // com.live.fusi.helper.vchat.CallHelper2.INSTANCE
                com.live.fusi.helper.vchat.CallHelper2 comLiveFusiHelperVchatCallHelper2INSTANCE = com.live.fusi.helper.vchat.CallHelper2.INSTANCE;



                // The pay button follows the same single read and null check before calling
                // confirmPayClick.
                comLiveFusiHelperVchatCallHelper2INSTANCENull = (comLiveFusiHelperVchatCallHelper2INSTANCE) != (null);
                if (comLiveFusiHelperVchatCallHelper2INSTANCENull) {




                    comLiveFusiHelperVchatCallHelper2INSTANCE.confirmPayClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.live.fusi.helper.vchat.CallHelper2.INSTANCE.callKitInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
