/*
 * Declares the base binding for the time-limited live banner layout. It holds sixteen views as
 * public final fields and three bindable variables: the remaining-ticket HTML, the banner view and
 * its view model, whose setters a subclass implements. Static inflate and bind methods create an
 * instance for R.layout.view_time_limited_live_banner or attach one to an existing view. They use
 * the default DataBindingUtil component unless a component is passed explicitly.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.CircleProgressView;
import com.live.common.ui.widget.TimeLevelWidget;
import com.live.fusi.R;
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveBannerView;
import com.live.fusi.v2.features.timelimitedlive.viewmodel.TimeLimitedLiveViewModel;

public abstract class ViewTimeLimitedLiveBannerBinding extends ViewDataBinding {

    @NonNull
    public final TextView bannerProgressText;

    @NonNull
    public final ConstraintLayout currentBuyTicketsUserContainer;

    @NonNull
    public final CircularFrescoImageView ivAvatar;

    @NonNull
    public final CircularFrescoImageView ivMvpAvatar;

    @NonNull
    public final ImageView ivTicket;

    @NonNull
    public final LinearLayout mvpContainer;

    @NonNull
    public final CircleProgressView progressCircle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TimeLevelWidget tvLevel;

    @NonNull
    public final ImageView tvMvp;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRemainTicket;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvTicketAdd;

    @NonNull
    public final FrescoImageView vip;

    /**
     * Protected so a subclass setter can store the new value; the getters here only read these
     * fields and return null until a setter runs.
     */
    @Bindable
    protected String mRemainTicketHtml;

    @Bindable
    protected TimeLimitedLiveBannerView mView;

    @Bindable
    protected TimeLimitedLiveViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed-field slots a
     * subclass may register.
     */
    protected ViewTimeLimitedLiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bannerProgressText, ConstraintLayout currentBuyTicketsUserContainer,
        CircularFrescoImageView ivAvatar, CircularFrescoImageView ivMvpAvatar, ImageView ivTicket,
        LinearLayout mvpContainer, CircleProgressView progressCircle, TextView tvCancel, TextView tvCountdown,
        TimeLevelWidget tvLevel, ImageView tvMvp, TextView tvNickname, TextView tvRemainTicket, TextView tvTheme,
        TextView tvTicketAdd, FrescoImageView vip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerProgressText = bannerProgressText;
        this.currentBuyTicketsUserContainer = currentBuyTicketsUserContainer;
        this.ivAvatar = ivAvatar;
        this.ivMvpAvatar = ivMvpAvatar;
        this.ivTicket = ivTicket;
        this.mvpContainer = mvpContainer;
        this.progressCircle = progressCircle;
        this.tvCancel = tvCancel;
        this.tvCountdown = tvCountdown;
        this.tvLevel = tvLevel;
        this.tvMvp = tvMvp;
        this.tvNickname = tvNickname;
        this.tvRemainTicket = tvRemainTicket;
        this.tvTheme = tvTheme;
        this.tvTicketAdd = tvTicketAdd;
        this.vip = vip;
    }

    public abstract void setRemainTicketHtml(@Nullable String RemainTicketHtml);

    @Nullable
    public String getRemainTicketHtml() {
        return mRemainTicketHtml;
    }

    public abstract void setView(@Nullable TimeLimitedLiveBannerView View);

    @Nullable
    public TimeLimitedLiveBannerView getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable TimeLimitedLiveViewModel ViewModel);

    @Nullable
    public TimeLimitedLiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTimeLimitedLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the deprecated overload below takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimeLimitedLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the banner layout into root, attaching only when attachToRoot
        // is true, and the result is cast to this type.
        return (ViewTimeLimitedLiveBannerBinding) inflateInternal(inflater, R.layout.view_time_limited_live_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTimeLimitedLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimeLimitedLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ViewTimeLimitedLiveBannerBinding) inflateInternal(inflater, R.layout.view_time_limited_live_banner, null, false, component);
    }

    @NonNull
    public static ViewTimeLimitedLiveBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimeLimitedLiveBannerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Attaches to a view already inflated from the banner layout; the cast assumes the view
        // came from that layout.
        return (ViewTimeLimitedLiveBannerBinding) bind(component, view, R.layout.view_time_limited_live_banner);
    }
}
