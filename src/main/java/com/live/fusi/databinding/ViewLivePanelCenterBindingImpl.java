/*
 * Binds the center live-panel layout to a LiveContentCenterView given through setView, and drives
 * a group of PK prompt widgets from one Boolean LiveData. setView and onFieldChange only record
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock and pushes values to the views. The Boolean is reached as
 * view.getPkHelper().getShowPkTips(), and that LiveData is registered as local field 0 so its
 * updates come back through onFieldChange. The single click callback on tips reads mView at click
 * time and forwards to the helper's clipLightInRoom.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Implements the callback Listener so that mCallback1 can route clicks back into
 * _internalCallbackOnClick along with its source id.
 */
public class ViewLivePanelCenterBindingImpl extends ViewLivePanelCenterBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the 34-entry array that mapBindings fills: slots 7 to
        // 33 are found by id through this table, while slots 0 to 6 have no entry here and are
        // found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_countdown_view, 7);
        sViewsWithIds.put(R.id.vp_activities, 8);
        sViewsWithIds.put(R.id.vp_indicator, 9);
        sViewsWithIds.put(R.id.live_chat_recyclerview, 10);
        sViewsWithIds.put(R.id.timeLimitedBanner, 11);
        sViewsWithIds.put(R.id.verticalContainer, 12);
        sViewsWithIds.put(R.id.verticalWebView, 13);
        sViewsWithIds.put(R.id.horizontalContainer, 14);
        sViewsWithIds.put(R.id.horizontalWebView, 15);
        sViewsWithIds.put(R.id.punishProgressContainer, 16);
        sViewsWithIds.put(R.id.tvPunishProgress, 17);
        sViewsWithIds.put(R.id.jiechuText, 18);
        sViewsWithIds.put(R.id.punishProgressTextContainer, 19);
        sViewsWithIds.put(R.id.punishProgressText, 20);
        sViewsWithIds.put(R.id.bottom_room_link_container, 21);
        sViewsWithIds.put(R.id.view_room_text_link, 22);
        sViewsWithIds.put(R.id.fold_theme, 23);
        sViewsWithIds.put(R.id.audio_connection_users_view, 24);
        sViewsWithIds.put(R.id.newer_container_gift, 25);
        sViewsWithIds.put(R.id.newer_gift, 26);
        sViewsWithIds.put(R.id.live_box_view, 27);
        sViewsWithIds.put(R.id.tv_room_new_message, 28);
        sViewsWithIds.put(R.id.cdGiftView2, 29);
        sViewsWithIds.put(R.id.liveTheme, 30);
        sViewsWithIds.put(R.id.paidLiveStatusCardView, 31);
        sViewsWithIds.put(R.id.interactive_viewer, 32);
        sViewsWithIds.put(R.id.interactive_anchor, 33);
    }

    // OnClickListner
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 means the showPkTips LiveData changed, 0x2 means setView stored a view, and
     * 0x4 means a full refresh including one-time setup; -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewLivePanelCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot used, 33, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ViewLivePanelCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the showPkTips LiveData, is
        // tracked. Each cast takes its view from a fixed slot, for example the root
        // ConstraintLayout from slot 0, the WaveArrowView from 5 and the GuideTipsView from 6.
        super(bindingComponent, root, 1
            , (com.live.common.ui.widget.guideTips.WaveArrowView) bindings[5]
            , (com.live.fusi.ui.biz.live.widget.live.AudioConnectionUsersView2) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (com.caldalio.gift.dialog.widget.CdGiftView2) bindings[29]
            , (com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay) bindings[23]
            , (com.live.common.ui.widget.guideTips.GuideTipsView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.live.fusi.ui.biz.live.widget.LiveActivityWebView) bindings[15]
            , (com.live.fusi.ui.biz.live.widget.live.InteractiveGiftAnchorView) bindings[33]
            , (com.live.fusi.ui.biz.live.widget.live.InteractiveGiftViewerView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (com.caldalio.gembox.widget.LiveGemBoxView) bindings[27]
            , (com.live.fusi.ui.biz.live.widget.YzLiveChatRecyclerView) bindings[10]
            , (com.live.fusi.ui.biz.live.widget.LiveCountdownView) bindings[7]
            , (com.live.fusi.ui.biz.live.widget.live.LiveThemeDraggableView) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[26]
            , (com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView) bindings[31]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView) bindings[11]
            , (com.live.fusi.ui.biz.live.widget.newPk.pkCircle.TipsAnimationWave2) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.caldalio.lib.ui.widget.CircularProgressBar) bindings[17]
            , (com.live.common.ui.widget.YzTextView) bindings[28]
            , (android.widget.FrameLayout) bindings[12]
            , (com.live.fusi.ui.biz.live.widget.LiveActivityWebView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.live.fusi.ui.widget.LiveTextLinkView) bindings[22]
            , (com.live.fusi.ui.biz.live.widget.LiveActivitiesBanner) bindings[8]
            , (com.live.fusi.ui.biz.live.widget.RoomActIndicator) bindings[9]
            );
        // Clears the tags on the seven views located by tag (slots 0 to 6), so each view's tag is
        // null once the binding holds its reference.
        this.arrow.setTag(null);
        this.guideTips.setTag(null);
        this.pkCircle.setTag(null);
        this.pkTips.setTag(null);
        this.tipWave.setTag(null);
        this.tips.setTag(null);
        this.viewLivePanelConstraint.setTag(null);
        // Stores this binding on the root view so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings does both the data reads and the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits; nothing is lost because 0x4
                // alone already enables every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setView, onFieldChange and executeBindings use for
        // mDirtyFlags; any nonzero bit means a bind is still owed.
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
        // Accepts only variable id 186, the same id setView passes to notifyPropertyChanged; a
        // wrong object type throws ClassCastException in the cast, and any other id returns false
        // with nothing stored.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.LiveContentCenterView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.LiveContentCenterView View) {
        // mView is written before the bit is set under the lock, and executeBindings reads mView
        // only after taking the bits, so the pass sees the new value; null is allowed and leads to
        // false for every PK widget.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        // Bit 0x2 falls inside the 0x7 mask but not 0x4, so the coming pass reruns only the PK
        // flag block, not the one-time setup.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, in executeBindings; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPkHelperShowPkTips((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPkHelperShowPkTips(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewPkHelperShowPkTips, int fieldId) {
        // fieldId 0 signals that the value as a whole changed; bit 0x1 is recorded and true is
        // returned so the base class schedules a rebind.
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper = false;
        com.live.fusi.ui.biz.live.widget.LiveContentCenterView view = mView;
        com.live.fusi.helper.live.PkHelper viewPkHelper = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewPkHelperShowPkTips = null;
        java.lang.Boolean viewSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewPkHelperShowPkTipsGetValue1 = null;

        // Mask 0x7 covers all three bits, so a LiveData change, a new view or a full invalidation
        // each recompute the flag.
        if ((dirtyFlags & 0x7L) != 0) {

                // Each hop of view.pkHelper.showPkTips is null-checked; a null at any hop leaves
                // viewPkHelperShowPkTips null.
                if (view != null) {
                    // read view.pkHelper
                    viewPkHelper = view.getPkHelper();
                }

                if (viewPkHelper != null) {
                    // read view.pkHelper.showPkTips
                    viewPkHelperShowPkTips = viewPkHelper.getShowPkTips();
                }
            // Moves the slot-0 observer to whichever LiveData was found; the helper lookup itself
            // is not observed, so a different helper is only picked up on the next rebind, for
            // example after setView.
            updateLiveDataRegistration(0, viewPkHelperShowPkTips);

                // read androidx.databinding.ViewDataBinding.safeUnbox(view.pkHelper.showPkTips.getValue())
                viewSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewPkHelperShowPkTipsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewPkHelperShowPkTips != null ? viewPkHelperShowPkTips.getValue() : null);
                viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper = viewSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewPkHelperShowPkTipsGetValue1;
        }
        // The same flag goes to all six PK widgets: the arrow's forced display, the guide tips'
        // display, the show-or-gone state of pkCircle, pkTips and tips, and tipWave's auto wave.
        if ((dirtyFlags & 0x7L) != 0) {
            this.arrow.setForceArrowShow(viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper);
            this.guideTips.setTipsShow(viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkCircle, viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkTips, viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper);
            this.tipWave.setAutoWave(viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tips, viewSafeUnboxViewPkHelperShowPkTipsGetViewPkHelper);
        }
        // Bit 0x4 is set only by invalidateAll, so icon, text, left placement and the click
        // listener are set on the first bind and on later full invalidations, never on setView or
        // LiveData changes alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.arrow.setArrowTranY1(false);
            // AppCompatResources loads the drawable with the guide view's own context, so it
            // resolves against that view's theme.
            this.guideTips.setIIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.guideTips.getContext(), R.drawable.ic_small_pk));
            this.guideTips.setILeft(true);
            this.guideTips.setIText(guideTips.getResources().getString(R.string.dianliangjiaruzhubo));
            this.tips.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.live.fusi.ui.biz.live.widget.LiveContentCenterView view = mView;
        // view.pkHelper
        com.live.fusi.helper.live.PkHelper viewPkHelper = null;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback; mView is read when the
        // click happens, so it uses whatever view setView last stored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            viewPkHelper = view.getPkHelper();

            // If either the view or its helper is null, the click does nothing.
            if (viewPkHelper != null) {
                // read view.pkHelper.clipLightInRoom()
                viewPkHelper.clipLightInRoom();
            }
        }
    }
}
