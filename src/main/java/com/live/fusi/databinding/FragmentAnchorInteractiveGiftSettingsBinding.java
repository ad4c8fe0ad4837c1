/*
 * Declares the abstract binding for the anchor interactive gift settings layout, holding final
 * references to its seven views. Static inflate and bind factories create it. Each factory hands
 * the layout resource to ViewDataBinding, and overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.common.ui.widget.YZTitleBar;
import com.live.fusi.R;

public abstract class FragmentAnchorInteractiveGiftSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddPerformance;
    @NonNull
    public final ImageView ivMasterSwitch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final YZTitleBar titleBar;
    @NonNull
    public final TextView tvGiftInteractionDesc;
    @NonNull
    public final TextView tvGiftInteractionTitle;
    @NonNull
    public final TextView tvInteractionCount;

    /**
     * _localFieldCount is the number of observables the concrete binding tracks and goes straight
     * to ViewDataBinding.
     */
    protected FragmentAnchorInteractiveGiftSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnAddPerformance, ImageView ivMasterSwitch,
            RecyclerView recyclerView, YZTitleBar titleBar, TextView tvGiftInteractionDesc,
            TextView tvGiftInteractionTitle, TextView tvInteractionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPerformance = btnAddPerformance;
        this.ivMasterSwitch = ivMasterSwitch;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvGiftInteractionDesc = tvGiftInteractionDesc;
        this.tvGiftInteractionTitle = tvGiftInteractionTitle;
        this.tvInteractionCount = tvInteractionCount;
    }

    @NonNull
    public static FragmentAnchorInteractiveGiftSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, which can otherwise
        // still supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAnchorInteractiveGiftSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAnchorInteractiveGiftSettingsBinding>inflateInternal(inflater, R.layout.fragment_anchor_interactive_gift__settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAnchorInteractiveGiftSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAnchorInteractiveGiftSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the view itself.
        return ViewDataBinding.<FragmentAnchorInteractiveGiftSettingsBinding>inflateInternal(inflater, R.layout.fragment_anchor_interactive_gift__settings, null, false, component);
    }

    public static FragmentAnchorInteractiveGiftSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAnchorInteractiveGiftSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view for this layout id and casts the result, so the view must come
        // from this layout.
        return (FragmentAnchorInteractiveGiftSettingsBinding)bind(component, view, R.layout.fragment_anchor_interactive_gift__settings);
    }
}
