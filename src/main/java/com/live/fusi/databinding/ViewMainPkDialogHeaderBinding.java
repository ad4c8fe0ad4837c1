/*
 * Declares typed references to ten views of the view_main_pk_dialog_header layout, plus a bindable
 * PkDialogView that subclasses set through setView. The static inflate overloads create the layout
 * through inflateInternal, and the bind overloads wrap a view that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.main.homepage.widget.SampleBanner;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewMainPkDialogHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SampleBanner banner;
    @NonNull
    public final ConstraintLayout icHeader;
    @NonNull
    public final YzTextView jinri;
    @NonNull
    public final YzTextView jinrizhanji;
    @NonNull
    public final ImageView lianshengBg;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout mainPkDialogHeaderBg;
    @NonNull
    public final YzImageView smallLianghengBg;
    @NonNull
    public final YzTextView tvGongxian;
    @NonNull
    public final YzTextView tvLianshengText;
    /**
     * Subclasses store the value here in setView, and getView returns it; it stays null until set.
     */
    @Bindable
    protected PkDialogView mView;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots that the
     * implementing subclass uses.
     */
    protected ViewMainPkDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SampleBanner banner, ConstraintLayout icHeader, YzTextView jinri, YzTextView jinrizhanji,
        ImageView lianshengBg, View line, ConstraintLayout mainPkDialogHeaderBg, YzImageView smallLianghengBg,
        YzTextView tvGongxian, YzTextView tvLianshengText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.icHeader = icHeader;
        this.jinri = jinri;
        this.jinrizhanji = jinrizhanji;
        this.lianshengBg = lianshengBg;
        this.line = line;
        this.mainPkDialogHeaderBg = mainPkDialogHeaderBg;
        this.smallLianghengBg = smallLianghengBg;
        this.tvGongxian = tvGongxian;
        this.tvLianshengText = tvLianshengText;
    }

    public abstract void setView(@Nullable PkDialogView view);

    @Nullable
    public PkDialogView getView() {
        return mView;
    }

    @NonNull
    public static ViewMainPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated layout to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMainPkDialogHeaderBinding>inflateInternal(inflater, R.layout.view_main_pk_dialog_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMainPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the inflated layout is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewMainPkDialogHeaderBinding>inflateInternal(inflater, R.layout.view_main_pk_dialog_header, null, false, component);
    }
    public static ViewMainPkDialogHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMainPkDialogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of view_main_pk_dialog_header, the layout id
        // passed to bind.
        return (ViewMainPkDialogHeaderBinding)bind(component, view, R.layout.view_main_pk_dialog_header);
    }
}
