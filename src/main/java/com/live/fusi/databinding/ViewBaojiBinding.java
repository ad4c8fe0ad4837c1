/*
 * Declares the binding for the view_baoji layout. It exposes four views by id (bg, container, line
 * and time) and two bindable variables, a PkHelper and a PKView2, whose setters are left to the
 * implementing class. The static inflate and bind methods build an instance from the layout
 * resource, using the default binding component unless one is passed.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.pk.PKView2;

public abstract class ViewBaojiBinding extends ViewDataBinding {
    @NonNull
    public final com.caldalio.image.YzImageView bg;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final com.caldalio.image.YzImageView line;
    @NonNull
    public final com.caldalio.span.widget.Html2TextView time;
    /**
     * Read by the implementation's expressions; changed through setHelper so that a rebind
     * follows.
     */
    @Bindable
    protected PkHelper mHelper;
    @Bindable
    protected PKView2 mPkview;

    /**
     * Receives views already located by the implementation. _localFieldCount is how many
     * observables the implementation watches.
     */
    protected ViewBaojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.caldalio.image.YzImageView bg, LinearLayout container, com.caldalio.image.YzImageView line,
        com.caldalio.span.widget.Html2TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.container = container;
        this.line = line;
        this.time = time;
    }

    public abstract void setHelper(@Nullable PkHelper helper);

    @Nullable
    public PkHelper getHelper() {
        return mHelper;
    }

    public abstract void setPkview(@Nullable PKView2 pkview);

    @Nullable
    public PKView2 getPkview() {
        return mPkview;
    }

    /**
     * Same as the four-argument form with the default binding component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static ViewBaojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBaojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBaojiBinding>inflateInternal(inflater, R.layout.view_baoji, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBaojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBaojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ViewBaojiBinding>inflateInternal(inflater, R.layout.view_baoji, null, false, component);
    }

    public static ViewBaojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBaojiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_baoji layout; the cast relies on bind returning that
        // layout's binding.
        return (ViewBaojiBinding)bind(component, view, R.layout.view_baoji);
    }
}
