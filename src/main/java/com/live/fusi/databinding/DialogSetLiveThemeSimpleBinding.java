/*
 * Declares the typed binding for the simple live-theme dialog layout. It exposes the confirm
 * button, theme text field and back image, holds the bindable dialog variable, and offers static
 * inflate and bind entry points. Every inflate and bind overload ends in the same layout resource,
 * and those without a component argument use DataBindingUtil's default component. setDialog and
 * the binding logic are left to a subclass.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.DialogSetLiveThemeSimple;

public abstract class DialogSetLiveThemeSimpleBinding extends ViewDataBinding {
    @NonNull
    public final FireflyButton btnConfirm;
    @NonNull
    public final EditText etTheme;
    @NonNull
    public final YzImageView titleBack;
    /**
     * Assigned only through setDialog; getDialog returns whatever was last assigned, which may be
     * null.
     */
    @Bindable
    protected DialogSetLiveThemeSimple mDialog;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already located, in the order declared above.
     */
    protected DialogSetLiveThemeSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FireflyButton btnConfirm, EditText etTheme, YzImageView titleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etTheme = etTheme;
        this.titleBack = titleBack;
    }

    public abstract void setDialog(@Nullable DialogSetLiveThemeSimple dialog);

    @Nullable
    public DialogSetLiveThemeSimple getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogSetLiveThemeSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DialogSetLiveThemeSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSetLiveThemeSimpleBinding)ViewDataBinding.<DialogSetLiveThemeSimpleBinding>inflateInternal(inflater, R.layout.dialog_set_live_theme_simple, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSetLiveThemeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DialogSetLiveThemeSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogSetLiveThemeSimpleBinding)ViewDataBinding.<DialogSetLiveThemeSimpleBinding>inflateInternal(inflater, R.layout.dialog_set_live_theme_simple, null, false, component);
    }

    public static DialogSetLiveThemeSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static DialogSetLiveThemeSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (DialogSetLiveThemeSimpleBinding)bind(component, view, R.layout.dialog_set_live_theme_simple);
    }
}
