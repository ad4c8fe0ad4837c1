/*
 * Declares the typed view holder for the view_popup_day layout. It exposes the selectData
 * container and the PkDialogView variable, and its static inflate and bind entry points all
 * resolve to that layout. Wiring the variable to the views is left to a subclass.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewPopupDayBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout selectData;

    /**
     * Set only through the subclass's setView; getView returns it unchanged and gives null until
     * it is set.
     */
    @Bindable
    protected PkDialogView mView;

    protected ViewPopupDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout selectData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectData = selectData;
    }

    public abstract void setView(@Nullable PkDialogView View);

    public PkDialogView getView() {
        return mView;
    }
    @NonNull
    public static ViewPopupDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPopupDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewPopupDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_day, root, attachToRoot, component));
    }
    @NonNull
    public static ViewPopupDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPopupDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is inflated detached and its layout parameters are not
        // resolved against a root.
        return ((ViewPopupDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_day, null, false, component));
    }
    public static ViewPopupDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPopupDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_popup_day layout; the result is cast to this type.
        return (ViewPopupDayBinding)bind(component, view, R.layout.view_popup_day);
    }
}
