/*
 * Declares the view handles and bindable variables for the item_punish_pk_content layout: a
 * background image, a circular face image, select and selected-shadow images, and a name text.
 * Five variables are stored by subclass setters and read back through the getters: an
 * IPkPunishDialog host, a PunishBean from the pk entity package, a PkHelper and the two Boolean
 * switches isDetail and clickLeft. The static inflate and bind helpers create or attach an
 * instance with the default binding component unless one is passed.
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

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.live.common.entity.pk.PunishBean;
import com.live.fusi.R;
import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.newPk.IPkPunishDialog;

public abstract class ItemPunishPkContentBinding extends ViewDataBinding {

    @NonNull
    public final YzImageView bg;
    @NonNull
    public final CircularFrescoImageView face;
    @NonNull
    public final YzImageView select;
    @NonNull
    public final YzImageView selectedShadow;
    @NonNull
    public final com.live.common.ui.widget.YzTextView tvName;

    /**
     * Views arrive already located; _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected ItemPunishPkContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YzImageView bg
        , CircularFrescoImageView face
        , YzImageView select
        , YzImageView selectedShadow
        , com.live.common.ui.widget.YzTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.face = face;
        this.select = select;
        this.selectedShadow = selectedShadow;
        this.tvName = tvName;
    }
    @Bindable
    protected IPkPunishDialog mView;
    /**
     * Boxed Boolean, so null is a possible third value besides true and false.
     */
    @Bindable
    protected Boolean mIsDetail;
    /**
     * This PunishBean is com.live.common.entity.pk.PunishBean, not the type used by
     * ItemPunishListBinding.
     */
    @Bindable
    protected PunishBean mBean;
    @Bindable
    protected PkHelper mHelper;
    /**
     * Boxed like isDetail, so it may also be null.
     */
    @Bindable
    protected Boolean mClickLeft;
    @Nullable
    public IPkPunishDialog getView() {
        return mView;
    }
    @Nullable
    public Boolean getIsDetail() {
        return mIsDetail;
    }
    @Nullable
    public PunishBean getBean() {
        return mBean;
    }
    @Nullable
    public PkHelper getHelper() {
        return mHelper;
    }
    @Nullable
    public Boolean getClickLeft() {
        return mClickLeft;
    }
    public abstract void setView(@Nullable IPkPunishDialog View);
    public abstract void setIsDetail(@Nullable Boolean IsDetail);
    public abstract void setBean(@Nullable PunishBean Bean);
    public abstract void setHelper(@Nullable PkHelper Helper);
    public abstract void setClickLeft(@Nullable Boolean ClickLeft);
    @NonNull
        public static ItemPunishPkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static ItemPunishPkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_punish_pk_content; attachToRoot decides whether the result is
        // added to root.
        return ViewDataBinding.<ItemPunishPkContentBinding>inflateInternal(inflater, R.layout.item_punish_pk_content, root, attachToRoot, component);
    }
    @NonNull
        public static ItemPunishPkContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
        public static ItemPunishPkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ItemPunishPkContentBinding>inflateInternal(inflater, R.layout.item_punish_pk_content, null, false, component);
    }
    public static ItemPunishPkContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPunishPkContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_punish_pk_content.
        return (ItemPunishPkContentBinding)bind(component, view, R.layout.item_punish_pk_content);
    }
}
