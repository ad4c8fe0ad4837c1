/*
 * Declares the binding for the view_pk_wintime layout. It holds a PKView2 and a PkHelper as
 * bindable variables, plus public references to six of the layout's views. The setters are
 * abstract and the getters return the stored fields. The static inflate and bind overloads either
 * take a binding component or fall back to DataBindingUtil's default one. They then have
 * ViewDataBinding inflate or bind R.layout.view_pk_wintime and cast the result.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.pk.PKView2;

public abstract class ViewPkWintimeBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected PKView2 mView;
    @Bindable
    protected PkHelper mHelper;

    // views
    @NonNull
    public final com.caldalio.image.YzImageView bg;
    @NonNull
    public final com.caldalio.image.widget.FrescoImageView ivDew;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pkMultiRoundRecyclerview;
    @NonNull
    public final com.live.common.ui.widget.YzTextView pkTimeText;
    @NonNull
    public final com.live.common.ui.widget.YzTextView pkTimeText1;
    @NonNull
    public final com.live.common.ui.widget.YzTextView totalDew;

    /**
     * The six views are stored exactly as given. _localFieldCount is passed on for the parent to
     * track observable fields.
     */
    protected ViewPkWintimeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldalio.image.YzImageView bg,
        com.caldalio.image.widget.FrescoImageView ivDew, androidx.recyclerview.widget.RecyclerView pkMultiRoundRecyclerview,
        com.live.common.ui.widget.YzTextView pkTimeText, com.live.common.ui.widget.YzTextView pkTimeText1,
        com.live.common.ui.widget.YzTextView totalDew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivDew = ivDew;
        this.pkMultiRoundRecyclerview = pkMultiRoundRecyclerview;
        this.pkTimeText = pkTimeText;
        this.pkTimeText1 = pkTimeText1;
        this.totalDew = totalDew;
    }

    //getters and setters
    public abstract void setView(@Nullable PKView2 View);
    /**
     * Returns the last stored PKView2, or null before one is set.
     */
    @Nullable
    public PKView2 getView() {
        return mView;
    }

    public abstract void setHelper(@Nullable PkHelper Helper);
    /**
     * Returns the last stored PkHelper, or null before one is set.
     */
    @Nullable
    public PkHelper getHelper() {
        return mHelper;
    }
    //util methods
    public static ViewPkWintimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null if none was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkWintimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewPkWintimeBinding)ViewDataBinding.inflateInternal(inflater, com.live.fusi.R.layout.view_pk_wintime, root, attachToRoot, bindingComponent);
    }
    public static ViewPkWintimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkWintimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the returned root.
        return (ViewPkWintimeBinding)ViewDataBinding.inflateInternal(inflater, com.live.fusi.R.layout.view_pk_wintime, null, false, bindingComponent);
    }
    public static ViewPkWintimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkWintimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding for an existing view of this layout, using the given component, and
        // casts the result to this type.
        return (ViewPkWintimeBinding)bind(bindingComponent, view, com.live.fusi.R.layout.view_pk_wintime);
    }
}
