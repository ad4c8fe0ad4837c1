/*
 * Declares the binding for the PK dialog search header layout. It exposes thirteen views by name
 * and holds one bindable PkDialogView. setView is left to an implementing subclass, and getView
 * returns the last stored value. Static factories either inflate
 * item_start_pk_dialog_search_header or attach to a view already inflated from it.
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

public abstract class ItemStartPkDialogSearchHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is final and non-null, filled once from the constructor arguments.
     */
    @NonNull
    public final com.live.common.ui.widget.YzTextView descSuijipei;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    /**
     * empty is a CommonEmptyView, while emptyView below is a separate ConstraintLayout; the two
     * fields do not refer to the same view.
     */
    @NonNull
    public final com.live.common.ui.widget.CommonEmptyView empty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout randomBg;
    @NonNull
    public final com.caldalio.image.YzImageView randomCompareBg;
    @NonNull
    public final com.caldalio.image.YzImageView randomPk;
    @NonNull
    public final com.caldalio.image.YzImageView searchBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;
    @NonNull
    public final com.caldalio.image.YzImageView searchIcon;
    @NonNull
    public final com.live.common.ui.widget.YzTextView title;
    @NonNull
    public final com.live.common.ui.widget.YzTextView tvSuijipipei;
    @NonNull
    public final com.live.common.ui.widget.YzTextView tvZhuboliebiao;
    /**
     * Protected so the implementing subclass can store it in setView; getView only reads it back.
     */
    @Bindable
    protected com.live.fusi.ui.biz.live.widget.newPk.PkDialogView mView;

    /**
     * A subclass must pass the thirteen views in exactly this order, because each argument is
     * assigned to the field in the same position.
     */
    protected ItemStartPkDialogSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.live.common.ui.widget.YzTextView descSuijipei
        , androidx.appcompat.widget.AppCompatEditText editText
        , com.live.common.ui.widget.CommonEmptyView empty
        , androidx.constraintlayout.widget.ConstraintLayout emptyView
        , androidx.constraintlayout.widget.ConstraintLayout randomBg
        , com.caldalio.image.YzImageView randomCompareBg
        , com.caldalio.image.YzImageView randomPk
        , com.caldalio.image.YzImageView searchBg
        , androidx.constraintlayout.widget.ConstraintLayout searchContainer
        , com.caldalio.image.YzImageView searchIcon
        , com.live.common.ui.widget.YzTextView title
        , com.live.common.ui.widget.YzTextView tvSuijipipei
        , com.live.common.ui.widget.YzTextView tvZhuboliebiao
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.descSuijipei = descSuijipei;
        this.editText = editText;
        this.empty = empty;
        this.emptyView = emptyView;
        this.randomBg = randomBg;
        this.randomCompareBg = randomCompareBg;
        this.randomPk = randomPk;
        this.searchBg = searchBg;
        this.searchContainer = searchContainer;
        this.searchIcon = searchIcon;
        this.title = title;
        this.tvSuijipipei = tvSuijipipei;
        this.tvZhuboliebiao = tvZhuboliebiao;
    }
    /**
     * The only bindable value in this layout binding; its effect on the views is defined by the
     * implementing subclass.
     */
    public abstract void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View);
    @Nullable
    public com.live.fusi.ui.biz.live.widget.newPk.PkDialogView getView() {
        return mView;
    }
    /**
     * Uses the default DataBindingComponent. root supplies layout parameters and becomes the
     * parent only when attachToRoot is true.
     */
    @NonNull
    public static ItemStartPkDialogSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStartPkDialogSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the item_start_pk_dialog_search_header layout id.
        return ViewDataBinding.<ItemStartPkDialogSearchHeaderBinding>inflateInternal(inflater, R.layout.item_start_pk_dialog_search_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStartPkDialogSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStartPkDialogSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStartPkDialogSearchHeaderBinding>inflateInternal(inflater, R.layout.item_start_pk_dialog_search_header, null, false, component);
    }
    @NonNull
    public static ItemStartPkDialogSearchHeaderBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_start_pk_dialog_search_header, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStartPkDialogSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class; it is looked up with the search header layout id.
        return (ItemStartPkDialogSearchHeaderBinding)bind(component, view, R.layout.item_start_pk_dialog_search_header);
    }
}
