/*
 * Declares the view handles and bindable variables for the item_punish_list layout: the punishIcon
 * image and tvTime text, plus a DialogPunishList host and a PunishBean entry. A subclass supplies
 * setView and setBean. The static inflate and bind helpers create or attach an instance, using the
 * default binding component unless one is passed.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.live.PunishBean;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.DialogPunishList;

public abstract class ItemPunishListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView punishIcon;
    @NonNull
    public final TextView tvTime;

    /**
     * The two views arrive already located; _localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    protected ItemPunishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView punishIcon
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.punishIcon = punishIcon;
        this.tvTime = tvTime;
    }
    /**
     * Host dialog, used by the subclass for the per-type icon and the button click.
     */
    @Bindable
    protected DialogPunishList mView;
    /**
     * Entry shown by the row; may be null.
     */
    @Bindable
    protected PunishBean mBean;
    @Nullable
    public DialogPunishList getView() {
        return mView;
    }
    @Nullable
    public PunishBean getBean() {
        return mBean;
    }
    public abstract void setView(@Nullable DialogPunishList View);
    public abstract void setBean(@Nullable PunishBean Bean);
    @NonNull
        public static ItemPunishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument form it calls is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static ItemPunishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_punish_list and returns its binding; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<ItemPunishListBinding>inflateInternal(inflater, R.layout.item_punish_list, root, attachToRoot, component);
    }
    @NonNull
        public static ItemPunishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static ItemPunishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<ItemPunishListBinding>inflateInternal(inflater, R.layout.item_punish_list, null, false, component);
    }
    public static ItemPunishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPunishListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view came from item_punish_list.
        return (ItemPunishListBinding)bind(component, view, R.layout.item_punish_list);
    }
}
