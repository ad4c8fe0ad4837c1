/*
 * Abstract binding for the item_pk_renqi layout. It exposes eleven layout views as public final
 * fields and two bindable variables: an IContributListClick click target and a PkDataList bean.
 * The implementing class writes the setters and fills the views during its binding pass; the
 * getters here only return the stored values. The static inflate and bind overloads resolve to the
 * layout through ViewDataBinding and use the default DataBindingComponent where none is given.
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

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.RichWidget;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList;
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick;

public abstract class ItemPkRenqiBinding extends ViewDataBinding {

    /**
     * Holds the click target. The implementing class reads it when a click happens, not during
     * binding.
     */
    @Bindable
    protected IContributListClick mView;

    @Bindable
    protected PkDataList mBean;

    /**
     * The view fields are assigned once in the constructor from views found in the inflated layout
     * and never change afterwards.
     */
    public final LinearLayout baojiWrapper;

    public final View bg;

    public final CircularFrescoImageView face;

    public final YzImageView firstKill;

    public final FrescoImageView ivQi;

    public final YzTextView jia;

    public final TextView nickname;

    public final ConstraintLayout qiWrapper;

    public final FrescoImageView richLevel;

    public final RichWidget richWidget;

    public final YzTextView tvQi;

    /**
     * The subclass passes views in this exact order, so adding or reordering a parameter means
     * changing the call that supplies them.
     */
    protected ItemPkRenqiBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout baojiWrapper,
            View bg, CircularFrescoImageView face, YzImageView firstKill, FrescoImageView ivQi,
            YzTextView jia, TextView nickname, ConstraintLayout qiWrapper, FrescoImageView richLevel,
            RichWidget richWidget, YzTextView tvQi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baojiWrapper = baojiWrapper;
        this.bg = bg;
        this.face = face;
        this.firstKill = firstKill;
        this.ivQi = ivQi;
        this.jia = jia;
        this.nickname = nickname;
        this.qiWrapper = qiWrapper;
        this.richLevel = richLevel;
        this.richWidget = richWidget;
        this.tvQi = tvQi;
    }

    /**
     * Inside this signature the parameter name View hides android.view.View.
     */
    public abstract void setView(@Nullable IContributListClick View);

    @Nullable
    public IContributListClick getView() {
        return mView;
    }

    public abstract void setBean(@Nullable PkDataList Bean);

    @Nullable
    public PkDataList getBean() {
        return mBean;
    }

    @NonNull
    public static ItemPkRenqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes on to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkRenqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_pk_renqi and builds its binding; the cast narrows the
        // result to this type.
        return (ItemPkRenqiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_renqi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPkRenqiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkRenqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's size parameters are not resolved against a
        // container.
        return (ItemPkRenqiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_renqi, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkRenqiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkRenqiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must be the root of an item_pk_renqi layout.
        return (ItemPkRenqiBinding) bind(bindingComponent, view, R.layout.item_pk_renqi);
    }
}
