/*
 * Binds the contribution-page layout to one variable, a TimeLimitedLiveShowBuyTicketView, from
 * which it reads the ranking list and an item binder. On each rebind it shows the empty view when
 * the list is empty and the list otherwise, and hands the list, binder and item layout to a
 * vertical RecyclerView setup adapter. Nothing is observed, so widgets change only when setView or
 * invalidateAll marks the binding dirty.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTimeLimitedLiveBuyTicketContributionPageBindingImpl extends ViewTimeLimitedLiveBuyTicketContributionPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are located through their binding tags, in slots 0 to
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewTimeLimitedLiveBuyTicketContributionPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTimeLimitedLiveBuyTicketContributionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, so onFieldChange never has a field to
        // react to.
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.CommonEmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags used for mapping are cleared once the views are found.
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContribution.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; mask 0x3 in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        if (186 == variableId) {
            setView((com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 also falls in mask 0x3, so a new view repeats the whole pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setView during the pass schedules
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewContributionRankListIsEmptyViewContributionRankListJavaUtilListIsEmptyRvContributionAndroidVISIBLERvContributionAndroidGONEViewVISIBLEViewGONE = 0;
        int emptyViewVisibility = 0;
        int viewContributionRankListIsEmptyViewContributionRankListJavaUtilListIsEmptyRvContributionAndroidVISIBLERvContributionAndroidGONE = 0;
        boolean viewContributionRankListIsEmpty = false;
        com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView view = mView;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder2 viewContributionViewBinder = null;
        java.util.List<java.lang.Object> viewContributionRankList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view leaves both the list and the binder null, and a null list counts as
                // non-empty below.
                if (view != null) {
                    // read view.contributionViewBinder
                    viewContributionViewBinder = view.getContributionViewBinder();
                    // read view.contributionRankList
                    viewContributionRankList = view.getContributionRankList();
                }


                // A null list keeps isEmpty false, so the empty view is hidden and the
                // RecyclerView shown. Example: an empty list gives emptyView VISIBLE and
                // rvContribution GONE; a list of three entries gives the reverse.
                if (viewContributionRankList != null) {
                    // read view.contributionRankList.isEmpty()
                    viewContributionRankListIsEmpty = viewContributionRankList.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewContributionRankListIsEmpty) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read view.contributionRankList.isEmpty() ? View.VISIBLE : View.GONE
                viewContributionRankListIsEmptyViewContributionRankListJavaUtilListIsEmptyRvContributionAndroidVISIBLERvContributionAndroidGONEViewVISIBLEViewGONE = ((viewContributionRankListIsEmpty) ? (emptyView.VISIBLE) : (emptyView.GONE));
                // read view.contributionRankList.isEmpty() ? View.GONE : View.VISIBLE
                viewContributionRankListIsEmptyViewContributionRankListJavaUtilListIsEmptyRvContributionAndroidVISIBLERvContributionAndroidGONE = ((viewContributionRankListIsEmpty) ? (rvContribution.GONE) : (rvContribution.VISIBLE));

                // emptyViewVisibility takes the VISIBLE-when-empty value; VISIBLE and GONE are
                // View constants read here through the widget references.
                emptyViewVisibility = viewContributionRankListIsEmptyViewContributionRankListJavaUtilListIsEmptyRvContributionAndroidVISIBLERvContributionAndroidGONEViewVISIBLEViewGONE;
        }
        // Both visibilities and the list setup run together under mask 0x3, so the two widgets
        // always agree on whether the list was empty at this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.emptyView, emptyViewVisibility);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.rvContribution, viewContributionRankListIsEmptyViewContributionRankListJavaUtilListIsEmptyRvContributionAndroidVISIBLERvContributionAndroidGONE);
            // Passes vertical orientation, the item layout, the view's list and its binder to the
            // shared RecyclerView adapter; later changes to the list are not observed here, so
            // visibility only updates when setView or invalidateAll runs again.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.rvContribution, "vertical", 0f, 0, null, null, com.live.fusi.R.layout.recycler_item_ticket_contribute, viewContributionRankList, null, viewContributionViewBinder, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
        flag 2 (0x4L): view.contributionRankList.isEmpty() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): view.contributionRankList.isEmpty() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): view.contributionRankList.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): view.contributionRankList.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
