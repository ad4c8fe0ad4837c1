/*
 * Declares the binding for the PK mode item layout. It exposes three image views by name and holds
 * three bindable values: a Boolean flag, a PkDialogView and a PkModeBean. Subclasses implement the
 * setters, and the getters return whatever was last stored. Static factories either inflate
 * item_start_pk_dialog_mode or attach to a view that already exists.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ItemStartPkDialogModeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.caldalio.image.YzImageView bgPkDialog;
    @NonNull
    public final com.caldalio.image.YzImageView dialogVs;
    @NonNull
    public final com.caldalio.image.YzImageView pkDialogVsQi;
    /**
     * The values are protected so the implementing subclass can write them in its setters; the
     * getters here only read them back.
     */
    @Bindable
    protected java.lang.Boolean mIsMode;
    @Bindable
    protected com.live.fusi.ui.biz.live.widget.newPk.PkDialogView mView;
    @Bindable
    protected com.live.common.entity.pk.PkModeBean mBean;

    /**
     * Subclasses must pass the views in this exact order; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemStartPkDialogModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldalio.image.YzImageView bgPkDialog
        , com.caldalio.image.YzImageView dialogVs
        , com.caldalio.image.YzImageView pkDialogVsQi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPkDialog = bgPkDialog;
        this.dialogVs = dialogVs;
        this.pkDialogVsQi = pkDialogVsQi;
    }
    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setIsMode(@Nullable java.lang.Boolean IsMode);
    public abstract void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View);
    public abstract void setBean(@Nullable com.live.common.entity.pk.PkModeBean Bean);
    @Nullable
    public java.lang.Boolean getIsMode() {
        return mIsMode;
    }
    @Nullable
    public com.live.fusi.ui.biz.live.widget.newPk.PkDialogView getView() {
        return mView;
    }
    @Nullable
    public com.live.common.entity.pk.PkModeBean getBean() {
        return mBean;
    }
    /**
     * Uses the default DataBindingComponent. root supplies layout parameters and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ItemStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path ends here with the item_start_pk_dialog_mode layout id; the returned
        // binding is typed to this class.
        return ViewDataBinding.<ItemStartPkDialogModeBinding>inflateInternal(inflater, R.layout.item_start_pk_dialog_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view is left unattached and has no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStartPkDialogModeBinding>inflateInternal(inflater, R.layout.item_start_pk_dialog_mode, null, false, component);
    }
    @NonNull
    public static ItemStartPkDialogModeBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_start_pk_dialog_mode, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStartPkDialogModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStartPkDialogModeBinding)bind(component, view, R.layout.item_start_pk_dialog_mode);
    }
}
