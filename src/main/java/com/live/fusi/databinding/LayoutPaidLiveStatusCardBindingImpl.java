/*
 * Binds the paid-live status card: a root LinearLayout with a broadcaster section and an audience
 * section, driven by eleven variables accepted through setVariable. Most setters store their
 * value, OR one bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those flags under the lock and updates only the views whose inputs changed, with bit 0x800
 * meaning refresh everything. isAudience decides which section is visible. Two click listeners
 * built in the constructor send taps on the arrow and the recharge text to whichever
 * PaidLiveStatusCardView is set at tap time.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class LayoutPaidLiveStatusCardBindingImpl extends LayoutPaidLiveStatusCardBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 14 to 24 of the bindings
     * array after the bound views in slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the root LinearLayout; it is not passed to the base
     * constructor, so it is held here.
     */
    private final LinearLayout mboundView0;
    /**
     * Listener for the arrow; its source id 2 selects the toggleExpand case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback524;
    /**
     * Listener for tvRecharge; its source id 1 selects the onRechargeClick case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback523;
    /**
     * Bits: 0x1 isAudience, 0x2 previewCount, 0x4 remaining minutes, 0x8 companionCount, 0x10
     * view, 0x20 income, 0x40 audiencePrice, 0x80 bill progress, 0x200 balance, 0x400 companion
     * minutes, 0x800 full refresh; higher bits record branch choices during one pass. Guarded by
     * synchronized(this); the -1 start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 14);
        sViewsWithIds.put(R.id.iv_title_icon, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.cl_content, 17);
        sViewsWithIds.put(R.id.divider_1, 18);
        sViewsWithIds.put(R.id.divider_2, 19);
        sViewsWithIds.put(R.id.ll_income, 20);
        sViewsWithIds.put(R.id.cl_audience_header, 21);
        sViewsWithIds.put(R.id.divider_audience, 22);
        sViewsWithIds.put(R.id.tv_audience_next_bill_label, 23);
        sViewsWithIds.put(R.id.ll_audience_price, 24);
    }

    /**
     * mapBindings walks the root and fills a 25-slot array, so the count must exceed the highest
     * slot used, 24.
     */
    public LayoutPaidLiveStatusCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 local fields because no variable is observed. Argument order must follow the base
     * constructor's parameters; the array indices themselves are in no particular order.
     */
    private LayoutPaidLiveStatusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (com.caldalio.span.widget.Html2TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the tags that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.arrow.setTag(null);
        this.clAudienceContent.setTag(null);
        this.llAudienceRoot.setTag(null);
        this.llBroadcasterRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbAudienceNextBill.setTag(null);
        this.pbAudienceNextBillCollapsed.setTag(null);
        this.tvAudienceCompanion.setTag(null);
        this.tvAudiencePrice.setTag(null);
        this.tvAudienceRemaining.setTag(null);
        this.tvCompanionCount.setTag(null);
        this.tvIncome.setTag(null);
        this.tvPreviewCount.setTag(null);
        this.tvRecharge.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback524 = new OnClickListener(this, 2);
        mCallback523 = new OnClickListener(this, 1);
        // Makes the first executeBindings compute every view and attach the listeners, which only
        // happens under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough, because every value-driven block in executeBindings tests
                // a mask that includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means something was set or invalidated but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are the data binding variable ids. Unknown ids return false so the caller can tell
        // this layout lacks that variable. The int and boolean cases unbox, so passing null for
        // them throws NullPointerException.
        if (66 == variableId) {
            setIsAudience((boolean) variable);
        }
        else if (125 == variableId) {
            setPreviewCount((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setAudienceRemainingMinutes((int) variable);
        }
        else if (31 == variableId) {
            setCompanionCount((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView) variable);
        }
        else if (61 == variableId) {
            setIncome((int) variable);
        }
        else if (9 == variableId) {
            setAudiencePrice((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setAudienceNextBillProgress((int) variable);
        }
        else if (73 == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (67 == variableId) {
            setIsBalanceInsufficient((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setAudienceCompanionMinutes((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store, mark its bit under the lock, notify with the same
     * id used in setVariable, then schedule executeBindings.
     */
    public void setIsAudience(boolean IsAudience) {
        this.mIsAudience = IsAudience;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setPreviewCount(@Nullable java.lang.String PreviewCount) {
        this.mPreviewCount = PreviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setAudienceRemainingMinutes(int AudienceRemainingMinutes) {
        this.mAudienceRemainingMinutes = AudienceRemainingMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setCompanionCount(@Nullable java.lang.String CompanionCount) {
        this.mCompanionCount = CompanionCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x10. The view is read only by the click handler at tap
     * time, so a new one takes effect on the next tap.
     */
    public void setView(@Nullable com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setIncome(int Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setAudiencePrice(@Nullable java.lang.String AudiencePrice) {
        this.mAudiencePrice = AudiencePrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAudienceNextBillProgress(int AudienceNextBillProgress) {
        this.mAudienceNextBillProgress = AudienceNextBillProgress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }
    /**
     * Nullable; executeBindings treats null as false through safeUnbox.
     */
    public void setIsBalanceInsufficient(@Nullable java.lang.Boolean IsBalanceInsufficient) {
        this.mIsBalanceInsufficient = IsBalanceInsufficient;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAudienceCompanionMinutes(@Nullable java.lang.String AudienceCompanionMinutes) {
        this.mAudienceCompanionMinutes = AudienceCompanionMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Nothing is observed, because the local field count is 0, so there is never a change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one set of values.
        boolean isAudience = mIsAudience;
        java.lang.String previewCount = mPreviewCount;
        int audienceRemainingMinutes = mAudienceRemainingMinutes;
        java.lang.String companionCount = mCompanionCount;
        int income = mIncome;
        java.lang.String audiencePrice = mAudiencePrice;
        int audienceNextBillProgress = mAudienceNextBillProgress;
        java.lang.Boolean isBalanceInsufficient = mIsBalanceInsufficient;
        java.lang.String audienceCompanionMinutes = mAudienceCompanionMinutes;

        // These defaults only remain when their block is skipped, and then the view update that
        // uses them, under the same mask, is skipped too.
        int audienceVisibility = 0;
        int broadcasterVisibility = 0;
        java.lang.String tvPreviewCountAndroidStringShiKanZhongPreviewCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsBalanceInsufficientVIEWGONE = 0;
        java.lang.String tvCompanionCountAndroidStringPeiBanZhongCompanionCount = null;
        java.lang.String stringValueOfIncome = null;
        boolean audienceRemainingMinutesIntFiveShowRed = false;
        java.lang.String remainingText = null;
        java.lang.String tvAudienceRemainingTextNinKeJiXuPeiBanAudienceRemainingMinutes = null;
        java.lang.String tvAudiencePriceAndroidStringVchatPerMinutesAudiencePrice = null;
        java.lang.String tvAudienceRemainingTextNinKeJiXuPeiBanRedAudienceRemainingMinutes = null;
        java.lang.String tvAudienceCompanionAndroidStringYiPeiBanAudienceCompanionMinutes = null;

        // Example: setIsAudience(true) sets 0x1, which gives the audience views VISIBLE and the
        // broadcaster root GONE; false reverses both.
        if ((dirtyFlags & 0x801L) != 0) {
            // record which branch of the role expressions was taken
            dirtyFlags |= isAudience ? 0x28000L : 0x14000L;
            broadcasterVisibility = isAudience ? View.GONE : View.VISIBLE;
            audienceVisibility = isAudience ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x802L) != 0) {
                // Formats previewCount into R.string.shi_kan_zhong using tvPreviewCount's
                // resources.
                tvPreviewCountAndroidStringShiKanZhongPreviewCount = tvPreviewCount.getResources().getString(R.string.shi_kan_zhong, previewCount);
        }
        if ((dirtyFlags & 0x804L) != 0) {
                // less than five minutes left shows the red variant
                audienceRemainingMinutesIntFiveShowRed = (audienceRemainingMinutes) < (5);
                // Example: 4 minutes gives true and marks 0x80000 (red variant); 5 minutes gives
                // false and marks 0x40000 (plain variant).
                if(audienceRemainingMinutesIntFiveShowRed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        if ((dirtyFlags & 0x808L) != 0) {
                tvCompanionCountAndroidStringPeiBanZhongCompanionCount = tvCompanionCount.getResources().getString(R.string.pei_ban_zhong, companionCount);
        }
        if ((dirtyFlags & 0x820L) != 0) {
                // Income 0 shows as "0"; negative values keep their minus sign.
                stringValueOfIncome = java.lang.String.valueOf(income);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                tvAudiencePriceAndroidStringVchatPerMinutesAudiencePrice = tvAudiencePrice.getResources().getString(R.string.vchat_per_minutes, audiencePrice);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // A null isBalanceInsufficient unboxes to false, so tvRecharge stays VISIBLE; true
                // hides it.
                boolean balanceInsufficient = ViewDataBinding.safeUnbox(isBalanceInsufficient);
                dirtyFlags |= balanceInsufficient ? 0x2000L : 0x1000L;
                androidxDatabindingViewDataBindingSafeUnboxIsBalanceInsufficientVIEWGONE = balanceInsufficient ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                tvAudienceCompanionAndroidStringYiPeiBanAudienceCompanionMinutes = tvAudienceCompanion.getResources().getString(R.string.yi_pei_ban, audienceCompanionMinutes);
        }
        // Only the variant marked above is formatted. The other stays null but is never chosen,
        // because remainingText tests the same boolean.
        if ((dirtyFlags & 0x40000L) != 0) {
                tvAudienceRemainingTextNinKeJiXuPeiBanAudienceRemainingMinutes = tvAudienceRemaining.getResources().getString(R.string.nin_ke_ji_xu_pei_ban, audienceRemainingMinutes);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                tvAudienceRemainingTextNinKeJiXuPeiBanRedAudienceRemainingMinutes = tvAudienceRemaining.getResources().getString(R.string.nin_ke_ji_xu_pei_ban_red, audienceRemainingMinutes);
        }
        if ((dirtyFlags & 0x804L) != 0) {
                // Recomputed whenever the minutes change, so the text can switch between the plain
                // and red variants as the value crosses 5.
                remainingText = (audienceRemainingMinutesIntFiveShowRed) ? tvAudienceRemainingTextNinKeJiXuPeiBanRedAudienceRemainingMinutes : tvAudienceRemainingTextNinKeJiXuPeiBanAudienceRemainingMinutes;
        }
        // Listeners are attached only on a full refresh. They never need replacing because they
        // look up mView when tapped.
        if ((dirtyFlags & 0x800L) != 0) {
            this.arrow.setOnClickListener(mCallback524);
            this.tvRecharge.setOnClickListener(mCallback523);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            ViewBindingAdapter.setVisibility(this.clAudienceContent, audienceVisibility);
            ViewBindingAdapter.setVisibility(this.llAudienceRoot, audienceVisibility);
            ViewBindingAdapter.setVisibility(this.llBroadcasterRoot, broadcasterVisibility);
        }
        // Both seek bars get the same progress value.
        if ((dirtyFlags & 0x880L) != 0) {
            SeekBarBindingAdapter.setProgress(this.pbAudienceNextBill, audienceNextBillProgress);
            SeekBarBindingAdapter.setProgress(this.pbAudienceNextBillCollapsed, audienceNextBillProgress);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.tvAudienceCompanion, tvAudienceCompanionAndroidStringYiPeiBanAudienceCompanionMinutes);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvAudiencePrice, tvAudiencePriceAndroidStringVchatPerMinutesAudiencePrice, null, null, android.util.TypedValue.COMPLEX_UNIT_DIP, true, null);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            com.live.fusi.ui.bindingadapter.ViewBindingAdapter.setHtmlText(this.tvAudienceRemaining, remainingText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanionCount, tvCompanionCountAndroidStringPeiBanZhongCompanionCount);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.tvIncome, stringValueOfIncome);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.tvPreviewCount, tvPreviewCountAndroidStringShiKanZhongPreviewCount);
        }
        // Applied under the same 0xa00 mask that computed the visibility value.
        if ((dirtyFlags & 0xa00L) != 0) {
            ViewBindingAdapter.setVisibility(this.tvRecharge, androidxDatabindingViewDataBindingSafeUnboxIsBalanceInsufficientVIEWGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read at tap time; while it is null, taps on either view do nothing.
        com.live.fusi.v2.features.paylive.ui.PaidLiveStatusCardView view = mView;
        boolean viewJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 2 is the arrow listener, and 1 is tvRecharge.
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.toggleExpand();
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onRechargeClick();
                }
                break;
            }
        }
    }
}
