/*
 * Declares the abstract binding for the view_pk2 layout. It holds one public final reference per
 * view passed by the subclass, including viewPkWintimeContainer, which is itself a
 * ViewPkWintimeBinding. It also holds two bindable variables, a PkHelper and a PKView2. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_pk2, using DataBindingUtil's default component unless a component is passed. The
 * getters return the protected fields mHelper and mPkview, which stay null until assigned.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.pk.PKView2;

/**
 * Callers obtain instances only through the static factories. The concrete subclass must pass
 * views whose types match the constructor parameters, and it implements setHelper and setPkview.
 */
public abstract class ViewPk2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelMuteRemote;
    @NonNull
    public final android.widget.LinearLayout clickCotainer;
    @NonNull
    public final android.widget.ImageView devoteUserBg;
    @NonNull
    public final android.widget.ImageView drawPkResult;
    @NonNull
    public final com.caldalio.image.widget.PkResultWebpView drawWebP;
    @NonNull
    public final android.widget.RelativeLayout flyContainer;
    @NonNull
    public final com.caldalio.image.widget.WebpAnimationView2 giftWebpBig;
    @NonNull
    public final android.widget.ImageView ivTimeLeftIcon;
    @NonNull
    public final android.widget.LinearLayout ivTopBackground;
    @NonNull
    public final android.view.View leftTitleLine;
    @NonNull
    public final android.widget.TextView liansheng;
    @NonNull
    public final com.live.common.ui.widget.YzTextView lianshengNum;
    /**
     * liveViewLocal and liveViewRemote are two separate LiveView instances of the same type; code
     * reaching one must pick it by field, not by type.
     */
    @NonNull
    public final com.live.fusi.ui.biz.live.widget.live.LiveView liveViewLocal;
    @NonNull
    public final com.live.fusi.ui.biz.live.widget.live.LiveView liveViewRemote;
    @NonNull
    public final android.view.View localClickContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView localDevoteUsers;
    @NonNull
    public final android.widget.ImageView localPKResult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout localPunish;
    @NonNull
    public final android.widget.FrameLayout localQiIncrementContainer;
    @NonNull
    public final com.caldalio.lib.ui.widget.FireflyButton localReceiveRewardBtn;
    @NonNull
    public final com.caldalio.image.widget.PkResultWebpView localResultWebP;
    @NonNull
    public final com.caldalio.image.widget.WebpAnimationView2 localWinWebP;
    @NonNull
    public final android.widget.TextView muteRemote;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mutiWintimeContainer;
    @NonNull
    public final android.widget.FrameLayout pkBaoji;
    @NonNull
    public final android.widget.ImageView pkHelp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pkLiveViewContainer;
    @NonNull
    public final com.live.fusi.ui.widget.PkProgress pkProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pkTotalViewContainer;
    @NonNull
    public final android.view.View remoteClickContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView remoteDevoteUsers;
    @NonNull
    public final android.widget.FrameLayout remoteDevoteUsersContainer;
    @NonNull
    public final android.widget.TextView remoteNickname;
    @NonNull
    public final android.widget.ImageView remotePKResult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout remotePunish;
    @NonNull
    public final android.widget.FrameLayout remoteQiIncrementContainer;
    @NonNull
    public final com.caldalio.image.widget.PkResultWebpView remoteResultWebP;
    @NonNull
    public final android.view.View rightTitleLine;
    @NonNull
    public final android.widget.ImageView titleBg;
    @NonNull
    public final android.widget.TextView tvOnceAgain;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.live.fusi.ui.biz.live.widget.pk.HeightChangeAwareView vChatRecyclerHeight;
    /**
     * Views inside this nested binding are reached through its own fields, not through fields of
     * this class.
     */
    @NonNull
    public final com.live.fusi.databinding.ViewPkWintimeBinding viewPkWintimeContainer;
    @NonNull
    public final com.live.fusi.ui.widget.PKVSView vsView;
    @NonNull
    public final android.view.View webTag;
    @NonNull
    public final android.widget.ImageView winComboBg;
    @Bindable
    protected PkHelper mHelper;
    /**
     * Second bindable variable, read back through getPkview; null until assigned.
     */
    @Bindable
    protected PKView2 mPkview;

    /**
     * _localFieldCount is forwarded to the base class to size its observable field slots. Every
     * view argument is then stored unchanged in the field of the same name.
     */
    protected ViewPk2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cancelMuteRemote, android.widget.LinearLayout clickCotainer,
        android.widget.ImageView devoteUserBg, android.widget.ImageView drawPkResult,
        com.caldalio.image.widget.PkResultWebpView drawWebP, android.widget.RelativeLayout flyContainer,
        com.caldalio.image.widget.WebpAnimationView2 giftWebpBig, android.widget.ImageView ivTimeLeftIcon,
        android.widget.LinearLayout ivTopBackground, android.view.View leftTitleLine,
        android.widget.TextView liansheng, com.live.common.ui.widget.YzTextView lianshengNum,
        com.live.fusi.ui.biz.live.widget.live.LiveView liveViewLocal,
        com.live.fusi.ui.biz.live.widget.live.LiveView liveViewRemote, android.view.View localClickContainer,
        androidx.recyclerview.widget.RecyclerView localDevoteUsers, android.widget.ImageView localPKResult,
        androidx.constraintlayout.widget.ConstraintLayout localPunish,
        android.widget.FrameLayout localQiIncrementContainer,
        com.caldalio.lib.ui.widget.FireflyButton localReceiveRewardBtn,
        com.caldalio.image.widget.PkResultWebpView localResultWebP, com.caldalio.image.widget.WebpAnimationView2 localWinWebP,
        android.widget.TextView muteRemote, androidx.constraintlayout.widget.ConstraintLayout mutiWintimeContainer,
        android.widget.FrameLayout pkBaoji, android.widget.ImageView pkHelp,
        androidx.constraintlayout.widget.ConstraintLayout pkLiveViewContainer,
        com.live.fusi.ui.widget.PkProgress pkProgress,
        androidx.constraintlayout.widget.ConstraintLayout pkTotalViewContainer, android.view.View remoteClickContainer,
        androidx.recyclerview.widget.RecyclerView remoteDevoteUsers,
        android.widget.FrameLayout remoteDevoteUsersContainer, android.widget.TextView remoteNickname,
        android.widget.ImageView remotePKResult, androidx.constraintlayout.widget.ConstraintLayout remotePunish,
        android.widget.FrameLayout remoteQiIncrementContainer, com.caldalio.image.widget.PkResultWebpView remoteResultWebP,
        android.view.View rightTitleLine, android.widget.ImageView titleBg, android.widget.TextView tvOnceAgain,
        android.widget.TextView tvTime, com.live.fusi.ui.biz.live.widget.pk.HeightChangeAwareView vChatRecyclerHeight,
        com.live.fusi.databinding.ViewPkWintimeBinding viewPkWintimeContainer, com.live.fusi.ui.widget.PKVSView vsView,
        android.view.View webTag, android.widget.ImageView winComboBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelMuteRemote = cancelMuteRemote;
        this.clickCotainer = clickCotainer;
        this.devoteUserBg = devoteUserBg;
        this.drawPkResult = drawPkResult;
        this.drawWebP = drawWebP;
        this.flyContainer = flyContainer;
        this.giftWebpBig = giftWebpBig;
        this.ivTimeLeftIcon = ivTimeLeftIcon;
        this.ivTopBackground = ivTopBackground;
        this.leftTitleLine = leftTitleLine;
        this.liansheng = liansheng;
        this.lianshengNum = lianshengNum;
        this.liveViewLocal = liveViewLocal;
        this.liveViewRemote = liveViewRemote;
        this.localClickContainer = localClickContainer;
        this.localDevoteUsers = localDevoteUsers;
        this.localPKResult = localPKResult;
        this.localPunish = localPunish;
        this.localQiIncrementContainer = localQiIncrementContainer;
        this.localReceiveRewardBtn = localReceiveRewardBtn;
        this.localResultWebP = localResultWebP;
        this.localWinWebP = localWinWebP;
        this.muteRemote = muteRemote;
        this.mutiWintimeContainer = mutiWintimeContainer;
        this.pkBaoji = pkBaoji;
        this.pkHelp = pkHelp;
        this.pkLiveViewContainer = pkLiveViewContainer;
        this.pkProgress = pkProgress;
        this.pkTotalViewContainer = pkTotalViewContainer;
        this.remoteClickContainer = remoteClickContainer;
        this.remoteDevoteUsers = remoteDevoteUsers;
        this.remoteDevoteUsersContainer = remoteDevoteUsersContainer;
        this.remoteNickname = remoteNickname;
        this.remotePKResult = remotePKResult;
        this.remotePunish = remotePunish;
        this.remoteQiIncrementContainer = remoteQiIncrementContainer;
        this.remoteResultWebP = remoteResultWebP;
        this.rightTitleLine = rightTitleLine;
        this.titleBg = titleBg;
        this.tvOnceAgain = tvOnceAgain;
        this.tvTime = tvTime;
        this.vChatRecyclerHeight = vChatRecyclerHeight;
        this.viewPkWintimeContainer = viewPkWintimeContainer;
        this.vsView = vsView;
        this.webTag = webTag;
        this.winComboBg = winComboBg;
    }

    /**
     * The implementation is left to the subclass; getHelper just returns mHelper, which is null
     * until assigned.
     */
    public abstract void setHelper(@Nullable PkHelper Helper);
    @Nullable
    public PkHelper getHelper() {
        return mHelper;
    }

    public abstract void setPkview(@Nullable PKView2 Pkview);
    @Nullable
    public PKView2 getPkview() {
        return mPkview;
    }

    /**
     * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
     * added to it; both are passed through to inflateInternal.
     */
    @NonNull
    public static ViewPk2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but with an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ViewPk2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPk2Binding>inflateInternal(inflater, R.layout.view_pk2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so layout parameters from a parent are not
     * applied until the caller adds the view somewhere.
     */
    @NonNull
    public static ViewPk2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPk2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPk2Binding>inflateInternal(inflater, R.layout.view_pk2, null, false, component);
    }
    /**
     * view must be the root of a layout inflated from view_pk2; the default component is used.
     */
    @NonNull
    public static ViewPk2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPk2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so a view from another layout would fail
        // here.
        return (ViewPk2Binding)bind(component, view, R.layout.view_pk2);
    }
}
