/*
 * Binds the connected-call panel to CallHelper2.INSTANCE's callKitInfo LiveData and wires three
 * buttons to CallFragment callbacks. A LiveData change sets bit 0x1 and invalidateAll sets 0x8.
 * executeBindings reads call info when either bit is set, then derives visibility, income colour
 * and free-time text for the views. The fragment (id 53) and baseView (id 15) variables fill no
 * view. They are read only when a click arrives at _internalCallbackOnClick, which dispatches by
 * source id to the float-window, bottom-menu and gift-dialog actions.
 */
package com.live.fusi.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.helper.vchat.CallHelper2;
import com.live.fusi.helper.vchat.CallInfo;
import com.live.fusi.ui.biz.chat.fragment.CallFragment;

public class CallLayoutOpConnectedBindingImpl extends CallLayoutOpConnectedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toastTips has an id rather than a binding tag, so it takes slot 12 in the bindings
        // array.
        sViewsWithIds.put(R.id.toastTips, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final YzTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;

    public CallLayoutOpConnectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 13-slot array: indexes 0 to 11 for tagged views and 12 for toastTips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CallLayoutOpConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0 for callKitInfo. Slot 3 (price) and slot 12 (toastTips)
        // go to the base class.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (YzTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0x9 mask and alone attaches the three click listeners, so a full
                // pass rewrites everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 sets the fragment and 15 sets baseView; both are typed CallFragment. Any other id
        // returns false.
        if (53 == variableId) {
            setFragment((CallFragment) variable);
        }
        else if (15 == variableId) {
            setBaseView((CallFragment) variable);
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
            // 0x2 lies outside every mask tested in executeBindings, so no view is rewritten. The
            // new fragment takes effect when a click reads mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setBaseView(@Nullable CallFragment baseView) {
        this.mBaseView = baseView;
        synchronized(this) {
            // Like 0x2, bit 0x4 triggers no view writes. Only the bottom-menu click reads
            // mBaseView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, callKitInfo, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCallHelper2INSTANCECallKitInfo((InitMutableLiveData<CallInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallHelper2INSTANCECallKitInfo(InitMutableLiveData<CallInfo> callKitInfo, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes arriving mid-pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallFragment fragment = mFragment;
        CallFragment baseView = mBaseView;
        CallInfo callInfo = null;
        boolean callInfoIsConnected = false;
        String callInfoIncomeMin = null;
        int priceTextColor = 0;
        String callInfoStateText = null;
        Drawable callInfoTotalIncomeCurrencyIconDrawable = null;
        boolean callInfoOnFreeTime = false;
        String freeTimeRemainText = null;
        String callInfoPriceText = null;

        // 0x9 is callKitInfo changed or full invalidation; all view data comes from this one read.
        if ((dirtyFlags & 0x9L) != 0) {

                // read CallHelper2.INSTANCE.callKitInfo
                InitMutableLiveData<CallInfo> callKitInfo = CallHelper2.INSTANCE.getCallKitInfo();
                updateLiveDataRegistration(0, callKitInfo);

                if (callKitInfo != null) {
                    // read CallHelper2.INSTANCE.callKitInfo.value
                    callInfo = callKitInfo.getValue();
                }

                // If callInfo is null the defaults stand: panel hidden, no free time, price colour
                // fires_color and text "0s".
                boolean callInfoIsGemIncome = false;
                long callInfoFreeTimeRemainSecond = 0L;
                if (callInfo != null) {
                    callInfoIsGemIncome = callInfo.isGemIncome();
                    callInfoOnFreeTime = callInfo.onFreeTime();
                    callInfoIncomeMin = callInfo.getIncomeMin();
                    callInfoFreeTimeRemainSecond = callInfo.getFreeTimeRemainSecond();
                    callInfoStateText = callInfo.getStateText();
                    callInfoTotalIncomeCurrencyIconDrawable = callInfo.totalIncomeCurrencyIconDrawable();
                    callInfoPriceText = callInfo.getPriceText();
                    callInfoIsConnected = callInfo.isConnected();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (callInfoIsGemIncome) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Free time sets 0x200 and 0x80 together, which lets the callee and caller checks
                // below read callInfo. Without free time it sets 0x100 and 0x40, and both checks
                // yield false.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (callInfoOnFreeTime) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                // Gem income picks firefly_text_color, otherwise fires_color, resolved through the
                // price view's resources.
                priceTextColor = getColorFromResource(this.price, callInfoIsGemIncome ? R.color.firefly_text_color : R.color.fires_color);
                // For example, 45 remaining seconds becomes "45s".
                freeTimeRemainText = callInfoFreeTimeRemainSecond + "s";
        }

        // Each ternary reads callInfo only when its free-time bit is set. The following block
        // clears both flags unless the group ran and free time is on. For example, a caller on
        // free time shows mboundView4 and hides mboundView1.
        boolean calleeOnFreeTime = (dirtyFlags & 0x200L) != 0 && callInfo != null ? callInfo.isCallee() : false;
        boolean callerOnFreeTime = (dirtyFlags & 0x80L) != 0 && callInfo != null ? callInfo.isCaller() : false;

        if ((dirtyFlags & 0x9L) != 0) {
                if (!callInfoOnFreeTime) {
                    callerOnFreeTime = false;
                    calleeOnFreeTime = false;
                }
        }
        else {
                callerOnFreeTime = false;
                calleeOnFreeTime = false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.mboundView0, callInfoIsConnected);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView1, calleeOnFreeTime);
            // mboundView10 and mboundView9 both follow onFreeTime, so the free-time icon and
            // countdown appear together.
            ViewBindingAdapter.setViewShowOrGone(this.mboundView10, callInfoOnFreeTime);
            this.mboundView2.setImageDrawable(callInfoTotalIncomeCurrencyIconDrawable);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView4, callerOnFreeTime);
            TextViewBindingAdapter.setText(this.mboundView5, callInfoPriceText);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView7, callInfoStateText, Boolean.valueOf(true), null, null, null);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView9, callInfoOnFreeTime);
            TextViewBindingAdapter.setText(this.mboundView9, freeTimeRemainText);
            TextViewBindingAdapter.setText(this.price, callInfoIncomeMin);
            // The colour is applied after the income text, on every pass of this group.
            this.price.setTextColor(priceTextColor);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback35);
            this.mboundView8.setOnClickListener(mCallback36);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The switch is on the source id given to each OnClickListener in the constructor. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // mFragment is read at click time, so a fragment set after binding is used. If it
                // is null, the click is ignored.
                CallFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.switchToFloatWindow(true);
                }
                break;
            }
            case 3: {
                CallFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showGiftDialog();
                }
                break;
            }
            case 2: {
                // The bottom menu goes to baseView, not fragment, so it works only once variable
                // 15 has been set.
                CallFragment baseView = mBaseView;
                if (baseView != null) {
                    baseView.showBottomMenu();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
