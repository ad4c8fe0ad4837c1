/*
 * Binds the time-limited live banner layout to three variables: an HTML string for remaining
 * tickets, a banner view that receives clicks, and a view model whose two LiveData fields, the
 * ticket-collection info and the anchor flag, are observed. Each setter or observed change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the widgets whose inputs those bits cover. The cancel and
 * contribution-rank clicks go through two callback listeners that call _internalCallbackOnClick
 * with source ids 1 and 2, which forward to whatever view is set at click time.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewTimeLimitedLiveBannerBindingImpl extends ViewTimeLimitedLiveBannerBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding-array slots 10 to 17 for views found by id; slots 0 to 9 are
        // located by their binding tags, and the array size of 18 passed to mapBindings must cover
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentBuyTicketsUserContainer, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_level, 13);
        sViewsWithIds.put(R.id.vip, 14);
        sViewsWithIds.put(R.id.iv_ticket, 15);
        sViewsWithIds.put(R.id.iv_mvp_avatar, 16);
        sViewsWithIds.put(R.id.tv_mvp, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The root layout and the marquee text view have no public field in the parent binding, so
     * this class keeps them itself; they come from tagged slots 0 and 5.
     */
    @NonNull
    private final com.caldalio.lib.ui.widget.SimpleMarqueeTextView marqueeText;
    // listeners
    private final android.view.View.OnClickListener onCancelClickListener;
    /**
     * Both listeners are created once in the constructor and attached only in the full-refresh
     * pass of executeBindings, so their targets never change; the banner view they forward to is
     * read afresh on each click.
     */
    private final android.view.View.OnClickListener onContributeRankClickListener;

    public ViewTimeLimitedLiveBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor after mapBindings has walked root and filled an
        // 18-slot array from the tagged views and the id table in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewTimeLimitedLiveBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as local field count reserves observer slots 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use for the ticket-info LiveData and the
        // anchor LiveData; each cast below must match the view type at its slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[11]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.live.common.ui.widget.CircleProgressView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.live.common.ui.widget.TimeLevelWidget) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.caldalio.image.widget.FrescoImageView) bindings[14]
            );
        // Views found through binding tags (slots 0 to 9) get their tags cleared once mapping is
        // done; views in slots 10 to 17 were found by id and are left alone.
        this.bannerProgressText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marqueeText = (com.caldalio.lib.ui.widget.SimpleMarqueeTextView) bindings[5];
        this.marqueeText.setTag(null);
        this.mvpContainer.setTag(null);
        this.progressCircle.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvRemainTicket.setTag(null);
        this.tvTheme.setTag(null);
        this.tvTicketAdd.setTag(null);
        setRootTag(root);
        // listeners
        onCancelClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        onContributeRankClickListener = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass performs the one-time setup and
        // fills every widget.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x20, which every mask in
                // executeBindings includes (0x33, 0x31, 0x24 and 0x20 itself), so this one flag
                // forces a complete pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has consumed the flags; with no included bindings
            // there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable; a value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (134 == variableId) {
            setRemainTicketHtml((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.live.fusi.v2.features.timelimitedlive.viewmodel.TimeLimitedLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainTicketHtml(@Nullable java.lang.String RemainTicketHtml) {
        this.mRemainTicketHtml = RemainTicketHtml;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0x24, so a new HTML string refreshes
            // tvRemainTicket alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings: the view is only read when a click
            // arrives, so setting it triggers a rebind pass that changes no widget.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.fusi.v2.features.timelimitedlive.viewmodel.TimeLimitedLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x33 and 0x31, so a new view model re-reads both LiveData
            // fields, re-registers the observers and refreshes every data-driven widget.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration; returning true
        // tells the base class a rebind is needed, while false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectTicketToggleData((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnchor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectTicketToggleData(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo> ViewModelCollectTicketToggleData, int fieldId) {
        // LiveData reports changes with field id 0, so any value posted to the ticket-info
        // LiveData sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnchor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAnchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 lies in mask 0x33 but not in 0x31, so an anchor change refreshes only
                // the action button text and visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while this pass is busy
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCollectTicketToggleDataTicketPercentText = null;
        java.lang.String viewModelCollectTicketToggleDataShowTheme = null;
        java.lang.String viewModelCollectTicketToggleDataCountdownText = null;
        long viewModelCollectTicketToggleDataCurrentProgressValue = 0;
        long viewModelCollectTicketToggleDataMaxProgressValue = 0;
        java.lang.String remainTicketHtml = mRemainTicketHtml;
        com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView view = mView;
        com.live.fusi.v2.features.timelimitedlive.viewmodel.TimeLimitedLiveViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnchorValue = false;
        boolean viewModelCollectTicketToggleDataIsShowingStatus = false;
        boolean viewModelCollectTicketToggleDataIsActionButtonVisible = false;
        int viewModelCollectTicketToggleDataIsActionButtonVisibleViewVISIBLEViewGONE = 0;
        com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo viewModelCollectTicketToggleDataValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo> viewModelCollectTicketToggleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAnchor = null;
        java.lang.String viewModelCollectTicketToggleDataGetActionButtonText = null;
        java.lang.Boolean viewModelIsAnchorValue = null;
        int bannerProgressTextTextColor = 0;

        // Mask 0x33 covers full refresh, new view model, anchor change and ticket-info change;
        // everything derived from the view model is computed inside it.
        if ((dirtyFlags & 0x33L) != 0) {



                if (viewModel != null) {
                    // read viewModel.collectTicketToggleData
                    viewModelCollectTicketToggleData = viewModel.getCollectTicketToggleData();
                    // read viewModel.isAnchor
                    viewModelIsAnchor = viewModel.isAnchor();
                }
            // Registration runs on every qualifying pass, so switching to a new view model moves
            // observer slots 0 and 1 onto its LiveData fields.
            updateLiveDataRegistration(0, viewModelCollectTicketToggleData);
            updateLiveDataRegistration(1, viewModelIsAnchor);


            if (viewModelCollectTicketToggleData != null) {
                // read viewModel.collectTicketToggleData.value
                viewModelCollectTicketToggleDataValue = viewModelCollectTicketToggleData.getValue();
            }
            if (viewModelIsAnchor != null) {
                // read viewModel.isAnchor.value
                viewModelIsAnchorValue = viewModelIsAnchor.getValue();
            }


            // Mask 0x31 leaves out the anchor bit because none of the values read in this block
            // depend on the anchor flag.
            if ((dirtyFlags & 0x31L) != 0) {



                    // With no ticket info the strings stay null, both progress values stay 0 and
                    // showingStatus stays false, which selects white as the progress text color.
                    if (viewModelCollectTicketToggleDataValue != null) {
                        // read viewModel.collectTicketToggleData.value.ticketPercentText
                        viewModelCollectTicketToggleDataTicketPercentText = viewModelCollectTicketToggleDataValue.getTicketPercentText();
                        // read viewModel.collectTicketToggleData.value.showTheme
                        viewModelCollectTicketToggleDataShowTheme = viewModelCollectTicketToggleDataValue.getShowTheme();
                        // read viewModel.collectTicketToggleData.value.showingStatus
                        viewModelCollectTicketToggleDataIsShowingStatus = viewModelCollectTicketToggleDataValue.isShowingStatus();
                        // read viewModel.collectTicketToggleData.value.getCountdownText(@string/xianshibiaoyan_daojishi_chushizhi)
                        viewModelCollectTicketToggleDataCountdownText = viewModelCollectTicketToggleDataValue.getCountdownText(tvCountdown.getResources().getString(R.string.xianshibiaoyan_daojishi_chushizhi));
                        // read viewModel.collectTicketToggleData.value.currentProgressValue
                        viewModelCollectTicketToggleDataCurrentProgressValue = viewModelCollectTicketToggleDataValue.getCurrentProgressValue();
                        // read viewModel.collectTicketToggleData.value.maxProgressValue
                        viewModelCollectTicketToggleDataMaxProgressValue = viewModelCollectTicketToggleDataValue.getMaxProgressValue();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCollectTicketToggleDataIsShowingStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.collectTicketToggleData.value.showingStatus ? @color/firefly_text_color : @android:color/white
                    bannerProgressTextTextColor = getColorFromResource(bannerProgressText, (viewModelCollectTicketToggleDataIsShowingStatus) ? (R.color.firefly_text_color) : (android.R.color.white));
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnchor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnchorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnchorValue);
            // safeUnbox turns a null anchor value into false, so a missing flag is passed as false
            // to both action-button queries; with no ticket info the button text stays null and
            // visibility falls to GONE.
            if (viewModelCollectTicketToggleDataValue != null) {
                // read viewModel.collectTicketToggleData.value.isActionButtonVisible(viewModel.isAnchor.value)
                viewModelCollectTicketToggleDataIsActionButtonVisible = viewModelCollectTicketToggleDataValue.isActionButtonVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnchorValue);
                // read viewModel.collectTicketToggleData.value.getActionButtonText(viewModel.isAnchor.value)
                viewModelCollectTicketToggleDataGetActionButtonText = viewModelCollectTicketToggleDataValue.getActionButtonText(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnchorValue);
            }
            // Example: ticket info present and isActionButtonVisible returning true gives
            // View.VISIBLE; a false result or missing info gives View.GONE, which also removes
            // tvCancel from layout.
            if ((dirtyFlags & 0x33L) != 0) {
                if(viewModelCollectTicketToggleDataIsActionButtonVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.collectTicketToggleData.value.isActionButtonVisible(viewModel.isAnchor.value) ? View.VISIBLE : View.GONE
                viewModelCollectTicketToggleDataIsActionButtonVisibleViewVISIBLEViewGONE = ((viewModelCollectTicketToggleDataIsActionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x20 is set only by invalidateAll, so listeners, the 2000 ms marquee start and end
        // delays, auto text sizing and touch interception are applied once per full refresh rather
        // than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.live.common.ui.bindingadapter.TextViewBindingAdapter.autoTextSize(this.bannerProgressText, true);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.rootLayout, true);
            this.marqueeText.setInitialDelay(2000L);
            this.marqueeText.setEndDelay(2000L);
            this.mvpContainer.setOnClickListener(onContributeRankClickListener);
            this.tvCancel.setOnClickListener(onCancelClickListener);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.autoTextSize(this.tvTicketAdd, true);
        }
        // Runs for mask 0x31, so after an anchor-only change these widgets keep their values; with
        // no ticket info they get null text, white color and a progress of 0 out of 0.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerProgressText, viewModelCollectTicketToggleDataTicketPercentText);
            this.bannerProgressText.setTextColor(bannerProgressTextTextColor);
            this.progressCircle.setMaxProgress(viewModelCollectTicketToggleDataMaxProgressValue);
            this.progressCircle.setProgress(viewModelCollectTicketToggleDataCurrentProgressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewModelCollectTicketToggleDataCountdownText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, viewModelCollectTicketToggleDataShowTheme);
        }
        // Text and visibility of tvCancel depend on both the ticket info and the anchor flag, so
        // they follow mask 0x33.
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelCollectTicketToggleDataGetActionButtonText);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvCancel, viewModelCollectTicketToggleDataIsActionButtonVisibleViewVISIBLEViewGONE);
        }
        // Mask 0x24 limits this HTML update to a full refresh or a new remainTicketHtml.
        if ((dirtyFlags & 0x24L) != 0) {

            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvRemainTicket, remainTicketHtml, null, null, 0, true, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the tvCancel listener and 2 from the mvpContainer listener; mView
        // is copied to a local so a concurrent setView cannot null it between the check and the
        // call, and a click with no view set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView view = mView;
                if (view != null) {
                    view.onCancelCollectTicketClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView view = mView;
                if (view != null) {
                    view.onContributeRankClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collectTicketToggleData
        flag 1 (0x2L): viewModel.isAnchor
        flag 2 (0x4L): remainTicketHtml
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.collectTicketToggleData.value.showingStatus ? @color/firefly_text_color : @android:color/white
        flag 7 (0x80L): viewModel.collectTicketToggleData.value.showingStatus ? @color/firefly_text_color : @android:color/white
        flag 8 (0x100L): viewModel.collectTicketToggleData.value.isActionButtonVisible(viewModel.isAnchor.value) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.collectTicketToggleData.value.isActionButtonVisible(viewModel.isAnchor.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
