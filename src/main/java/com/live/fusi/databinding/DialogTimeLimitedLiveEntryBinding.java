/*
 * Declares the abstract binding for the time-limited live entry dialog layout: public final fields
 * hold the layout's views, and two bindable fields hold the dialog and a RespTimeLimitedLiveInfo.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * its deprecated counterpart, which calls inflateInternal or bind with
 * R.layout.dialog_time_limited_live_entry. Subclasses supply setView and setBuyLimitedInfo; the
 * getters just return the protected fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.span.widget.Html2TextView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo;
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEntryDialog;

/**
 * Abstract, so any object the static methods return is an instance of a subclass that implements
 * the two setters.
 */
public abstract class DialogTimeLimitedLiveEntryBinding extends ViewDataBinding {

    public final TextView btnEnter;

    public final ConstraintLayout clContainer;

    public final FrameLayout flAvatars;

    public final CircularFrescoImageView ivAvatar1;

    public final ImageView ivCountdownIcon;

    public final LinearLayout layoutBemvp;

    public final LinearLayout layoutTicket1;

    public final LinearLayout layoutZhanshishili;

    public final LinearLayout llCountdown;

    public final ConstraintLayout llTickets;

    public final YzTextView tvCountdown;

    public final TextView tvCountdownPrefix;

    public final Html2TextView tvNotice;

    public final TextView tvPerformanceTitle;

    public final TextView tvPriceBemvp;

    public final TextView tvPriceZhanshishili;

    public final TextView tvTicket1Count;

    public final TextView tvTicket1Price;

    public final TextView tvTicketBemvp;

    public final TextView tvTicketZhanshishili;

    public final TextView tvTitle;

    @Bindable
    protected TimeLimitedLiveEntryDialog mView;

    @Bindable
    protected RespTimeLimitedLiveInfo mBuyLimitedInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields a
     * subclass may register; the views are stored by parameter position, so callers must pass them
     * in exactly this order.
     */
    protected DialogTimeLimitedLiveEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView btnEnter, ConstraintLayout clContainer, FrameLayout flAvatars, CircularFrescoImageView ivAvatar1, ImageView ivCountdownIcon, LinearLayout layoutBemvp, LinearLayout layoutTicket1, LinearLayout layoutZhanshishili, LinearLayout llCountdown, ConstraintLayout llTickets, YzTextView tvCountdown, TextView tvCountdownPrefix, Html2TextView tvNotice, TextView tvPerformanceTitle, TextView tvPriceBemvp, TextView tvPriceZhanshishili, TextView tvTicket1Count, TextView tvTicket1Price, TextView tvTicketBemvp, TextView tvTicketZhanshishili, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
        this.clContainer = clContainer;
        this.flAvatars = flAvatars;
        this.ivAvatar1 = ivAvatar1;
        this.ivCountdownIcon = ivCountdownIcon;
        this.layoutBemvp = layoutBemvp;
        this.layoutTicket1 = layoutTicket1;
        this.layoutZhanshishili = layoutZhanshishili;
        this.llCountdown = llCountdown;
        this.llTickets = llTickets;
        this.tvCountdown = tvCountdown;
        this.tvCountdownPrefix = tvCountdownPrefix;
        this.tvNotice = tvNotice;
        this.tvPerformanceTitle = tvPerformanceTitle;
        this.tvPriceBemvp = tvPriceBemvp;
        this.tvPriceZhanshishili = tvPriceZhanshishili;
        this.tvTicket1Count = tvTicket1Count;
        this.tvTicket1Price = tvTicket1Price;
        this.tvTicketBemvp = tvTicketBemvp;
        this.tvTicketZhanshishili = tvTicketZhanshishili;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides how storing the dialog marks the binding dirty and requests a rebind.
     */
    public abstract void setView(@Nullable TimeLimitedLiveEntryDialog View);

    @Nullable
    public TimeLimitedLiveEntryDialog getView() {
        return mView;
    }

    /**
     * Same contract as setView, for the info object that getBuyLimitedInfo later returns.
     */
    public abstract void setBuyLimitedInfo(@Nullable RespTimeLimitedLiveInfo BuyLimitedInfo);

    @Nullable
    public RespTimeLimitedLiveInfo getBuyLimitedInfo() {
        return mBuyLimitedInfo;
    }

    @NonNull
    public static DialogTimeLimitedLiveEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTimeLimitedLiveEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout id with the given component and returns its
        // binding typed as this class.
        return androidx.databinding.ViewDataBinding.<DialogTimeLimitedLiveEntryBinding>inflateInternal(inflater, R.layout.dialog_time_limited_live_entry, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTimeLimitedLiveEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, like the four-argument form with root
        // null and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTimeLimitedLiveEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogTimeLimitedLiveEntryBinding>inflateInternal(inflater, R.layout.dialog_time_limited_live_entry, null, false, component);
    }

    @NonNull
    public static DialogTimeLimitedLiveEntryBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTimeLimitedLiveEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding is the one created for this layout id.
        return (DialogTimeLimitedLiveEntryBinding)bind(component, view, R.layout.dialog_time_limited_live_entry);
    }
}
