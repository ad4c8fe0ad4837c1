/*
 * Fills a row's views from a PkDataList, a row position and a main-dialog flag, and hands the bean
 * and click handler to the included view_pk_dialog_item_gongxian binding. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later copies and clears the
 * whole mask under the lock and refreshes only the views whose inputs changed. Position and bean
 * drive the rank text or rank icon, the flag picks the ivQi icon URL and gates the first-blood
 * icon, and the bean's total goes to tvQi. Each pass ends by running the included binding's
 * pending bindings.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;
import com.live.fusi.helper.live.PkTypeConfig;

public class ItemPkDialogGongxianRecyclerviewBindingImpl extends ItemPkDialogGongxianRecyclerviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The view in slot 3 contains the included layout, whose binding goes
        // into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"view_pk_dialog_item_gongxian"},
            new int[] {7},
            new int[] {R.layout.view_pk_dialog_item_gongxian});
        // Null means no views are collected by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.live.common.ui.widget.YzTextView rankText;
    @NonNull
    private final com.caldalio.image.YzImageView firstBloodIcon;
    /**
     * Binding of the included layout. It is attached through setContainedBinding, and
     * invalidation, pending checks, lifecycle owner and execution are forwarded to it below.
     */
    @Nullable
    private final com.live.fusi.databinding.ViewPkDialogItemGongxianBinding mboundView71;

    public ItemPkDialogGongxianRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root, 1 pkRise, 2 rankText, 3 pkNameContainer, 4 firstBloodIcon, 5 ivQi, 6
     * tvQi, 7 the included binding. A localFieldCount of 0 means no observable fields are watched.
     */
    private ItemPkDialogGongxianRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldalio.image.widget.FrescoImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            );
        // Each tag is cleared once mapBindings has used it to find its view.
        this.ivQi.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (com.live.common.ui.widget.YzTextView) bindings[2];
        this.rankText.setTag(null);
        this.firstBloodIcon = (com.caldalio.image.YzImageView) bindings[4];
        this.firstBloodIcon.setTag(null);
        this.mboundView71 = (com.live.fusi.databinding.ViewPkDialogItemGongxianBinding) bindings[7];
        setContainedBinding(this.mboundView71);
        this.pkNameContainer.setTag(null);
        this.pkRise.setTag(null);
        this.tvQi.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 is part of every mask tested in
                // executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also covers its views.
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this row.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one of the four setters. Any other id returns false, meaning this layout
        // has no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (123 == variableId) {
            setPosition((Integer) variable);
        }
        else if (80 == variableId) {
            setIsMainDialog((Boolean) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // There is no equality check, so setting the same position again still marks bit 0x1
            // and rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are notified at once, while the rebind itself is only requested.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setIsMainDialog(@Nullable Boolean IsMainDialog) {
        this.mIsMainDialog = IsMainDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setBean(@Nullable com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter called during this pass marks
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        boolean showRankTextView = false;
        boolean safeUnboxIsMainDialog = false;
        java.lang.String commonBeanIconUrl = null;
        com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick view = mView;
        java.lang.String rankTextString = null;
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList bean = mBean;
        boolean isShowRankIcon = false;
        boolean showFirstBloodIcon = false;
        java.lang.Boolean isMainDialog = mIsMainDialog;
        int firstBlood = 0;
        boolean isFirstBlood = false;
        java.lang.String totalBeanString = null;
        int safeUnboxPosition = 0;
        android.graphics.drawable.Drawable pkRiseIconDataListPositionRankIconPositionGetRes = null;

        // 0x19 is position, bean or full rebind, because the rank text, the rank icon and their
        // visibility depend on both. A null position unboxes to 0. With a null bean the text and
        // drawable stay null and isShowRankIcon stays false, so showRankTextView becomes true.
        if ((dirtyFlags & 0x19L) != 0) {
                // read safeUnbox(position)
                safeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);



                if (bean != null) {
                    // read bean::showRankIcon(safeUnboxPosition)
                    isShowRankIcon = bean.showRankIcon(safeUnboxPosition);
                    // read bean::getRankText(safeUnboxPosition)
                    rankTextString = bean.getRankText(safeUnboxPosition);
                    // read bean::getPositionRankIcon(safeUnboxPosition)
                    pkRiseIconDataListPositionRankIconPositionGetRes = bean.getPositionRankIcon(safeUnboxPosition);
                }
                // read !isShowRankIcon
                showRankTextView = !isShowRankIcon;
                // Only a bean or full change recomputes the total. A position change alone leaves
                // tvQi as it was.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (bean != null) {
                        // read bean::totalString()
                        totalBeanString = bean.totalString();
                    }
                }
        }
        // 0x1a is isMainDialog, bean or full rebind. The bits 0x20/0x40 and 0x80/0x100 record
        // which side of the flag was taken. Only 0x100, set in the main-dialog case, is read
        // later, to fetch firstblood.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read safeUnbox(isMainDialog)
                safeUnboxIsMainDialog = androidx.databinding.ViewDataBinding.safeUnbox(isMainDialog);
                if(safeUnboxIsMainDialog) {
                        if ((dirtyFlags & 0x12L) != 0) {
                            dirtyFlags |= 0x40L;
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            dirtyFlags |= 0x100L;
                        }
                }
                else {
                        if ((dirtyFlags & 0x12L) != 0) {
                            dirtyFlags |= 0x20L;
                        }
                        if ((dirtyFlags & 0x1aL) != 0) {
                            dirtyFlags |= 0x80L;
                        }
                }
                // The icon URL depends only on the flag, so a bean-only change does not reload
                // ivQi.
                if ((dirtyFlags & 0x12L) != 0) {
                    // read isMainDialog ? PkTypeConfig.INSTANCE.getPkIconGift() : PkTypeConfig.INSTANCE.getPkIcon(6)
                    commonBeanIconUrl = ((safeUnboxIsMainDialog) ? (PkTypeConfig.INSTANCE.getPkIconGift()) : (PkTypeConfig.INSTANCE.getPkIcon(6)));
                }
        }
        // Example: setBean alone gives mask 0x8. That matches 0x1a, and if the flag is true 0x100
        // is set, so firstblood is read and isFirstBlood is true only when it equals 1. With a
        // null bean, firstBlood stays 0.
        if ((dirtyFlags & 0x100L) != 0) {



                if (bean != null) {
                    // read bean.firstblood
                    firstBlood = bean.getFirstblood();
                }
                // read bean.firstblood == 1
                isFirstBlood = firstBlood == 1;
        }

        // Outside the main dialog the first-blood icon flag is false, whatever the bean holds.
        if ((dirtyFlags & 0x1aL) != 0) {


                // read isMainDialog ? isFirstBlood : false
                showFirstBloodIcon = ((safeUnboxIsMainDialog) ? (isFirstBlood) : (false));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Loads the URL chosen above under the same 0x12 mask.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageHeightWrap(this.ivQi, commonBeanIconUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextString);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.rankText, showRankTextView);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pkRise, pkRiseIconDataListPositionRankIconPositionGetRes);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkRise, isShowRankIcon);
        }
        // The click handler goes only to the included binding. None of this row's own views use
        // it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView71.setView(view);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.firstBloodIcon, showFirstBloodIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included binding gets the bean here, and its views are refreshed by
            // executeBindingsOn below in this same pass.
            this.mboundView71.setBean(bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQi, totalBeanString);
        }
        // Runs the included binding's pending bindings after its variables were set above.
        executeBindingsOn(mboundView71);
    }
    // dirty bits: 0x1 position, 0x2 isMainDialog, 0x4 view, 0x8 bean, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
