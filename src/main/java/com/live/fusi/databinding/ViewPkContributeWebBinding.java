/*
 * Declares the abstract binding for the view_pk_contribute_web layout. It holds five public final
 * view references (bg, slideBar, title, web, yingxinTitle) and four bindable variables: an
 * IPkDialogImpl view, a title string, an Integer height and a Boolean IsYingxin. The variables are
 * boxed and nullable, so null means not yet set. The static inflate and bind overloads resolve
 * R.layout.view_pk_contribute_web through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewPkContributeWebBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bg;
    @NonNull
    public final android.widget.FrameLayout slideBar;
    @NonNull
    public final com.live.common.ui.widget.YZTitleBar title;
    @NonNull
    public final com.caldalio.webview.fragment.YzWebView web;
    @NonNull
    public final android.widget.LinearLayout yingxinTitle;
    @Bindable
    protected com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl mView;
    @Bindable
    protected String mTitleText;
    @Bindable
    protected Integer mHeight;
    @Bindable
    protected Boolean mIsYingxin;

    /**
     * _localFieldCount goes to the base class to size its observable slots, and the five views are
     * stored unchanged.
     */
    protected ViewPkContributeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout bg, android.widget.FrameLayout slideBar,
        com.live.common.ui.widget.YZTitleBar title, com.caldalio.webview.fragment.YzWebView web,
        android.widget.LinearLayout yingxinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.slideBar = slideBar;
        this.title = title;
        this.web = web;
        this.yingxinTitle = yingxinTitle;
    }

    /**
     * Setters are left to the subclass; getView returns mView, null until assigned.
     */
    public abstract void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl View);
    @Nullable
    public com.live.fusi.ui.biz.live.widget.newPk.IPkDialogImpl getView() {
        return mView;
    }

    public abstract void setTitleText(@Nullable String TitleText);
    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    /**
     * Height is an Integer rather than an int, so a caller reading getHeight must handle null
     * before unboxing.
     */
    public abstract void setHeight(@Nullable Integer Height);
    @Nullable
    public Integer getHeight() {
        return mHeight;
    }

    public abstract void setIsYingxin(@Nullable Boolean IsYingxin);
    @Nullable
    public Boolean getIsYingxin() {
        return mIsYingxin;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it.
     */
    @NonNull
    public static ViewPkContributeWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkContributeWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPkContributeWebBinding>inflateInternal(inflater, R.layout.view_pk_contribute_web, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ViewPkContributeWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkContributeWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPkContributeWebBinding>inflateInternal(inflater, R.layout.view_pk_contribute_web, null, false, component);
    }
    @NonNull
    public static ViewPkContributeWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a view_pk_contribute_web layout, because the result is cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static ViewPkContributeWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPkContributeWebBinding)bind(component, view, R.layout.view_pk_contribute_web);
    }
}
