/*
 * Declares the binding type for the view_pk_dialog_search_item layout: two public views, three
 * bindable variables with getters, and abstract setters that the implementation class provides.
 * Every static inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with
 * that layout id; the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewPkDialogSearchItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView getReward;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pkNameContainer;
    // variables
    @Bindable
    protected com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList mBean;
    /**
     * A boxed Boolean, so it may be null; the implementation unboxes null as false.
     */
    @Bindable
    protected java.lang.Boolean mIsLastPosition;
    @Bindable
    protected com.live.fusi.ui.biz.live.widget.newPk.PkDialogView mView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments come from fixed indexes of the mapped bindings array.
     */
    protected ViewPkDialogSearchItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView getReward
        , androidx.constraintlayout.widget.ConstraintLayout pkNameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getReward = getReward;
        this.pkNameContainer = pkNameContainer;
    }
    public com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList getBean() {
        return mBean;
    }
    public com.live.fusi.ui.biz.live.widget.newPk.PkDialogView getView() {
        return mView;
    }
    public java.lang.Boolean getIsLastPosition() {
        return mIsLastPosition;
    }

    /**
     * Implementations store the value, set a dirty bit and schedule a rebind, so views change on
     * the next binding pass, not on return.
     */
    public abstract void setBean(@Nullable com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList Bean);
    public abstract void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View);
    public abstract void setIsLastPosition(@Nullable java.lang.Boolean IsLastPosition);
    @NonNull
    public static ViewPkDialogSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is returned
     * unattached.
     */
    @NonNull
    @Deprecated
    public static ViewPkDialogSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewPkDialogSearchItemBinding>inflateInternal(inflater, com.live.fusi.R.layout.view_pk_dialog_search_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPkDialogSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkDialogSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply.
        return androidx.databinding.ViewDataBinding.<ViewPkDialogSearchItemBinding>inflateInternal(inflater, com.live.fusi.R.layout.view_pk_dialog_search_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewPkDialogSearchItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkDialogSearchItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Casts the result of the layout-id lookup to this type.
        return (ViewPkDialogSearchItemBinding)bind(bindingComponent, view, com.live.fusi.R.layout.view_pk_dialog_search_item);
    }
}
