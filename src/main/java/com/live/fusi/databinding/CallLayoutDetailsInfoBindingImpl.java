/*
 * Keeps a call-details panel in step with the CallInfo held in the LiveData returned by
 * CallHelper2.INSTANCE.getCallKitInfo(). The constructor maps fifteen views and marks everything
 * dirty. invalidateAll and LiveData changes set bits in mDirtyFlags. executeBindings then
 * snapshots those bits, reads the current CallInfo and pushes price, income, duration and show
 * flags into the views. Bit 0x1 means the observed LiveData changed and 0x2 means a full rebind,
 * which also writes the four constant label texts. Higher bits are set only on the local copy
 * inside a pass, to record which branch of a condition was taken.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class CallLayoutDetailsInfoBindingImpl extends CallLayoutDetailsInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
        // entries for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView priceLabel;
    @NonNull
    private final android.widget.LinearLayout calleeIncomeLayout;
    @NonNull
    private final android.widget.TextView totalIncomeLabel;
    @NonNull
    private final android.widget.ImageView totalIncomeIcon;
    @NonNull
    private final android.widget.TextView totalIncomeText;
    @NonNull
    private final android.widget.TextView bottomTextView;
    @NonNull
    private final android.widget.ImageView priceIcon;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView freeLabel;
    @NonNull
    private final android.widget.TextView callTimeLabel;
    @NonNull
    private final android.widget.LinearLayout incomeLayout;
    @NonNull
    private final android.widget.TextView gemLabel;
    /**
     * Receives the same totalIncome number as totalIncomeText; what differs is which surrounding
     * layout gets a show flag.
     */
    @NonNull
    private final android.widget.TextView gemIncomeText;

    /**
     * mapBindings walks root and returns a fifteen-slot array indexed by binding position, which
     * the private constructor casts and stores.
     */
    public CallLayoutDetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CallLayoutDetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the superclass's count of observable local fields, matching the single LiveData
        // registered at id 0 in executeBindings. bindings[0] and bindings[6] become the inherited
        // connectingUi and price views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.connectingUi.setTag(null);
        this.priceLabel = (android.widget.TextView) bindings[1];
        this.priceLabel.setTag(null);
        this.calleeIncomeLayout = (android.widget.LinearLayout) bindings[10];
        this.calleeIncomeLayout.setTag(null);
        this.totalIncomeLabel = (android.widget.TextView) bindings[11];
        this.totalIncomeLabel.setTag(null);
        this.totalIncomeIcon = (android.widget.ImageView) bindings[12];
        this.totalIncomeIcon.setTag(null);
        this.totalIncomeText = (android.widget.TextView) bindings[13];
        this.totalIncomeText.setTag(null);
        this.bottomTextView = (android.widget.TextView) bindings[14];
        this.bottomTextView.setTag(null);
        this.priceIcon = (android.widget.ImageView) bindings[2];
        this.priceIcon.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.freeLabel = (android.widget.TextView) bindings[4];
        this.freeLabel.setTag(null);
        this.callTimeLabel = (android.widget.TextView) bindings[5];
        this.callTimeLabel.setTag(null);
        this.incomeLayout = (android.widget.LinearLayout) bindings[7];
        this.incomeLayout.setTag(null);
        this.gemLabel = (android.widget.TextView) bindings[8];
        this.gemLabel.setTag(null);
        this.gemIncomeText = (android.widget.TextView) bindings[9];
        this.gemIncomeText.setTag(null);
        this.price.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with 0x2, so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x2 alone passes both the 0x3 guard and the label guard, so any
     * pending 0x1 is covered. requestRebind schedules the pass instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones field initializer before the constructor's
     * invalidateAll runs.
     */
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
     * Both arguments are ignored and true is returned for every id; executeBindings reads
     * CallHelper2.INSTANCE directly instead of any stored variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * localFieldId 0 is the slot filled by updateLiveDataRegistration(0, ...) in executeBindings;
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallHelper2INSTANCECallKitInfo((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1. Returning true tells the base class
     * the change matters, so it requests a rebind; other field ids leave the flags alone.
     */
    private boolean onChangeCallHelper2INSTANCECallKitInfo(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallHelper2INSTANCECallKitInfo, int fieldId) {
        // 0 is the "all fields" id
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
        // Copying and clearing under one lock means a change arriving mid-pass sets fresh bits and
        // gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long callHelper2INSTANCECallKitInfoBindNumber = 0;
        boolean callHelper2INSTANCECallKitInfoGemIncome = false;
        boolean callHelper2INSTANCECallKitInfoPriceLargerThanZero = false;
        com.live.fusi.helper.vchat.CallInfo callHelper2INSTANCECallKitInfoValue = null;
        java.lang.String callHelper2INSTANCECallKitInfoBindText = null;
        com.live.fusi.helper.vchat.CallUser callHelper2INSTANCECallKitInfoCallUser = null;
        java.lang.String callHelper2INSTANCECallKitInfoDisplayDurationText = null;
        boolean callHelper2INSTANCECallKitInfoPriceEqualZero = false;
        int callHelper2INSTANCECallKitInfoPrice = 0;
        int callColor = 0;
        android.graphics.drawable.Drawable callHelper2INSTANCECallKitInfoCurrencyIconDrawable = null;
        boolean callHelper2INSTANCECallKitInfoCaller = false;
        java.lang.String callHelper2INSTANCECallKitInfoPriceText = null;
        boolean callHelper2INSTANCECallKitInfoCallee = false;

        // Bit 0x1 or 0x2 triggers a full read. With no LiveData or a null value, every local keeps
        // its default: price 0, income 0, null texts and drawable, and gemIncome false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read CallHelper2.INSTANCE.callKitInfo
                com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallHelper2INSTANCECallKitInfo = com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo();


                // Registering on every pass keeps the observer on whichever LiveData the getter
                // currently returns; its changes reach onFieldChange as id 0.
                updateLiveDataRegistration(0, CallHelper2INSTANCECallKitInfo);


                if (CallHelper2INSTANCECallKitInfo != null) {
                    // read CallHelper2.INSTANCE.callKitInfo.value
                    callHelper2INSTANCECallKitInfoValue = CallHelper2INSTANCECallKitInfo.getValue();
                }


                if (callHelper2INSTANCECallKitInfoValue != null) {
                    // read CallHelper2.INSTANCE.callKitInfo.value.gemIncome
                    callHelper2INSTANCECallKitInfoGemIncome = callHelper2INSTANCECallKitInfoValue.isGemIncome();
                    // read CallHelper2.INSTANCE.callKitInfo.value.totalIncome
                    callHelper2INSTANCECallKitInfoBindNumber = callHelper2INSTANCECallKitInfoValue.getTotalIncome();
                    // read CallHelper2.INSTANCE.callKitInfo.value.bottomText
                    callHelper2INSTANCECallKitInfoBindText = callHelper2INSTANCECallKitInfoValue.getBottomText();
                    // read CallHelper2.INSTANCE.callKitInfo.value.callUser
                    callHelper2INSTANCECallKitInfoCallUser = callHelper2INSTANCECallKitInfoValue.getCallUser();
                    // read CallHelper2.INSTANCE.callKitInfo.value.displayDurationText
                    callHelper2INSTANCECallKitInfoDisplayDurationText = callHelper2INSTANCECallKitInfoValue.getDisplayDurationText();
                    // read CallHelper2.INSTANCE.callKitInfo.value.totalIncomeCurrencyIconDrawable()
                    callHelper2INSTANCECallKitInfoCurrencyIconDrawable = callHelper2INSTANCECallKitInfoValue.totalIncomeCurrencyIconDrawable();
                    // read CallHelper2.INSTANCE.callKitInfo.value.priceText
                    callHelper2INSTANCECallKitInfoPriceText = callHelper2INSTANCECallKitInfoValue.getPriceText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(callHelper2INSTANCECallKitInfoGemIncome) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read CallHelper2.INSTANCE.callKitInfo.value.gemIncome ? @color/firefly_text_color : @color/fires_color
                callColor = CallLayoutDetailsInfoBindingImpl.this.getColorFromResource(totalIncomeText, callHelper2INSTANCECallKitInfoGemIncome ? R.color.firefly_text_color : R.color.fires_color);

            // price stays 0 when callUser is null, which the checks below treat as free.
            if (callHelper2INSTANCECallKitInfoCallUser != null) {
                // read CallHelper2.INSTANCE.callKitInfo.value.callUser.price
                callHelper2INSTANCECallKitInfoPrice = callHelper2INSTANCECallKitInfoCallUser.getPrice();
            }


            // read CallHelper2.INSTANCE.callKitInfo.value.callUser.price > 0
            callHelper2INSTANCECallKitInfoPriceLargerThanZero = (callHelper2INSTANCECallKitInfoPrice) > (0);
            // read CallHelper2.INSTANCE.callKitInfo.value.callUser.price == 0
            callHelper2INSTANCECallKitInfoPriceEqualZero = (callHelper2INSTANCECallKitInfoPrice) == (0);
            // price > 0 sets 0x8 and 0x20, so the callee and caller flags are read below;
            // otherwise 0x4 and 0x10 are set and both flags stay false. Example: price 5 adds
            // 0x28, while price 0 or -3 adds 0x14.
            if((dirtyFlags & 0x3L) != 0) {
                if(callHelper2INSTANCECallKitInfoPriceLargerThanZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reached only on the price > 0 branch; the value is null-checked again because this block
        // is separate from the read above.
        if ((dirtyFlags & 0x20L) != 0) {

                // read CallHelper2.INSTANCE.callKitInfo.value != null ? CallHelper2.INSTANCE.callKitInfo.value.isCaller() : false
                callHelper2INSTANCECallKitInfoCaller = (callHelper2INSTANCECallKitInfoValue) != (null) ? callHelper2INSTANCECallKitInfoValue.isCaller() : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read CallHelper2.INSTANCE.callKitInfo.value != null ? CallHelper2.INSTANCE.callKitInfo.value.isCallee() : false
                callHelper2INSTANCECallKitInfoCallee = (callHelper2INSTANCECallKitInfoValue) != (null) ? callHelper2INSTANCECallKitInfoValue.isCallee() : false;
        }

        // Forces both role flags false unless price > 0, so at price 0 neither income layout is
        // shown whatever the roles are. Example: price 5 with isCaller true and isCallee false
        // shows incomeLayout and hides calleeIncomeLayout.
        if ((dirtyFlags & 0x3L) != 0) {

                // read CallHelper2.INSTANCE.callKitInfo.value.callUser.price > 0 ? CallHelper2.INSTANCE.callKitInfo.value.isCallee() : false
                callHelper2INSTANCECallKitInfoCallee = (callHelper2INSTANCECallKitInfoPriceLargerThanZero) ? callHelper2INSTANCECallKitInfoCallee : false;
                // read CallHelper2.INSTANCE.callKitInfo.value.callUser.price > 0 ? CallHelper2.INSTANCE.callKitInfo.value.isCaller() : false
                callHelper2INSTANCECallKitInfoCaller = (callHelper2INSTANCECallKitInfoPriceLargerThanZero) ? callHelper2INSTANCECallKitInfoCaller : false;
        }
        // Bit 0x2 comes only from invalidateAll, so these labels are written on full rebinds and
        // not on LiveData changes. Each label is a string resource followed by a colon.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, priceLabel.getResources().getString(com.live.fusi.R.string.sifangjiage) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeLabel, totalIncomeLabel.getResources().getString(com.live.fusi.R.string.leijishouyi) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTimeLabel, callTimeLabel.getResources().getString(com.live.fusi.R.string.chat_call_time) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gemLabel, gemLabel.getResources().getString(com.live.fusi.R.string.leijibaoshi) + ":");
        }
        // Price exactly 0 flags freeLabel shown and priceIcon and priceView hidden; a positive
        // price does the reverse, and a negative price hides all three. The inherited price view
        // receives the display duration text, not the price.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.calleeIncomeLayout, callHelper2INSTANCECallKitInfoCallee);
            this.totalIncomeIcon.setImageDrawable(callHelper2INSTANCECallKitInfoCurrencyIconDrawable);
            // The colour was picked from gemIncome: firefly_text_color when true, and fires_color
            // otherwise, which includes a null value.
            this.totalIncomeText.setTextColor(callColor);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.totalIncomeText, callHelper2INSTANCECallKitInfoBindNumber, null, null, null, null);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.bottomTextView, callHelper2INSTANCECallKitInfoBindText, true, null, null, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.priceIcon, callHelper2INSTANCECallKitInfoPriceLargerThanZero);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.priceView, callHelper2INSTANCECallKitInfoPriceLargerThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, callHelper2INSTANCECallKitInfoPriceText);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.freeLabel, callHelper2INSTANCECallKitInfoPriceEqualZero);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.incomeLayout, callHelper2INSTANCECallKitInfoCaller);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.gemIncomeText, callHelper2INSTANCECallKitInfoBindNumber, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, callHelper2INSTANCECallKitInfoDisplayDurationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
