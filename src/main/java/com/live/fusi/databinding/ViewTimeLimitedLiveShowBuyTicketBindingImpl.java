/*
 * Binds a ticket-purchase panel's views to two variables through the androidx data binding
 * ViewDataBinding machinery: a TimeLimitedLiveShowBuyTicketView, which supplies formatted text and
 * handles clicks, and a RespTimeLimitedLiveInfo, which supplies counts, a price and MVP data. Each
 * setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs are marked. Bit 0x1
 * marks the view variable, 0x2 the info variable, and 0x4 a full invalidation, which also installs
 * the click listeners and the one-time adapters. Clicks on five views go through OnClickListener
 * wrappers that carry a numeric id back into _internalCallbackOnClick, which forwards each click
 * to a method on the current view variable.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Implements the callback Listener so that each OnClickListener wrapper built in the constructor
 * can call back into this instance with its own id.
 */
public class ViewTimeLimitedLiveShowBuyTicketBindingImpl extends ViewTimeLimitedLiveShowBuyTicketBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 20 to 22, after the views with
        // expressions, which take slots 0 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 20);
        sViewsWithIds.put(R.id.tv_ticket_1_count, 21);
        sViewsWithIds.put(R.id.vp_content, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewTimeLimitedLiveShowBuyTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the size of the bindings array: 20 slots for bound views plus the 3 id-only
        // views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewTimeLimitedLiveShowBuyTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super is the number of observed fields, which matches onFieldChange
        // handling none. The array slots are cast in the order the parent binding's constructor
        // expects, so the slot numbers must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Clears the tag that mapBindings used to locate each bound view, so that the views carry
        // no leftover tag once they are wired.
        this.btnEnter.setTag(null);
        this.indicator.setTag(null);
        this.layoutBemvp.setTag(null);
        this.layoutTicket1.setTag(null);
        this.layoutZhanshishili.setTag(null);
        this.layoutZhijiekaishi.setTag(null);
        // The root and the two TextViews at slots 8 and 12 have expressions but no public field in
        // the parent binding, so they are kept here privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvMvpTicketCount.setTag(null);
        this.tvMyTicketCount.setTag(null);
        this.tvPriceBemvp.setTag(null);
        this.tvPriceZhanshishili.setTag(null);
        this.tvPriceZhijiekaishi.setTag(null);
        this.tvTicket1Price.setTag(null);
        this.tvTicketBemvp.setTag(null);
        this.tvTicketProgress.setTag(null);
        this.tvTicketZhanshishili.setTag(null);
        this.tvTicketZhijiekaishi.setTag(null);
        // Ties this binding to the root view so that the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        // The wrapper ids decide the branch in _internalCallbackOnClick: id 1 goes to
        // onTicketOneClick, 2 to quickStartClick, 3 to onTicketShowStrengthClick, 4 to
        // onBeMvpClick and 5 to onEnterClick.
        mCallback5 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so that the first pass sets every text and visibility and also
        // runs the 0x4-only block that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 falls inside every mask tested in
                // executeBindings (0x4, 0x5, 0x6 and 0x7), so every group runs anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment a setter or invalidateAll marks a bit until executeBindings
        // clears the flags.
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
        // Returns false for any other id, so a caller setting a variable this layout does not
        // declare can tell that it was ignored.
        if (186 == variableId) {
            setView((com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView) variable);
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
    public void setView(@Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView View) {
        // The field is written before the flag is set under the lock. A pass that starts in
        // between still reads the new value, and the extra bit simply causes one more pass.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the 186 property and then schedules executeBindings instead of
        // updating views at once, so several setter calls in a row collapse into one pass.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBuyLimitedInfo(@Nullable com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo BuyLimitedInfo) {
        // Same pattern as setView, but with bit 0x2, so only the info-driven groups (0x6 and 0x7)
        // are refreshed, while the indicator and countdown block (0x5) is skipped.
        this.mBuyLimitedInfo = BuyLimitedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bound objects is observed, so changing a RespTimeLimitedLiveInfo in
        // place shows up only after setBuyLimitedInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during this pass marks a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer buyLimitedInfoUserBuyNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoUserBuyNum = 0;
        boolean buyLimitedInfoMvpInfoJavaLangObjectNull = false;
        int buyLimitedInfoMvpInfoMvpUserNum = 0;
        int buyLimitedInfoMvpInfoJavaLangObjectNullBuyLimitedInfoMvpInfoMvpUserNumInt0 = 0;
        java.lang.String viewGetMvpTicketCountHtml = null;
        java.lang.String viewGetMyTicketCountHtml = null;
        java.lang.Integer buyLimitedInfoDirectBuyNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoDirectBuyNum = 0;
        java.lang.Integer buyLimitedInfoMvpBuyNum = null;
        java.lang.Integer buyLimitedInfoShowStrengthNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoShowStrengthNum = 0;
        boolean buyLimitedInfoDirectBuyNumGt0 = false;
        boolean buyLimitedInfoShowStrengthNumGt0 = false;
        int buyLimitedInfoDirectBuyNumGt0ViewVISIBLEViewGONE = 0;
        int buyLimitedInfoShowStrengthNumGt0ViewVISIBLEViewGONE = 0;
        java.lang.String stringXJavaLangObjectBuyLimitedInfoMvpBuyNumJavaLangString = null;
        java.lang.String stringXJavaLangObjectBuyLimitedInfoDirectBuyNumJavaLangString = null;
        java.lang.String stringXJavaLangObjectBuyLimitedInfoShowStrengthNumJavaLangString = null;
        // Each variable is read once into a local, so one pass uses a single snapshot even if a
        // setter swaps the field meanwhile.
        com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo buyLimitedInfo = mBuyLimitedInfo;
        java.lang.String buyLimitedInfoBuyPrice = null;
        java.lang.String tvTicketProgressGetTicketProgressTextBuyLimitedInfo = null;
        java.lang.String countdownText = null;
        java.util.List<java.lang.String> indicatorTitles = null;
        com.live.fusi.entity.net.ticketshow.TicketShowMvpInfo mvpInfo = null;
        java.lang.String viewGetCalculatedPriceBuyLimitedInfoDirectBuyNumBuyLimitedInfoBuyPrice = null;
        java.lang.String viewGetCalculatedPriceBuyLimitedInfoMvpBuyNumBuyLimitedInfoBuyPrice = null;
        java.lang.String viewGetCalculatedPriceBuyLimitedInfoShowStrengthNumBuyLimitedInfoBuyPrice = null;
        java.lang.String btnEnterGetEnterButtonTextBuyLimitedInfo = null;
        com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView view = mView;

                // 0x7 means any change at all. The info fields below are read whichever variable
                // changed, because the texts computed from them also depend on the view.
                if (((dirtyFlags & 0x7L) != 0)) {
                    // The indicator titles and countdown depend only on the view variable, so they
                    // are read for bit 0x1 or a full invalidation, and stay null when the view is
                    // null.
                    if (((dirtyFlags & 0x5L) != 0)) {
                            if (view != null) {
                                // read view.indicatorTitles
                        indicatorTitles = view.getIndicatorTitles();
                                // read view.getCountdownText()
                        countdownText = view.getCountdownText();
                            }
                    }


                    // With a null info object every field stays null, and the safeUnbox calls
                    // below turn the null counts into 0.
                    if (buyLimitedInfo != null) {
                        // read buyLimitedInfo.userBuyNum
                        buyLimitedInfoUserBuyNum = buyLimitedInfo.getUserBuyNum();
                        // read buyLimitedInfo.directBuyNum
                        buyLimitedInfoDirectBuyNum = buyLimitedInfo.getDirectBuyNum();
                        // read buyLimitedInfo.mvpInfo
                        mvpInfo = buyLimitedInfo.getMvpInfo();
                        // read buyLimitedInfo.buyPrice
                        buyLimitedInfoBuyPrice = buyLimitedInfo.getBuyPrice();
                        // read buyLimitedInfo.mvpBuyNum
                        buyLimitedInfoMvpBuyNum = buyLimitedInfo.getMvpBuyNum();
                        // read buyLimitedInfo.showStrengthNum
                        buyLimitedInfoShowStrengthNum = buyLimitedInfo.getShowStrengthNum();
                    }
                    // The view receives the whole info object, including a null one, and decides
                    // the button and progress text itself.
                    if (view != null) {
                        // read view.getEnterButtonText(buyLimitedInfo)
                        btnEnterGetEnterButtonTextBuyLimitedInfo = view.getEnterButtonText(buyLimitedInfo);
                        // read view.getTicketProgressText(buyLimitedInfo)
                        tvTicketProgressGetTicketProgressTextBuyLimitedInfo = view.getTicketProgressText(buyLimitedInfo);
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(buyLimitedInfo.userBuyNum)
                    androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoUserBuyNum = androidx.databinding.ViewDataBinding.safeUnbox(buyLimitedInfoUserBuyNum);
                    // read buyLimitedInfo.mvpInfo != null
                    buyLimitedInfoMvpInfoJavaLangObjectNull = ((mvpInfo)!=(null));

                        // Records in the local flags whether mvpInfo is present: 0x40 if it is,
                        // 0x20 if not. Only 0x40 is tested later, to decide whether mvpUserNum is
                        // read.
                        if ((dirtyFlags & 0x7L) != 0) {
                            if (buyLimitedInfoMvpInfoJavaLangObjectNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // Each price is computed by the view from one count and the shared
                        // buyPrice. A null view leaves all four strings null, and those nulls are
                        // then passed on to the text adapters.
                        if (view != null) {
                            // read view.getCalculatedPrice(buyLimitedInfo.directBuyNum, buyLimitedInfo.buyPrice)
                            viewGetCalculatedPriceBuyLimitedInfoDirectBuyNumBuyLimitedInfoBuyPrice = view.getCalculatedPrice(buyLimitedInfoDirectBuyNum, buyLimitedInfoBuyPrice);
                            // read view.getCalculatedPrice(buyLimitedInfo.mvpBuyNum, buyLimitedInfo.buyPrice)
                            viewGetCalculatedPriceBuyLimitedInfoMvpBuyNumBuyLimitedInfoBuyPrice = view.getCalculatedPrice(buyLimitedInfoMvpBuyNum, buyLimitedInfoBuyPrice);
                            // read view.getCalculatedPrice(buyLimitedInfo.showStrengthNum, buyLimitedInfo.buyPrice)
                            viewGetCalculatedPriceBuyLimitedInfoShowStrengthNumBuyLimitedInfoBuyPrice = view.getCalculatedPrice(buyLimitedInfoShowStrengthNum, buyLimitedInfoBuyPrice);
                            // read view.getMyTicketCountHtml(buyLimitedInfo.userBuyNum)
                            viewGetMyTicketCountHtml = view.getMyTicketCountHtml(androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoUserBuyNum);
                        }


                    // Visibility and the "x" count labels depend only on the info variable, so
                    // they are recomputed for bit 0x2 or a full invalidation.
                    if ((dirtyFlags & 0x6L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(buyLimitedInfo.directBuyNum)
                            androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoDirectBuyNum = androidx.databinding.ViewDataBinding.safeUnbox(buyLimitedInfoDirectBuyNum);
                            // read ("x") + (buyLimitedInfo.directBuyNum)
                            stringXJavaLangObjectBuyLimitedInfoDirectBuyNumJavaLangString = ("x") + (buyLimitedInfoDirectBuyNum);
                            // read ("x") + (buyLimitedInfo.mvpBuyNum)
                            stringXJavaLangObjectBuyLimitedInfoMvpBuyNumJavaLangString = ("x") + (buyLimitedInfoMvpBuyNum);
                            // read ("x") + (buyLimitedInfo.showStrengthNum)
                            stringXJavaLangObjectBuyLimitedInfoShowStrengthNumJavaLangString = ("x") + (buyLimitedInfoShowStrengthNum);
                            // read androidx.databinding.ViewDataBinding.safeUnbox(buyLimitedInfo.showStrengthNum)
                            androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoShowStrengthNum = androidx.databinding.ViewDataBinding.safeUnbox(buyLimitedInfoShowStrengthNum);
                            // read buyLimitedInfo.directBuyNum > 0
                            buyLimitedInfoDirectBuyNumGt0 = androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoDirectBuyNum > 0;
                            // read buyLimitedInfo.showStrengthNum > 0
                            buyLimitedInfoShowStrengthNumGt0 = androidxDatabindingViewDataBindingSafeUnboxBuyLimitedInfoShowStrengthNum > 0;

                                // Chooses bit 0x100 or 0x80 for directBuyNum > 0, and in the next
                                // block 0x10 or 0x8 for showStrengthNum > 0. For example,
                                // directBuyNum 3 unboxes to 3, gives true and sets 0x100.
                                if ((dirtyFlags & 0x6L) != 0) {
                                    if (buyLimitedInfoDirectBuyNumGt0) {
                                            dirtyFlags |= 0x100L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80L;
                                    }
                                }
                                if ((dirtyFlags & 0x6L) != 0) {
                                    if (buyLimitedInfoShowStrengthNumGt0) {
                                            dirtyFlags |= 0x10L;
                                    }
                                    else {
                                            dirtyFlags |= 0x8L;
                                    }
                                }
                            // read buyLimitedInfo.directBuyNum > 0 ? View.VISIBLE : View.GONE
                            buyLimitedInfoDirectBuyNumGt0ViewVISIBLEViewGONE = ((buyLimitedInfoDirectBuyNumGt0) ? (View.VISIBLE) : (View.GONE));
                            // read buyLimitedInfo.showStrengthNum > 0 ? View.VISIBLE : View.GONE
                            buyLimitedInfoShowStrengthNumGt0ViewVISIBLEViewGONE = ((buyLimitedInfoShowStrengthNumGt0) ? (View.VISIBLE) : (View.GONE));
                    }
                }

        // mvpUserNum is read only when the earlier check found mvpInfo non-null, so no call is
        // made on a null mvpInfo.
        if (((dirtyFlags & 0x40L) != 0)) {

                if (mvpInfo != null) {
                    // read buyLimitedInfo.mvpInfo.mvpUserNum
                    buyLimitedInfoMvpInfoMvpUserNum = mvpInfo.getMvpUserNum();
                }
        }
        // Falls back to 0 when mvpInfo is absent. For example, with no mvpInfo the view is asked
        // for the MVP text of 0 users.
        if ((dirtyFlags & 0x7L) != 0) {

                // read buyLimitedInfo.mvpInfo != null ? buyLimitedInfo.mvpInfo.mvpUserNum : 0
                buyLimitedInfoMvpInfoJavaLangObjectNullBuyLimitedInfoMvpInfoMvpUserNumInt0 = ((buyLimitedInfoMvpInfoJavaLangObjectNull) ? (buyLimitedInfoMvpInfoMvpUserNum) : (0));
                if (view != null) {
                    // read view.getMvpTicketCountHtml(buyLimitedInfo.mvpInfo != null ? buyLimitedInfo.mvpInfo.mvpUserNum : 0)
                    viewGetMvpTicketCountHtml = view.getMvpTicketCountHtml(buyLimitedInfoMvpInfoJavaLangObjectNullBuyLimitedInfoMvpInfoMvpUserNumInt0);
                }
        }

        // Bit 0x4 is set only by invalidateAll, so listeners and fixed adapter setup run on a full
        // invalidation and not on every setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnEnter.setOnClickListener(mCallback3);
            this.layoutBemvp.setOnClickListener(mCallback6);
            this.layoutTicket1.setOnClickListener(mCallback5);
            // Passes two drawables to the project's selectorBackground adapter:
            // bg_time_limited_ticket_normal, then bg_time_limited_ticket_selected. The remaining
            // three arguments are null.
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.selectorBackground(this.layoutTicket1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutTicket1.getContext(), R.drawable.bg_time_limited_ticket_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutTicket1.getContext(), R.drawable.bg_time_limited_ticket_selected), null, null, null);
            this.layoutZhanshishili.setOnClickListener(mCallback7);
            this.layoutZhijiekaishi.setOnClickListener(mCallback4);
            // Turns on the project's autoTextSize behaviour for the progress text. It is set once
            // here because the argument is constant.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.autoTextSize(this.tvTicketProgress, true);
        }
        // These texts draw on both variables, so they refresh on any dirty bit. The three HTML
        // strings go through setTextHTML2 with the same fixed extra arguments.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnter, btnEnterGetEnterButtonTextBuyLimitedInfo);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvMvpTicketCount, viewGetMvpTicketCountHtml, null, null, 0, true, null);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvMyTicketCount, viewGetMyTicketCountHtml, null, null, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceBemvp, viewGetCalculatedPriceBuyLimitedInfoMvpBuyNumBuyLimitedInfoBuyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceZhanshishili, viewGetCalculatedPriceBuyLimitedInfoShowStrengthNumBuyLimitedInfoBuyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceZhijiekaishi, viewGetCalculatedPriceBuyLimitedInfoDirectBuyNumBuyLimitedInfoBuyPrice);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvTicketProgress, tvTicketProgressGetTicketProgressTextBuyLimitedInfo, null, null, 0, true, null);
        }
        // Applied only for a view change or a full invalidation, since only the view variable
        // supplies these inputs.
        if ((dirtyFlags & 0x5L) != 0) {

            // Links the indicator to the ViewPager by its id vp_content. It also passes the view's
            // titles, the icon_indicator_point drawable, the sizes 16f and 16f, the
            // common_indicator1 item layout and fixed flags.
            com.live.common.ui.bindingadapter.MagicIndicatorBindingAdapter.setIndicator(this.indicator, R.id.vp_content, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.indicator.getContext(), R.drawable.icon_indicator_point), indicatorTitles, null, true, 16.0f, 16.0f, R.layout.common_indicator1, false, true, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, countdownText);
        }
        // Applied for an info change or a full invalidation. Each count controls two views, a
        // layout and a TextView.
        if ((dirtyFlags & 0x6L) != 0) {

            // layoutZhanshishili and mboundView12 share the visibility taken from showStrengthNum,
            // and layoutZhijiekaishi and mboundView8 share the one from directBuyNum. With
            // showStrengthNum 0, both of the first pair are hidden.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.layoutZhanshishili, buyLimitedInfoShowStrengthNumGt0ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.layoutZhijiekaishi, buyLimitedInfoDirectBuyNumGt0ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView12, buyLimitedInfoShowStrengthNumGt0ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView8, buyLimitedInfoDirectBuyNumGt0ViewVISIBLEViewGONE);
            // Shows buyPrice exactly as received, while the three per-option prices shown
            // elsewhere come from the view's getCalculatedPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket1Price, buyLimitedInfoBuyPrice);
            // Count labels are plain concatenation. For example, mvpBuyNum 2 gives "x2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketBemvp, stringXJavaLangObjectBuyLimitedInfoMvpBuyNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketZhanshishili, stringXJavaLangObjectBuyLimitedInfoShowStrengthNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketZhijiekaishi, stringXJavaLangObjectBuyLimitedInfoDirectBuyNumJavaLangString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch keys on the id given to each wrapper in the constructor. Any id other than 1
        // to 5 falls through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // A click that arrives while no view variable is set is dropped silently.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onTicketOneClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.quickStartClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 3 belongs to the listener on layoutZhanshishili.
                    view.onTicketShowStrengthClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 4 belongs to the listener on layoutBemvp.
                    view.onBeMvpClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Id 5 belongs to the listener on btnEnter. For example, a tap on btnEnter
                    // reaches case 5 and calls onEnterClick on the current view.
                    view.onEnterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
