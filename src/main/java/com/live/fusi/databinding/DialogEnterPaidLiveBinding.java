/*
 * Declares the typed binding for the paid-live entry dialog layout. It exposes the layout's views
 * as public final fields and holds a bindable RespFrostedGlassData view model that the concrete
 * subclass sets. The static inflate and bind factories resolve the dialog_enter_paid_live layout
 * through ViewDataBinding and cast the result to this type. The variants without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.span.widget.Html2TextView;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespFrostedGlassData;

/**
 * Abstract because setViewModel and the binding logic live in the concrete implementation for this
 * layout.
 */
public abstract class DialogEnterPaidLiveBinding extends ViewDataBinding {
    @NonNull
    public final YzImageView back;
    @NonNull
    public final TextView btnEnter;
    @NonNull
    public final ConstraintLayout clCenterCard;
    @NonNull
    public final FrescoImageView ivAvatar;
    @NonNull
    public final LinearLayout llBottomHint;
    @NonNull
    public final RecyclerView rvAvatars;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final Html2TextView tvPriceHintPost;
    @NonNull
    public final TextView tvPriceHintPre;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTrial;
    @Bindable
    protected RespFrostedGlassData mViewModel;

    protected DialogEnterPaidLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YzImageView back, TextView btnEnter, ConstraintLayout clCenterCard,
        FrescoImageView ivAvatar, LinearLayout llBottomHint, RecyclerView rvAvatars,
        TextView tvCount, TextView tvDuration, TextView tvNickname,
        Html2TextView tvPriceHintPost, TextView tvPriceHintPre, TextView tvTitle,
        TextView tvTrial) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnEnter = btnEnter;
        this.clCenterCard = clCenterCard;
        this.ivAvatar = ivAvatar;
        this.llBottomHint = llBottomHint;
        this.rvAvatars = rvAvatars;
        this.tvCount = tvCount;
        this.tvDuration = tvDuration;
        this.tvNickname = tvNickname;
        this.tvPriceHintPost = tvPriceHintPost;
        this.tvPriceHintPre = tvPriceHintPre;
        this.tvTitle = tvTitle;
        this.tvTrial = tvTrial;
    }

    public abstract void setViewModel(@Nullable RespFrostedGlassData viewModel);
    @Nullable

    public RespFrostedGlassData getViewModel() {
        return mViewModel;
    }
    @NonNull

    public static DialogEnterPaidLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any custom binding adapters registered there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static DialogEnterPaidLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding the library creates; the result is cast to
        // this type.
        return ViewDataBinding.<DialogEnterPaidLiveBinding>inflateInternal(inflater, R.layout.dialog_enter_paid_live, root, attachToRoot, component);
    }
    @NonNull

    public static DialogEnterPaidLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static DialogEnterPaidLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself.
        return ViewDataBinding.<DialogEnterPaidLiveBinding>inflateInternal(inflater, R.layout.dialog_enter_paid_live, null, false, component);
    }
    @NonNull

    public static DialogEnterPaidLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static DialogEnterPaidLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, for example one created without data
        // binding, and casts the result.
        return (DialogEnterPaidLiveBinding)bind(component, view, R.layout.dialog_enter_paid_live);
    }
}
