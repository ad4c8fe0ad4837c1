/*
 * Binds a dialog layout to the shared call state in CallHelper2.INSTANCE. The free-time
 * description and a seconds label are filled from the call-info LiveData it observes, and the
 * hang-up button sends clicks back to that helper. The constructor maps the views, creates the
 * click callback and asks for a full rebind. Later, a LiveData change sets dirty bit 0x1 through
 * onFieldChange. executeBindings takes and clears the dirty bits under the object lock before it
 * reads any state or touches a view.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;

/**
 * Handles both data-to-view binding and the click callback; OnClickListener.Listener routes
 * hang-up clicks to _internalCallbackOnClick.
 */
public class DialogCallFreeTimeTimeUpReceicerBindingImpl extends DialogCallFreeTimeTimeUpReceicerBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // iconTitle has an id but no binding expression; listing it makes mapBindings put it at
        // index 4 so it can be handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconTitle, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback346;

    /**
     * mapBindings walks the root view and collects the layout's 5 bound or id-only views into an
     * array, indexed as the private constructor expects.
     */
    public DialogCallFreeTimeTimeUpReceicerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCallFreeTimeTimeUpReceicerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the callKitInfo LiveData used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The view tags only served mapBindings to find the views; clearing them leaves the tags
        // free for other use.
        this.freeTimeDesc.setTag(null);
        this.hangUp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback346 = new OnClickListener(this, 1);
        // Makes the first executeBindings a full pass that both fills the texts and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2 alone, the full-rebind bit; executeBindings tests
                // 0x3 for the texts, so a full rebind also recomputes them.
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
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCallHelper2INSTANCECallKitInfo((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallHelper2INSTANCECallKitInfo(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallHelper2INSTANCECallKitInfo, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData reports a new value, marks
        // bit 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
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
        // Snapshot then zero under the lock, so an update that arrives during binding sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetConfirmPayTimeRemainLangCnSsCallHelper2INSTANCECallKitInfoGetValueG2541 = null;
        java.lang.String freeTimeDescResourcesGetStringRStringMianfeishijianjieshuCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond0 = null;
        com.live.fusi.helper.vchat.CallInfo CallHelper2INSTANCECallKitInfoGetValue = null;
        com.live.fusi.helper.vchat.CallUser CallHelper2INSTANCECallKitInfoGetValueGetCallUser = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.helper.vchat.CallInfo> CallHelper2INSTANCECallKitInfo = null;
        int callHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond = 0;

        // Runs when the LiveData changed (0x1) or on a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo()
                CallHelper2INSTANCECallKitInfo = com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo();

                // Points slot 0 at the LiveData instance just read, so its later values reach
                // onFieldChange.
                updateLiveDataRegistration(0, CallHelper2INSTANCECallKitInfo);


                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue()
                CallHelper2INSTANCECallKitInfoGetValue = (CallHelper2INSTANCECallKitInfo != null) ? CallHelper2INSTANCECallKitInfo.getValue() : null;


                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser()
                CallHelper2INSTANCECallKitInfoGetValueGetCallUser = (CallHelper2INSTANCECallKitInfoGetValue != null) ? CallHelper2INSTANCECallKitInfoGetValue.getCallUser() : null;
                // read (com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getConfirmPayTimeRemain()) + (s)
                stringFormatCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetConfirmPayTimeRemainLangCnSsCallHelper2INSTANCECallKitInfoGetValueG2541 = (((CallHelper2INSTANCECallKitInfoGetValue != null) ? CallHelper2INSTANCECallKitInfoGetValue.getConfirmPayTimeRemain() : 0L) + ("s"));
                // read com.live.fusi.helper.vchat.CallHelper2.INSTANCE.getCallKitInfo().getValue().getCallUser().getFreeTimeSecond()
                callHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond = (CallHelper2INSTANCECallKitInfoGetValueGetCallUser != null) ? CallHelper2INSTANCECallKitInfoGetValueGetCallUser.getFreeTimeSecond() : 0;
                // Each step of the chain falls back when a link is null. With no value the label
                // reads "0s" and the free seconds are 0. With confirmPayTimeRemain 30 the label
                // reads "30s". The seconds are boxed here to serve as the format argument of the
                // string resource.
                java.lang.Integer freeTimeDescResourcesGetStringRStringMianfeishijianjieshuCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond = (java.lang.Integer) callHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond;
                // read R.string.mianfeishijianjieshu
                freeTimeDescResourcesGetStringRStringMianfeishijianjieshuCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond0 = freeTimeDesc.getResources().getString(R.string.mianfeishijianjieshu, freeTimeDescResourcesGetStringRStringMianfeishijianjieshuCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted resource string goes through the project's HTML text adapter, not
            // plain setText.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.freeTimeDesc, freeTimeDescResourcesGetStringRStringMianfeishijianjieshuCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetCallUserGetFreeTimeSecond0, null, null, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatCallHelper2INSTANCECallKitInfoCallHelper2INSTANCECallKitInfoGetValueGetConfirmPayTimeRemainLangCnSsCallHelper2INSTANCECallKitInfoGetValueG2541);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.hangUp.setOnClickListener(mCallback346);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // com.live.fusi.helper.vchat.CallHelper2.INSTANCE != null
        boolean callHelper2INSTANCEJavaLangObjectNull = false;



        // The helper call happens only when INSTANCE is non-null; otherwise the click does
        // nothing.
        callHelper2INSTANCEJavaLangObjectNull = (com.live.fusi.helper.vchat.CallHelper2.INSTANCE != null);
        if (callHelper2INSTANCEJavaLangObjectNull) {


            com.live.fusi.helper.vchat.CallHelper2.INSTANCE.hangupClickFromPayDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CallHelper2.INSTANCE.callKitInfo
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
