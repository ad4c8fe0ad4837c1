/*
 * Binds one row of a ticket contribution ranking list. A TicketShowRankItem bean fills an avatar,
 * level, sex/age badge, nickname, tag and VIP icons and an MVP marker, and a
 * TimeLimitedLiveShowBuyTicketView formats the contribution total. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x2 marks the view, 0x4
 * the bean and 0x8 a full refresh; the position is stored but sets no bit, so it never triggers a
 * rebind.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldalio.entity.Privilege;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.common.ui.bindingadapter.ImageViewBindingAdapter;
import com.live.common.ui.bindingadapter.SexAgeViewBindingAdapter;
import com.live.common.ui.widget.SexAgeView;
import com.live.fusi.entity.net.ticketshow.TicketShowRankItem;
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView;

public class RecyclerItemTicketContributeBindingImpl extends RecyclerItemTicketContributeBinding  {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; every bound
     * view is found through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SexAgeView sexAgeView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemTicketContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are nine slots: index 0 is the root LinearLayout, index 7 is the SexAgeView kept
        // here, and the other seven indices go to the superclass view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerItemTicketContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[1]
            , (com.live.common.ui.widget.TimeLevelWidget) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.caldalio.image.widget.FrescoImageView) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.face.setTag(null);
        this.level.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexAgeView = (com.live.common.ui.widget.SexAgeView) bindings[7];
        this.sexAgeView.setTag(null);
        this.nickname.setTag(null);
        this.tag1.setTag(null);
        this.ticketCount.setTag(null);
        this.tvMvp.setTag(null);
        this.vip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already enters every branch in
                // executeBindings: both masks 0xe and 0xc include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one typed setter, and an unknown id returns false so the caller can
        // tell this layout lacks that variable. The position cast unboxes, so a null position
        // throws NullPointerException.
        if (123 == variableId) {
            setPosition((int) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.ticketshow.TicketShowRankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The position is only stored; there is no dirty bit and no rebind request, and
        // executeBindings never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setView(@Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView View) {
        this.mView = View;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to swap the flags out, so the bit
            // is either seen by the running pass or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.entity.net.ticketshow.TicketShowRankItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 selects every bean-derived view and also the ticket count text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields, so no field
        // change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized step means a setter called during binding
            // sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TimeLimitedLiveShowBuyTicketView view = mView;
        TicketShowRankItem bean = mBean;
        // These defaults apply when bean is null. inHide 0 makes beanInHide0 true, so the level,
        // sex/age and tag views stay visible, and mvp 0 hides the MVP marker.
        Privilege beanPrivilege = null;
        int beanInHide = 0;
        int beanLevel = 0;
        String beanFace = null;
        String beanNickname = null;
        String beanAge = null;
        int beanLev = 0;
        int beanInPay = 0;
        int beanMvp = 0;
        int beanSex = 0;
        int beanInNew = 0;
        // bean.inHide == 0
        boolean beanInHide0 = false;
        // bean.mvp == 1
        boolean beanMvpEq1 = false;
        int beanTotal = 0;
        String viewGetContributionTotalTextBeanTotal = null;

        // Mask 0xe covers the view, the bean or a full refresh, because the total text depends on
        // both the bean's total and the view's formatter.
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xc leaves out the view bit, so a new view alone does not re-read the bean's
            // display fields.
            if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    beanPrivilege = bean.getPrivilege();
                    beanInHide = bean.getInHide();
                    beanLevel = bean.getLevel();
                    beanFace = bean.getFace();
                    beanNickname = bean.getNickname();
                    beanAge = bean.getAge();
                    beanLev = bean.getLev();
                    beanInPay = bean.getInPay();
                    beanMvp = bean.getMvp();
                    beanSex = bean.getSex();
                    beanInNew = bean.getInNew();
                }
                beanInHide0 = (beanInHide) == (0);
                beanMvpEq1 = (beanMvp) == (1);
            }
            if (bean != null) {
                // The total is read outside the 0xc block because a view change alone (flags 0x2)
                // still needs the current bean's total to rebuild the text.
                beanTotal = bean.getTotal();
            }
            if (view != null) {
                // With no view the text stays null; with no bean the formatter receives a total of
                // 0.
                viewGetContributionTotalTextBeanTotal = view.getContributionTotalText(beanTotal);
            }
        }
        // A single inHide value drives the visibility of level, sex/age and tag. For example,
        // inHide 1 hides all three, while the vip loader still receives the raw value 1.
        if ((dirtyFlags & 0xcL) != 0) {
            FrescoImageViewBindingAdapter.loadImage(this.face, beanFace, false, null);
            this.level.setNumber(beanLev);
            ViewBindingAdapter.setViewShowOrGone(this.level, beanInHide0);
            ViewBindingAdapter.setViewShowOrGone(this.sexAgeView, beanInHide0);
            SexAgeViewBindingAdapter.seVChattSexAge(this.sexAgeView, beanSex, beanAge);
            TextViewBindingAdapter.setText(this.nickname, beanNickname);
            ViewBindingAdapter.setViewShowOrGone(this.tag1, beanInHide0);
            ImageViewBindingAdapter.loadNewTagIcon(this.tag1, beanInNew, beanInPay, beanPrivilege, beanLevel);
            ViewBindingAdapter.setViewShowOrGone(this.tvMvp, beanMvpEq1);
            ImageViewBindingAdapter.loadVipLevel(this.vip, beanLevel, beanPrivilege, beanInHide, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs whenever the text was recomputed above, so that a change to either the view or
            // the bean updates the count.
            TextViewBindingAdapter.setText(this.ticketCount, viewGetContributionTotalTextBeanTotal);
        }
    }
}
