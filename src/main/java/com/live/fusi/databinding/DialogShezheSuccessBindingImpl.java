/*
 * Binds a success dialog layout to a BindShizheSuccessDialog and to the SuccessData held in its
 * bindData live data. Each of these requests a rebind: setting the view (bit 0x2), a change of
 * that live data (bit 0x1) or a full invalidation (bit 0x4). executeBindings then registers for
 * bindData and reads its value. It fills the award image, the bind text from getBindName and the
 * gift text from rewardContent. The button at index 4 gets its click handler only on full
 * invalidation, and a click calls finishReceive on the view current at that moment.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class DialogShezheSuccessBindingImpl extends DialogShezheSuccessBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to indices 5 through 9 of the bindings array; indices 1 to 4 hold
        // the views with bound attributes, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.login_reward_container, 7);
        sViewsWithIds.put(R.id.award_halo, 8);
        sViewsWithIds.put(R.id.img_gift, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.lib.ui.widget.FireflyButton mboundView4;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback509;
    private long mDirtyFlags = -1L;

    public DialogShezheSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the highest index used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogShezheSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only bindData, watched at local field id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8]
                , (com.caldalio.image.widget.FrescoImageView) bindings[2]
                , (com.caldalio.image.YzImageView) bindings[5]
                , (com.live.common.ui.widget.YzTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (com.caldalio.image.YzImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.live.common.ui.widget.YzTextView) bindings[3]
        );
        this.awardImg.setTag(null);
        this.bindText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.caldalio.lib.ui.widget.FireflyButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGift.setTag(null);
        setRootTag(root);
        // listeners
        mCallback509 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x4, but 0x4 falls inside the 0x7 mask, so a full pass still rereads
                // the view and its live data as well as reattaching the click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setView((com.live.fusi.ui.widget.dialog.BindShizheSuccessDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.fusi.ui.widget.dialog.BindShizheSuccessDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread bindData from the new view and re-register slot 0
            // with the new view's live data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bindData, the only slot registered in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBindData((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.qtcode.SuccessData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBindData(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.qtcode.SuccessData> ViewBindData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bindData dirty and returns true, which makes the base class
            // schedule a rebind; any other field id returns false.
            case 0:
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.widget.dialog.BindShizheSuccessDialog view = mView;
        java.lang.String viewAwardImg = null;
        com.caldalio.entity.qtcode.SuccessData viewDataValue = null;
        java.lang.String viewPresenterGetBindNameViewDataAgentUserName = null;
        java.lang.String viewDataTvGiftViewBindDataValueRewardContent = null;
        java.lang.String viewDataBindText = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.qtcode.SuccessData> viewBindData = null;

        // Example: a new SuccessData arrives and onChangeViewBindData sets 0x1. Since 0x1 & 0x7 is
        // nonzero, the value is reread and the three views below are updated, while the 0x4 block
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (view != null) {
                        // read view.bindData
                        viewBindData = view.getBindData();
                    }
                    // Runs even when view is null, passing null for slot 0.
                    updateLiveDataRegistration(0, viewBindData);


                    if (viewBindData != null) {
                        // read view.bindData.value
                        viewDataValue = viewBindData.getValue();
                    }


                    if (viewDataValue != null) {
                        // read view.bindData.value.rewardContent()
                        viewDataTvGiftViewBindDataValueRewardContent = viewDataValue.rewardContent();
                        // read view.bindData.value.realUrl
                        viewAwardImg = viewDataValue.getRealUrl();
                        // read view.bindData.value.agentUserName
                        viewPresenterGetBindNameViewDataAgentUserName = viewDataValue.getAgentUserName();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // getBindName is called whenever a view exists, even if the value or its
                    // agentUserName is null, so in that case it receives null.
                    if(view != null) {
                        // read view.getBindName(view.bindData.value.agentUserName)
                        viewDataBindText = view.getBindName(viewPresenterGetBindNameViewDataAgentUserName);
                    }
                }
        }
        // Any of the three bits refreshes all three views; a missing view or value sends null to
        // each.
        if ((dirtyFlags & 7L) != 0) {
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.awardImg, viewAwardImg, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindText, viewDataBindText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGift, viewDataTvGiftViewBindDataValueRewardContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback509);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // view
        com.live.fusi.ui.widget.dialog.BindShizheSuccessDialog view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        // With no view set, the click is ignored.
        if (viewJavaLangObjectNull) {


            view.finishReceive();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBindData
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
