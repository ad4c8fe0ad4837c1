/*
 * Abstract binding for the view_pk_dialog layout. It exposes the FrameLayout root as rootView and
 * offers inflate and bind entry points that pass R.layout.view_pk_dialog to the data binding
 * runtime, which creates the concrete binding.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewPkDialogBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes slot 0, which is the layout's root view.
     */
    @NonNull
    public final FrameLayout rootView;

    protected ViewPkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
    @NonNull
    public static ViewPkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPkDialogBinding>inflateInternal(inflater, R.layout.view_pk_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller is responsible for adding
        // the view to a container.
        return ViewDataBinding.<ViewPkDialogBinding>inflateInternal(inflater, R.layout.view_pk_dialog, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from view_pk_dialog.
     */
    public static ViewPkDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPkDialogBinding)bind(component, view, R.layout.view_pk_dialog);
    }
}
