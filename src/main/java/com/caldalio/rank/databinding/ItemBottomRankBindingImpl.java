/*
 * Keeps a bottom rank row in step with a RankViewModel and a RankGongXianProxy. The three LiveData
 * values read from the view model fill the face image, name, rank, score, gift icon and tvNext
 * label, and four views forward clicks to the proxy. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for the userAccount,
 * rankGongxian and isExitInRank LiveData, 0x8 for the proxy, 0x10 for the view model and 0x20 for
 * a full refresh.
 */
package com.caldalio.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldalio.rank.BR;
import com.caldalio.rank.R;

/**
 * Implementing the callback Listener lets every wired OnClickListener report back through
 * _internalCallbackOnClick, tagged with its own source id.
 */
public class ItemBottomRankBindingImpl extends ItemBottomRankBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv_hot carries no binding tag, so mapBindings finds it by id and stores it in slot 9;
        // slots 0 to 8 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hot, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caldalio.image.widget.FrescoImageView mboundView8;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * narrows it to 0x20. Every read and write is guarded by this.
     */
    private long mDirtyFlags = -1L;

    public ItemBottomRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 8 for the tagged views and 9 for iv_hot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBottomRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration ids 0, 1 and 2 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.caldalio.image.YzImageView) bindings[5]
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.caldalio.image.widget.FrescoImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[9]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            );
        // Clears the layout tags that were used to locate each view; the root instead receives the
        // binding's own tag through setRootTag.
        this.buttonBg.setTag(null);
        this.buttonCount.setTag(null);
        this.face.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.caldalio.image.widget.FrescoImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvNext.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.caldalio.rank.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.caldalio.rank.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.caldalio.rank.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.caldalio.rank.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the first executeBindings attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x20 alone matches every mask
                // tested in executeBindings (0x31, 0x32, 0x34 and 0x20), so all views are
                // refreshed and the listeners are reattached.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.view == variableId) {
            setView((com.caldalio.proxy.RankGongXianProxy) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.caldalio.viewmodel.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.caldalio.proxy.RankGongXianProxy View) {
        // Setting the proxy changes no bound view, since no refresh block tests 0x8. The click
        // handlers read mView when the click happens, so a new proxy takes effect on the next
        // click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.caldalio.viewmodel.RankViewModel Viewmodel) {
        // Bit 0x10 is part of masks 0x31, 0x32 and 0x34. A new view model therefore rereads all
        // three LiveData and moves their observers to the new instances.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for userAccount, 1 for
        // rankGongxian and 2 for isExitInRank. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserAccount((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewmodelRankGongxian((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RankGongxian>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsExitInRank((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserAccount(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> ViewmodelUserAccount, int fieldId) {
        // Only BR._all marks the data dirty. Any other fieldId leaves the flags alone and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRankGongxian(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RankGongxian> ViewmodelRankGongxian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsExitInRank(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewmodelIsExitInRank, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelUserAccountFace = null;
        boolean isTopOne = false;
        java.lang.String viewmodelRankGongxianIScore = null;
        java.lang.String viewmodelUserAccountNickname = null;
        java.lang.Boolean viewmodelIsExitInRankGetValue = null;
        String viewmodelUserAccountFaceJavaLangString = null;
        java.lang.String viewmodelIsExitInRankGetValueTvNextAndroidStringChaoyueshangyimingTvNextAndroidStringShangbang = null;
        com.caldalio.proxy.RankGongXianProxy view = mView;
        com.caldalio.viewmodel.RankViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRankGongxianUserScoreToString = null;
        com.caldalio.entity.RespSyncMe.UserEntity viewmodelUserAccountGetValue = null;
        com.caldalio.entity.SendGift viewmodelRankGongxianGetSendData = null;
        java.lang.String viewmodelRankGongxianUserRankToString = null;
        java.lang.String viewmodelRankGongxianGetSendDataIcon = null;
        com.caldalio.entity.RankGongxian viewmodelRankGongxianGetValue = null;
        boolean viewmodelIsExitInRankGetValueBoxingGetBooleanViewmodelIsExitInRankGetValue1 = false;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> viewmodelUserAccount = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RankGongxian> viewmodelRankGongxian = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewmodelIsExitInRank = null;

        // 0x37 is the union of the three masks below. When only 0x8 is set, nothing is read.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for a userAccount change (0x1), a new view model (0x10) or a full refresh
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userAccount
                        viewmodelUserAccount = viewmodel.getUserAccount();
                    }
                // Called even when the LiveData is null, which drops any observer still attached
                // to a previous view model's LiveData.
                updateLiveDataRegistration(0, viewmodelUserAccount);


                    if (viewmodelUserAccount != null) {
                        // read viewmodel.userAccount.getValue()
                        viewmodelUserAccountGetValue = viewmodelUserAccount.getValue();
                    }


                    // Without a user value, face and nickname stay null.
                    if (viewmodelUserAccountGetValue != null) {
                        // read viewmodel.userAccount.getValue().getFace()
                        viewmodelUserAccountFace = viewmodelUserAccountGetValue.getFace();
                        // read viewmodel.userAccount.getValue().getNickname()
                        viewmodelUserAccountNickname = viewmodelUserAccountGetValue.getNickname();
                    }
                    // read com.caldalio.base.URLEncodeUtils.decodeURL(viewmodel.userAccount.getValue().getNickname())
                    viewmodelUserAccountFaceJavaLangString = com.caldalio.base.URLEncodeUtils.decodeURL(viewmodelUserAccountNickname);
            }
            // 0x32 covers a rankGongxian change (0x2), a new view model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.rankGongxian
                        viewmodelRankGongxian = viewmodel.getRankGongxian();
                    }
                updateLiveDataRegistration(1, viewmodelRankGongxian);


                    if (viewmodelRankGongxian != null) {
                        // read viewmodel.rankGongxian.getValue()
                        viewmodelRankGongxianGetValue = viewmodelRankGongxian.getValue();
                    }


                    // With no RankGongxian value, every text stays null and isTopOne stays false.
                    if (viewmodelRankGongxianGetValue != null) {
                        // read viewmodel.rankGongxian.getValue().userScoreToString()
                        viewmodelRankGongxianUserScoreToString = viewmodelRankGongxianGetValue.userScoreToString();
                        // read viewmodel.rankGongxian.getValue().isTopOne()
                        isTopOne = viewmodelRankGongxianGetValue.isTopOne();
                        // read viewmodel.rankGongxian.getValue().getSendData()
                        viewmodelRankGongxianGetSendData = viewmodelRankGongxianGetValue.getSendData();
                        // read viewmodel.rankGongxian.getValue().scoreToString()
                        viewmodelRankGongxianIScore = viewmodelRankGongxianGetValue.scoreToString();
                        // read viewmodel.rankGongxian.getValue().userRankToString()
                        viewmodelRankGongxianUserRankToString = viewmodelRankGongxianGetValue.userRankToString();
                    }
                    // read !(viewmodel.rankGongxian.getValue().isTopOne())
                    isTopOne = !isTopOne;


                    // The gift icon stays null when there is no send data.
                    if (viewmodelRankGongxianGetSendData != null) {
                        // read viewmodel.rankGongxian.getValue().getSendData().getIcon()
                        viewmodelRankGongxianGetSendDataIcon = viewmodelRankGongxianGetSendData.getIcon();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isExitInRank
                        viewmodelIsExitInRank = viewmodel.isExitInRank();
                    }
                updateLiveDataRegistration(2, viewmodelIsExitInRank);


                    if (viewmodelIsExitInRank != null) {
                        // read viewmodel.isExitInRank.getValue()
                        viewmodelIsExitInRankGetValue = viewmodelIsExitInRank.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isExitInRank.getValue())
                viewmodelIsExitInRankGetValueBoxingGetBooleanViewmodelIsExitInRankGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsExitInRankGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewmodelIsExitInRankGetValueBoxingGetBooleanViewmodelIsExitInRankGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // safeUnbox gives false for a missing value, so null selects the shangbang
                    // string, while true selects chaoyueshangyiming. The text is read from
                    // tvNext's resources, so it follows the current configuration.
                    if (viewmodelIsExitInRankGetValueBoxingGetBooleanViewmodelIsExitInRankGetValue1) {
                            // read @string/chaoyueshangyiming
                            viewmodelIsExitInRankGetValueTvNextAndroidStringChaoyueshangyimingTvNextAndroidStringShangbang = tvNext.getResources().getString(R.string.chaoyueshangyiming);
                    }
                    else {
                            // read @string/shangbang
                            viewmodelIsExitInRankGetValueTvNextAndroidStringChaoyueshangyimingTvNextAndroidStringShangbang = tvNext.getResources().getString(R.string.shangbang);
                    }
            }
        }
        // The three views take their visibility from the negated isTopOne through
        // setViewShowOrGone.
        if ((dirtyFlags & 0x32L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.buttonBg, isTopOne);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.buttonCount, isTopOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCount, viewmodelRankGongxianIScore);
            // loadImage receives the gift icon, which may be null, with false and null as its
            // remaining arguments.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView8, viewmodelRankGongxianGetSendDataIcon, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewmodelRankGongxianUserScoreToString);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvNext, isTopOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, viewmodelRankGongxianUserRankToString);
        }
        // Only a full refresh reaches here, so the listeners and the text-size setting are applied
        // once per invalidateAll and not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonBg.setOnClickListener(mCallback4);
            this.buttonCount.setOnClickListener(mCallback6);
            this.face.setOnClickListener(mCallback3);
            // The fixed string is handed to setTextSizeLanguage unchanged.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextSizeLanguage(this.tvNext, "ja_8f,th_8f,vi_8f,ar_8f");
            this.tvNext.setOnClickListener(mCallback5);
        }
        // 0x31: face and tvName change together with the userAccount value.
        if ((dirtyFlags & 0x31L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.face, viewmodelUserAccountFace, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelUserAccountFaceJavaLangString);
        }
        // tvNext's text follows isExitInRank, while its visibility follows rankGongxian in the
        // 0x32 block.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, viewmodelIsExitInRankGetValueTvNextAndroidStringChaoyueshangyimingTvNextAndroidStringShangbang);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no proxy set, a click does nothing. Source 1 (face) calls goZoneMy; sources 2, 3
        // and 4 (buttonBg, tvNext, buttonCount) all call sendGift.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldalio.proxy.RankGongXianProxy view = mView;
                boolean viewJavaLangObjectNull = false;

                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goZoneMy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldalio.proxy.RankGongXianProxy view = mView;
                boolean viewJavaLangObjectNull = false;

                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sendGift();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.caldalio.proxy.RankGongXianProxy view = mView;
                boolean viewJavaLangObjectNull = false;

                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sendGift();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.caldalio.proxy.RankGongXianProxy view = mView;
                boolean viewJavaLangObjectNull = false;

                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sendGift();
                }
                break;
            }
        }
    }
}
