/*
 * Declares the abstract binding for the view_start_pk_dialog_header layout. It exposes the back,
 * bgTitle and slideBar views and a bindable PkDialogView variable that subclasses store through
 * setView. The inflate overloads create the layout's views, and the bind overloads attach to an
 * existing view. The short forms fill in DataBindingUtil's default component and delegate to the
 * longer ones.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewStartPkDialogHeaderBinding extends ViewDataBinding {

    @NonNull
    public final YzImageView back;

    @NonNull
    public final YzImageView bgTitle;

    /**
     * getView returns this field without any check, so callers must handle null, as its annotation
     * states.
     */
    @Bindable
    protected PkDialogView mView;

    @NonNull
    public final FrameLayout slideBar;

    /**
     * The local field count goes straight to ViewDataBinding. The three views are stored exactly
     * as passed.
     */
    protected ViewStartPkDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YzImageView back, YzImageView bgTitle, FrameLayout slideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bgTitle = bgTitle;
        this.slideBar = slideBar;
    }

    public abstract void setView(@Nullable PkDialogView view);

    @Nullable
    public PkDialogView getView() {
        return mView;
    }

    @NonNull
    public static ViewStartPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStartPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding for the new views.
        return ViewDataBinding.<ViewStartPkDialogHeaderBinding>inflateInternal(inflater, R.layout.view_start_pk_dialog_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStartPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStartPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout, but with no parent and never attached.
        return ViewDataBinding.<ViewStartPkDialogHeaderBinding>inflateInternal(inflater, R.layout.view_start_pk_dialog_header, null, false, component);
    }
    @NonNull
    public static ViewStartPkDialogHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStartPkDialogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout and casts the result to this type.
        return (ViewStartPkDialogHeaderBinding)bind(component, view, R.layout.view_start_pk_dialog_header);
    }
}
