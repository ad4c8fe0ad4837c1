/*
 * Binds a dialog layout to two variables: a TimeLimitedLiveEntryDialog held in mView and a
 * RespTimeLimitedLiveInfo held in mBuyLimitedInfo. It also binds three LiveData values read from
 * that dialog. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set, and
 * pushes text, visibility, an image URL and click listeners into the views. Taps go through seven
 * OnClickListener objects, each carrying a source id, into _internalCallbackOnClick, which calls
 * the matching dialog method when a dialog is set.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Implements the Listener interface so each view's click, tagged with an int id, comes back to
 * this binding rather than needing one anonymous class per view.
 */
public class DialogTimeLimitedLiveEntryBindingImpl extends DialogTimeLimitedLiveEntryBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 16 to 23 in the bindings
        // array, so mapBindings can place them by id. Slots 0 to 15 hold the views found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.fl_avatars, 18);
        sViewsWithIds.put(R.id.ll_countdown, 19);
        sViewsWithIds.put(R.id.tv_countdown_prefix, 20);
        sViewsWithIds.put(R.id.iv_countdown_icon, 21);
        sViewsWithIds.put(R.id.ll_tickets, 22);
        sViewsWithIds.put(R.id.tv_ticket_1_count, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public DialogTimeLimitedLiveEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering slots 0 through 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogTimeLimitedLiveEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which are the three LiveData registered at
        // slots 0 to 2 in executeBindings. Each cast takes a view from its slot, and the order
        // must match the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.caldalio.span.widget.Html2TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // Each tagged view has its tag cleared once mapBindings has used it to find the view, so
        // the tag is free for other use.
        this.btnEnter.setTag(null);
        this.ivAvatar1.setTag(null);
        this.layoutBemvp.setTag(null);
        this.layoutTicket1.setTag(null);
        this.layoutZhanshishili.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvNotice.setTag(null);
        this.tvPerformanceTitle.setTag(null);
        this.tvPriceBemvp.setTag(null);
        this.tvPriceZhanshishili.setTag(null);
        this.tvTicket1Price.setTag(null);
        this.tvTicketBemvp.setTag(null);
        this.tvTicketZhanshishili.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, after every listener field is assigned, because the
        // first binding pass hands those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Every mask tested in executeBindings (0x29, 0x2a,
                // 0x2c, 0x30, 0x38) contains 0x20, so this single bit makes the next pass run
                // every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 186 or 20, which tells the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (186 == variableId) {
            setView((com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog) variable);
        }
        else if (20 == variableId) {
            setBuyLimitedInfo((com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 is part of masks 0x29, 0x2a, 0x2c and 0x38. A new dialog therefore re-reads and
            // re-registers all three LiveData and recomputes both calculated prices.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        // Only schedules executeBindings; the views do not change inside this call.
        super.requestRebind();
    }
    @Override
    public void setBuyLimitedInfo(@Nullable com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo BuyLimitedInfo) {
        this.mBuyLimitedInfo = BuyLimitedInfo;
        synchronized(this) {
            // 0x10 appears only in masks 0x38 and 0x30. It refreshes ticket counts, visibility and
            // prices, but not the title, countdown or avatar, which come from the dialog's
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the theme title, 1 is the dialog's buyLimitedInfo LiveData and 2 is the countdown text.
        // Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewThemeTitle((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBuyLimitedInfo((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo>) object, fieldId);
            case 2 :
                return onChangeViewCountdownText((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewThemeTitle(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewThemeTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBuyLimitedInfo(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo> ViewBuyLimitedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0x2a, so a change here reloads just the avatar image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCountdownText(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewCountdownText, int fieldId) {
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
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while views are being updated sets fresh bits and gets another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewThemeTitleGetValue = null;
        com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;
        com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo buyLimitedInfo = mBuyLimitedInfo;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewThemeTitle = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewCountdownText = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo> viewBuyLimitedInfo = null;
        com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo viewBuyLimitedInfoValue = null;
        com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo.HostInfo viewBuyLimitedInfoHostInfo = null;
        java.lang.String viewBuyLimitedInfoHostInfoFace = null;
        java.lang.String countdownTextGetValue = null;
        java.lang.String buyLimitedInfoBuyPrice = null;
        java.lang.Integer buyLimitedInfoMvpBuyNum = null;
        java.lang.Integer buyLimitedInfoShowStrengthNum = null;
        java.lang.String tvTicketBemvpText = null;
        java.lang.String tvTicketZhanshishiliText = null;
        boolean buyLimitedInfoShowStrengthNumInt0 = false;
        int buyLimitedInfoShowStrengthNumVisibility = 0;
        java.lang.String viewCalculatedPriceMvpBuyNum = null;
        java.lang.String viewCalculatedPriceShowStrengthNum = null;

        // 0x3f covers bits 0 to 5, so the three LiveData blocks below run only when at least one
        // of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 is themeTitle (0x1), view (0x8) and the initial bit (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                if (view != null) {
                    // read view.getThemeTitle()
                    viewThemeTitle = view.getThemeTitle();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the dialog
                // or its LiveData is null. Later value changes arrive in onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewThemeTitle);

                if (viewThemeTitle != null) {
                    // read view.getThemeTitle().getValue()
                    viewThemeTitleGetValue = viewThemeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (view != null) {
                    // read view.getBuyLimitedInfo()
                    viewBuyLimitedInfo = view.getBuyLimitedInfo();
                }
                updateLiveDataRegistration(1, viewBuyLimitedInfo);

                if (viewBuyLimitedInfo != null) {
                    // read view.getBuyLimitedInfo().getValue()
                    viewBuyLimitedInfoValue = viewBuyLimitedInfo.getValue();
                }

                // Each null link in the chain from LiveData to value, host info and face leaves
                // the face URL null, and that null is what loadImage receives.
                if (viewBuyLimitedInfoValue != null) {
                    // read view.getBuyLimitedInfo().getValue().getHostInfo()
                    viewBuyLimitedInfoHostInfo = viewBuyLimitedInfoValue.getHostInfo();
                }

                if (viewBuyLimitedInfoHostInfo != null) {
                    // read view.getBuyLimitedInfo().getValue().getHostInfo().getFace()
                    viewBuyLimitedInfoHostInfoFace = viewBuyLimitedInfoHostInfo.getFace();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (view != null) {
                    // read view.getCountdownText()
                    viewCountdownText = view.getCountdownText();
                }
                updateLiveDataRegistration(2, viewCountdownText);

                if (viewCountdownText != null) {
                    // read view.getCountdownText().getValue()
                    countdownTextGetValue = viewCountdownText.getValue();
                }
            }
        }
        // The buyLimitedInfo read here is the value passed to setBuyLimitedInfo, not the value of
        // the dialog's buyLimitedInfo LiveData. The two are kept apart; the LiveData only feeds
        // the avatar.
        if ((dirtyFlags & 0x38L) != 0) {

            if (buyLimitedInfo != null) {
                // read buyLimitedInfo.getBuyPrice()
                buyLimitedInfoBuyPrice = buyLimitedInfo.getBuyPrice();
                // read buyLimitedInfo.getMvpBuyNum()
                buyLimitedInfoMvpBuyNum = buyLimitedInfo.getMvpBuyNum();
                // read buyLimitedInfo.getShowStrengthNum()
                buyLimitedInfoShowStrengthNum = buyLimitedInfo.getShowStrengthNum();
            }
            // 0x30 leaves out the view bit, so the counts text and visibility depend on
            // buyLimitedInfo alone.
            if ((dirtyFlags & 0x30L) != 0) {

                // read ("x")+(buyLimitedInfo.getMvpBuyNum())
                tvTicketBemvpText = ("x")+(buyLimitedInfoMvpBuyNum);
                // read ("x")+(buyLimitedInfo.getShowStrengthNum())
                tvTicketZhanshishiliText = ("x")+(buyLimitedInfoShowStrengthNum);
                // read buyLimitedInfo.getShowStrengthNum() > 0
                buyLimitedInfoShowStrengthNumInt0 = androidx.databinding.ViewDataBinding.safeUnbox(buyLimitedInfoShowStrengthNum) > 0;
                if((dirtyFlags & 0x30L) != 0) {
                    if(buyLimitedInfoShowStrengthNumInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A true result (count above 0) gives VISIBLE; anything else gives GONE.
                buyLimitedInfoShowStrengthNumVisibility = (buyLimitedInfoShowStrengthNumInt0) ? (View.VISIBLE) : (View.GONE);
            }

            // Both prices come from the dialog's getCalculatedPrice, using the same buy price with
            // each count. When no dialog is set, both stay null and the two price views receive
            // null text.
            if (view != null) {
                // read view.getCalculatedPrice(buyLimitedInfo.getMvpBuyNum(), buyLimitedInfo.getBuyPrice())
                viewCalculatedPriceMvpBuyNum = view.getCalculatedPrice(buyLimitedInfoMvpBuyNum, buyLimitedInfoBuyPrice);
                // read view.getCalculatedPrice(buyLimitedInfo.getShowStrengthNum(), buyLimitedInfo.getBuyPrice())
                viewCalculatedPriceShowStrengthNum = view.getCalculatedPrice(buyLimitedInfoShowStrengthNum, buyLimitedInfoBuyPrice);
            }
        }
        // Only the initial bit reaches this block, so the listeners and the notice text are set
        // once rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnEnter.setOnClickListener(mCallback30);
            this.ivAvatar1.setOnClickListener(mCallback26);
            this.layoutBemvp.setOnClickListener(mCallback29);
            this.layoutTicket1.setOnClickListener(mCallback27);
            this.layoutZhanshishili.setOnClickListener(mCallback28);
            this.mboundView15.setOnClickListener(mCallback32);
            this.tvNotice.setOnClickListener(mCallback31);
            // The notice text comes from the string resource huodongxuzhi_html and is passed
            // through the shared HTML text adapter.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvNotice, this.tvNotice.getResources().getString(R.string.huodongxuzhi_html), null, null, 1, true, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The face URL may be null here whenever any link in the chain read above was missing.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivAvatar1, viewBuyLimitedInfoHostInfoFace, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same visibility value drives layoutZhanshishili and mboundView9, so the two are
            // shown or hidden together.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.layoutZhanshishili, buyLimitedInfoShowStrengthNumVisibility);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView9, buyLimitedInfoShowStrengthNumVisibility);
            // tvTicket1Price shows the raw buy price. The two per-option price views below show
            // values computed by the dialog.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket1Price, buyLimitedInfoBuyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketBemvp, tvTicketBemvpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketZhanshishili, tvTicketZhanshishiliText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, countdownTextGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerformanceTitle, viewThemeTitleGetValue);
        }
        // This mask includes the view bit, so setting a new dialog recomputes both prices even
        // when buyLimitedInfo is unchanged.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceBemvp, viewCalculatedPriceMvpBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceZhanshishili, viewCalculatedPriceShowStrengthNum);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the listener constructors: 1 ivAvatar1 goes to goZone, 2
        // layoutTicket1, 3 layoutZhanshishili, 4 layoutBemvp, 5 btnEnter, 6 tvNotice and 7
        // mboundView15 goes to onCloseClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;

                // When no dialog is set, the tap is ignored. mView is read at tap time, so a
                // dialog set after binding still receives clicks without a rebind.
                if (view != null) {
                    // read view.goZone()
                    view.goZone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;

                if (view != null) {
                    // read view.onTicketOneClick()
                    view.onTicketOneClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;

                if (view != null) {
                    // read view.onTicketShowStrengthClick()
                    view.onTicketShowStrengthClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;

                if (view != null) {
                    // read view.onBeMvpClick()
                    view.onBeMvpClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;

                if (view != null) {
                    // read view.onEnterClick()
                    view.onEnterClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;

                if (view != null) {
                    // read view.onNoticeClick()
                    view.onNoticeClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog view = mView;

                if (view != null) {
                    // read view.onCloseClick()
                    view.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.themeTitle
        flag 1 (0x2L): view.buyLimitedInfo
        flag 2 (0x4L): view.countdownText
        flag 3 (0x8L): view
        flag 4 (0x10L): buyLimitedInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): buyLimitedInfo.showStrengthNum > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): buyLimitedInfo.showStrengthNum > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
