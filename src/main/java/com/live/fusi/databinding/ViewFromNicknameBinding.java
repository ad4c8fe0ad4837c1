/*
 * Declares the binding type for the view_from_nickname layout, exposing its root LinearLayout and
 * text view as final fields. Static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those resolve through
 * ViewDataBinding using the layout id, which yields the concrete binding for that layout.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewFromNicknameBinding extends ViewDataBinding {
    public final LinearLayout patRoot;
    public final TextView patText;

    /**
     * The two views are handed in already found, so the fields are fixed for the life of the
     * binding.
     */
    protected ViewFromNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout patRoot
        , TextView patText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patRoot = patRoot;
        this.patText = patText;
    }

    public static ViewFromNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the inflater, parent and attach flag through unchanged together with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFromNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id chooses which concrete binding ViewDataBinding builds for the inflated
        // view.
        return ((ViewFromNicknameBinding)ViewDataBinding.<ViewFromNicknameBinding>inflateInternal(inflater, R.layout.view_from_nickname, root, attachToRoot, component));
    }

    public static ViewFromNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFromNicknameBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((ViewFromNicknameBinding)ViewDataBinding.<ViewFromNicknameBinding>inflateInternal(inflater, R.layout.view_from_nickname, null, false, component));
    }

    public static ViewFromNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFromNicknameBinding bind(View view, Object component) {
        // Binds a view that is already inflated, resolving its binding through the same layout id.
        return (ViewFromNicknameBinding)bind(component, view, R.layout.view_from_nickname);
    }
}
