/*
 * Declares the public view fields and the @Bindable dialog variable for the view_pk_contribution
 * layout, and leaves setView to the concrete subclass. All the static inflate and bind methods
 * hand R.layout.view_pk_contribution to the data binding runtime, which creates the concrete
 * binding. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkContributionDialog;

/**
 * Every view field is final and set once in the constructor. A subclass must pass the views in the
 * exact order of the constructor parameters.
 */
public abstract class ViewPkContributionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bg;
    @NonNull
    public final com.live.common.ui.widget.YzTextView circleText;
    @NonNull
    public final TextView circleTextDesc;
    @NonNull
    public final com.live.common.ui.widget.YzTextView conRankTv;
    @NonNull
    public final com.live.common.ui.widget.CommonEmptyView emptyView;
    @NonNull
    public final com.caldalio.image.YzImageView ivTitle;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout reFreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final FrameLayout slideBar;
    @NonNull
    public final com.live.common.ui.widget.YZTitleBar title;
    @NonNull
    public final com.caldalio.image.YzImageView titleCircleContainer;
    @NonNull
    public final com.live.common.ui.widget.YzTextView tvTitle;
    /**
     * The dialog that the layout reads from; the subclass's setView writes it and schedules a
     * rebind.
     */
    @Bindable
    protected PkContributionDialog mView;

    protected ViewPkContributionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bg, com.live.common.ui.widget.YzTextView circleText, TextView circleTextDesc,
        com.live.common.ui.widget.YzTextView conRankTv, com.live.common.ui.widget.CommonEmptyView emptyView,
        com.caldalio.image.YzImageView ivTitle, com.scwang.smart.refresh.layout.SmartRefreshLayout reFreshLayout,
        androidx.recyclerview.widget.RecyclerView recyclerview, FrameLayout slideBar,
        com.live.common.ui.widget.YZTitleBar title,
        com.caldalio.image.YzImageView titleCircleContainer, com.live.common.ui.widget.YzTextView tvTitle) {
        // _localFieldCount is the number of observable slots that the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.circleText = circleText;
        this.circleTextDesc = circleTextDesc;
        this.conRankTv = conRankTv;
        this.emptyView = emptyView;
        this.ivTitle = ivTitle;
        this.reFreshLayout = reFreshLayout;
        this.recyclerview = recyclerview;
        this.slideBar = slideBar;
        this.title = title;
        this.titleCircleContainer = titleCircleContainer;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the dialog and mark the bindings that depend on it as dirty.
     */
    public abstract void setView(@Nullable PkContributionDialog View);
    @Nullable
    public PkContributionDialog getView() {
        return mView;
    }

    @NonNull
    public static ViewPkContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPkContributionBinding>inflateInternal(inflater, R.layout.view_pk_contribution, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPkContributionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPkContributionBinding>inflateInternal(inflater, R.layout.view_pk_contribution, null, false, component);
    }
    /**
     * Binds a view that has already been inflated, which is expected to come from
     * view_pk_contribution.
     */
    public static ViewPkContributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkContributionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPkContributionBinding)bind(component, view, R.layout.view_pk_contribution);
    }
}
