/*
 * Keeps a pk time panel's views in step with a PkHelper. The setter and LiveData callbacks raise
 * bits in mDirtyFlags, and executeBindings later snapshots and clears those bits, reads only the
 * values a set bit calls for, and pushes them into the views. Bit 0x1 covers the pkTimeTextCount
 * LiveData, 0x2 the pkTimeText LiveData, 0x4 the helper itself, and 0x10 is the full refresh set
 * by invalidateAll. The two LiveData objects are observed through local field slots 0 and 1, which
 * onFieldChange maps back to bits 0x1 and 0x2. Every read or write of mDirtyFlags happens under a
 * lock on this binding.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ViewPkWintimeBindingImpl extends ViewPkWintimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ViewPkWintimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and returns 7 view slots, indices 0 to 6. With no includes
        // and no id map, views are found by their layout tags alone.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewPkWintimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of local observable slots and matches the two LiveData objects
        // registered in executeBindings. The bindings indices passed here must line up with the
        // layout's tags: for example, slot 3 is ivDew and slot 6 is the RecyclerView.
        super(bindingComponent, roots[0], 2
            , (com.caldalio.image.YzImageView) bindings[0]
            , (com.caldalio.image.widget.FrescoImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        // Each tag used for lookup is cleared once the view is found. mboundView5 has no field on
        // the base type, so it is held privately here.
        this.bg.setTag(null);
        this.ivDew.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pkMultiRoundRecyclerview.setTag(null);
        this.pkTimeText.setTag(null);
        this.pkTimeText1.setTag(null);
        this.totalDew.setTag(null);
        // Links each root view back to this binding.
        setRootTag(roots);
        // Replaces the all-ones initial flags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x17, 0x14, 0x15, 0x16), so the next
                // pass rebuilds all views. Any partial bits pending are dropped because this bit
                // covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout does not declare that
        // variable. A value of the wrong type fails at the cast.
        if (57 == variableId) {
            setHelper((com.live.fusi.helper.live.PkHelper) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.pk.PKView2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the helper and raises bit 0x4, so the next pass rebinds the time texts, the reward
     * views and the round list from it. notifyPropertyChanged(57) tells observers of this binding
     * that the variable changed. Null is accepted and leaves those views bound to null, 0 or
     * false.
     */
    public void setHelper(@Nullable com.live.fusi.helper.live.PkHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it raises no dirty bit and requests no rebind.
     */
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.pk.PKView2 View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for pkTimeTextCount and
        // 1 for pkTimeText. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperPkViewModelPkTimeTextCount((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHelperPkViewModelPkTimeText((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperPkViewModelPkTimeTextCount(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> HelperPkViewModelPkTimeTextCount, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, raises bit 0x1. Returning
        // true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperPkViewModelPkTimeText(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> HelperPkViewModelPkTimeText, int fieldId) {
        // Works like the count handler but raises 0x2, so only pkTimeText is refreshed.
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
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being set therefore raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. A missing link in the helper, view model or
        // reward chain binds those defaults rather than throwing.
        com.live.fusi.helper.live.PkHelper Helper = mHelper;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder2 helperMutlRoundBinder = null;
        java.util.ArrayList<com.live.fusi.entity.net.pk.RoundResult> helperPkViewModelMutiPkList = null;
        java.lang.String helperPkViewModelPkTimeTextValue = null;
        com.live.fusi.entity.net.pk.VsMultiRound helperPkViewModelPkVsMultiRound = null;
        com.live.fusi.entity.im.pk.PKReward Helper2PkVsMultiRoundFirstRewardIfNotNull = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel HelperPkViewModel = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> helperPkViewModelPkTimeTextCount = null;
        java.util.List<com.live.fusi.entity.im.pk.PKReward> Helper2PkVsMultiRoundRewardList = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> helperPkViewModelPkTimeText = null;
        java.lang.String helperPkViewModelPkTimeTextCountValue = null;
        java.lang.String Helper2PkVsMultiRoundFirstRewardIfNotNullNumString = null;
        int Helper2PkVsMultiRoundFirstRewardIfNotNullCurrencyColor = 0;
        java.lang.String Helper2PkVsMultiRoundFirstRewardIfNotNullRealUrlSmall = null;
        int helperRewardListSize = 0;
        boolean helperHasReward = false;

        // 0x17 is the union of 0x1, 0x2, 0x4 and 0x10. The view model is fetched whenever any of
        // them is set, because all three branches below need it.
        if ((dirtyFlags & 0x17L) != 0) {

            // The round binder depends only on the helper, so it is read only for bits 0x4 or
            // 0x10.
            if ((dirtyFlags & 0x14L) != 0) {
            if (Helper != null) {
                    // read Helper.mutlRoundBinder
                    helperMutlRoundBinder = Helper.getMutlRoundBinder();
                }
            }

                if (Helper != null) {
                    // read Helper.pkViewModel
                    HelperPkViewModel = Helper.getPkViewModel();
                }

            // 0x15 means the count LiveData changed, the helper changed, or a full refresh is due.
            // For example, a bare 0x1 after a count update re-reads only this value.
            if ((dirtyFlags & 0x15L) != 0) {

                if (HelperPkViewModel != null) {
                    // read HelperPkViewModel.pkTimeTextCount
                    helperPkViewModelPkTimeTextCount = HelperPkViewModel.getPkTimeTextCount();
                }
                // Registering whatever object the view model now returns, null included, moves the
                // slot 0 observer to it. Updates from the previous helper's LiveData then stop
                // arriving.
                updateLiveDataRegistration(0, helperPkViewModelPkTimeTextCount);


                if (helperPkViewModelPkTimeTextCount != null) {
                    // read HelperPkViewModel.pkTimeTextCount.getValue()
                    helperPkViewModelPkTimeTextCountValue = helperPkViewModelPkTimeTextCount.getValue();
                }
            }
            // Reward data and the round list are not observed here. They are re-read only when the
            // helper is set or on a full refresh, never on a LiveData tick alone.
            if ((dirtyFlags & 0x14L) != 0) {


                if (HelperPkViewModel != null) {
                    // read HelperPkViewModel.mutiPkList
                    helperPkViewModelMutiPkList = HelperPkViewModel.getMutiPkList();
                    // read HelperPkViewModel.pkVsMultiRound
                    helperPkViewModelPkVsMultiRound = HelperPkViewModel.getPkVsMultiRound();
                }


                if (helperPkViewModelPkVsMultiRound != null) {
                    // read HelperPkViewModel.pkVsMultiRound.rewardList
                    Helper2PkVsMultiRoundRewardList = helperPkViewModelPkVsMultiRound.getRewardList();
                    // read HelperPkViewModel.pkVsMultiRound.firstRewardIfNotNull
                    Helper2PkVsMultiRoundFirstRewardIfNotNull = helperPkViewModelPkVsMultiRound.getFirstRewardIfNotNull();
                }


                // read (HelperPkViewModel.pkVsMultiRound.rewardList!=null)? HelperPkViewModel.pkVsMultiRound.rewardList.size():0
                helperRewardListSize = ((Helper2PkVsMultiRoundRewardList!=null)? Helper2PkVsMultiRoundRewardList.size():0);

                // A null firstRewardIfNotNull leaves the number text null, the color 0 and the url
                // null, and the reward views receive those values.
                if (Helper2PkVsMultiRoundFirstRewardIfNotNull != null) {
                    // read HelperPkViewModel.pkVsMultiRound.firstRewardIfNotNull.numString
                    Helper2PkVsMultiRoundFirstRewardIfNotNullNumString = Helper2PkVsMultiRoundFirstRewardIfNotNull.getNumString();
                    // read HelperPkViewModel.pkVsMultiRound.firstRewardIfNotNull.currencyColor
                    Helper2PkVsMultiRoundFirstRewardIfNotNullCurrencyColor = Helper2PkVsMultiRoundFirstRewardIfNotNull.getCurrencyColor();
                    // read HelperPkViewModel.pkVsMultiRound.firstRewardIfNotNull.realUrlSmall
                    Helper2PkVsMultiRoundFirstRewardIfNotNullRealUrlSmall = Helper2PkVsMultiRoundFirstRewardIfNotNull.getRealUrlSmall();
                }

                // True only for a non-empty reward list. A null pkVsMultiRound or a null list
                // gives size 0 and false; a list of 2 gives true.
                helperHasReward = helperRewardListSize != 0;
            }
            // 0x16 means the pkTimeText LiveData changed, the helper changed, or a full refresh is
            // due.
            if ((dirtyFlags & 0x16L) != 0) {
            if (HelperPkViewModel != null) {
                    // read HelperPkViewModel.pkTimeText
                    helperPkViewModelPkTimeText = HelperPkViewModel.getPkTimeText();
                }
                // Moves the slot 1 observer to the current pkTimeText object, the same way slot 0
                // is handled.
                updateLiveDataRegistration(1, helperPkViewModelPkTimeText);


                if (helperPkViewModelPkTimeText != null) {
                    // read HelperPkViewModel.pkTimeText.getValue()
                    helperPkViewModelPkTimeTextValue = helperPkViewModelPkTimeText.getValue();
                }
            }
        }
        // Trace for a pkTimeText update alone: the bits are 0x2, so 0x17 and 0x16 match but 0x14
        // and 0x15 do not. Only pkTimeText is set, and the reward views and list keep their
        // values.
        if ((dirtyFlags & 0x14L) != 0) {

            // ivDew and totalDew both take their visibility from helperHasReward, so they are
            // shown or hidden together.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivDew, helperHasReward);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.ivDew, Helper2PkVsMultiRoundFirstRewardIfNotNullRealUrlSmall);
            // Lays the rounds out horizontally, using item_pk_multi_round rows built from
            // mutiPkList. The helper's round binder fills each row, and the remaining arguments
            // are passed as 0 or null.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.pkMultiRoundRecyclerview, "horizontal", 0.0f, 0, null, null, R.layout.item_pk_multi_round, helperPkViewModelMutiPkList, null, helperMutlRoundBinder, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDew, Helper2PkVsMultiRoundFirstRewardIfNotNullNumString);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.totalDew, helperHasReward);
            // When there is no first reward, color 0 is passed here.
            this.totalDew.setTextColor(Helper2PkVsMultiRoundFirstRewardIfNotNullCurrencyColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkTimeText, helperPkViewModelPkTimeTextValue);
        }
        // pkTimeText1 shows the count value and is refreshed on bit 0x1 as well as on a helper
        // change or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkTimeText1, helperPkViewModelPkTimeTextCountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper.pkViewModel.pkTimeTextCount
        flag 1 (0x2L): helper.pkViewModel.pkTimeText
        flag 2 (0x4L): helper
        flag 4 (0x10L): null
    flag mapping end*/
}
