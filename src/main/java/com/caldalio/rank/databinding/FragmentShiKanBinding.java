/*
 * Declares the typed binding for the fragment_shi_kan layout. It exposes the root ConstraintLayout
 * and two bindable variables, a refresh view and a refresh view model, whose setters a subclass
 * must implement. Static inflate and bind methods reach ViewDataBinding's internal inflate/bind
 * with either the default binding component or a supplied one.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShiKanBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout listRoot;

    @Bindable
    protected com.live.common.base.refresh.IRefresh mRefreshView;
    @Bindable
    protected com.live.common.base.CommonRefreshViewModel mRefreshViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentShiKanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout listRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRoot = listRoot;
    }
    /**
     * Abstract so that the implementing class can mark its own dirty bit and request a rebind when
     * the value changes.
     */
    public abstract void setRefreshView(@Nullable com.live.common.base.refresh.IRefresh RefreshView);
    public com.live.common.base.refresh.IRefresh getRefreshView() {
        return mRefreshView;
    }

    public abstract void setRefreshViewmodel(@Nullable com.live.common.base.CommonRefreshViewModel Refreshviewmodel);
    public com.live.common.base.CommonRefreshViewModel getRefreshViewmodel() {
        return mRefreshViewmodel;
    }

    @NonNull
    public static FragmentShiKanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, set app-wide, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShiKanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShiKanBinding>inflateInternal(inflater, com.caldalio.rank.R.layout.fragment_shi_kan, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShiKanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShiKanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentShiKanBinding>inflateInternal(inflater, com.caldalio.rank.R.layout.fragment_shi_kan, null, false, component);
    }
    public static FragmentShiKanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShiKanBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from fragment_shi_kan; the cast fails if the view's
        // binding belongs to another layout.
        return (FragmentShiKanBinding)bind(component, view, com.caldalio.rank.R.layout.fragment_shi_kan);
    }
}
