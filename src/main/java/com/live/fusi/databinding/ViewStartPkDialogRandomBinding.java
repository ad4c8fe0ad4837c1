/*
 * Declares the binding type for the random PK matching layout. It exposes five child views, among
 * them an image, a wave animation view and two text views, and holds one bindable PkDialogView
 * variable whose setter is left to the implementing subclass. The static inflate and bind
 * overloads all resolve through the view_start_pk_dialog_random layout resource and cast to this
 * type, and the overloads without a component use the default binding component.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewStartPkDialogRandomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.caldalio.image.YzImageView icPk;
    @NonNull
    public final com.live.fusi.ui.biz.live.widget.newPk.pkCircle.PkAnimationWave icPkWave;
    @NonNull
    public final android.widget.TextView pkduishouzhong;
    @NonNull
    public final com.live.common.ui.widget.YzTextView tvPkModeAndName;
    /**
     * Written only by the subclass setter; getView returns it as it stands, null until set.
     */
    @Bindable
    protected com.live.fusi.ui.biz.live.widget.newPk.PkDialogView mView;
    /**
     * _localFieldCount is the number of observed live-data slots in the subclass; the views are
     * assigned once and never replaced.
     */
    protected ViewStartPkDialogRandomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.caldalio.image.YzImageView icPk
        , com.live.fusi.ui.biz.live.widget.newPk.pkCircle.PkAnimationWave icPkWave
        , android.widget.TextView pkduishouzhong
        , com.live.common.ui.widget.YzTextView tvPkModeAndName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icPk = icPk;
        this.icPkWave = icPkWave;
        this.pkduishouzhong = pkduishouzhong;
        this.tvPkModeAndName = tvPkModeAndName;
    }
    public abstract void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View);
    @Nullable
    public com.live.fusi.ui.biz.live.widget.newPk.PkDialogView getView() {
        return mView;
    }
    @NonNull
    public static ViewStartPkDialogRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the cast in the overload it calls relies on this
        // layout resource mapping to this binding type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStartPkDialogRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStartPkDialogRandomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_start_pk_dialog_random, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStartPkDialogRandomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStartPkDialogRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewStartPkDialogRandomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_start_pk_dialog_random, null, false, component);
    }
    public static ViewStartPkDialogRandomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStartPkDialogRandomBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (ViewStartPkDialogRandomBinding)bind(component, view, R.layout.view_start_pk_dialog_random);
    }
}
