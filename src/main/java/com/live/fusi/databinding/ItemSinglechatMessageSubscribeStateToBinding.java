/*
 * Declares the typed view references, bindable variables and factory methods for one chat message
 * row whose binding logic lives in the concrete subclass. The subclass finds the views and passes
 * them to the constructor, where they become final fields. The variables are protected, so the
 * subclass's setters, executeBindings and click callbacks use them directly. Every inflate and
 * bind overload resolves to layout item_singlechat_message_subscribe_state_to, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.live.fusi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSinglechatMessageSubscribeStateToBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.live.common.ui.widget.YzTextView actionText;
    @NonNull
    public final com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding common;
    @NonNull
    public final com.caldalio.image.YzImageView ivUserhead;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.live.common.ui.widget.YzTextView subscribeContent;
    @NonNull
    public final android.widget.RelativeLayout subscribeMessageLayout;
    @NonNull
    public final com.live.common.ui.widget.YzTextView subscribeTitle;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * ItemSinglechatMessageSubscribeStateToBindingImpl passes 1, for the common child.
     */
    protected ItemSinglechatMessageSubscribeStateToBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.live.common.ui.widget.YzTextView actionText
        , com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding common
        , com.caldalio.image.YzImageView ivUserhead
        , android.view.View line
        , com.live.common.ui.widget.YzTextView subscribeContent
        , android.widget.RelativeLayout subscribeMessageLayout
        , com.live.common.ui.widget.YzTextView subscribeTitle
    ) {
        // Each view reference is assigned once here and stays fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.common = common;
        this.ivUserhead = ivUserhead;
        this.line = line;
        this.subscribeContent = subscribeContent;
        this.subscribeMessageLayout = subscribeMessageLayout;
        this.subscribeTitle = subscribeTitle;
    }

    // variables
    @Nullable
    @Bindable
    protected com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage mMessage;
    @Nullable
    @Bindable
    protected com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;
    @Nullable
    @Bindable
    protected com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter mAdapter;
    /**
     * A primitive, so it reads 0 until set and can never be null.
     */
    @Bindable
    protected int mPosition;

    /**
     * Getters return the last stored value and do not run pending bindings.
     */
    public com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage getMessage() {
        return mMessage;
    }
    public com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel getViewModel() {
        return mViewModel;
    }
    public com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter getAdapter() {
        return mAdapter;
    }
    public int getPosition() {
        return mPosition;
    }

    /**
     * Setters are abstract; the subclass decides which dirty bit each one sets and whether it
     * requests a rebind.
     */
    public abstract void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage Message);
    public abstract void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel);
    public abstract void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter);
    public abstract void setPosition(int Position);

    /**
     * attachToRoot has LayoutInflater's meaning: when true the row is added to root, and when
     * false root only supplies layout params.
     */
    @NonNull
    public static ItemSinglechatMessageSubscribeStateToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The given component is used instead of the default DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemSinglechatMessageSubscribeStateToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageSubscribeStateToBinding>inflateInternal(inflater, com.live.fusi.R.layout.item_singlechat_message_subscribe_state_to, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the row gets no layout params from a container.
     */
    @NonNull
    public static ItemSinglechatMessageSubscribeStateToBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSinglechatMessageSubscribeStateToBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageSubscribeStateToBinding>inflateInternal(inflater, com.live.fusi.R.layout.item_singlechat_message_subscribe_state_to, null, false, component);
    }
    /**
     * The view must have been inflated from this same layout.
     */
    @NonNull
    public static ItemSinglechatMessageSubscribeStateToBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSinglechatMessageSubscribeStateToBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSinglechatMessageSubscribeStateToBinding)bind(component, view, com.live.fusi.R.layout.item_singlechat_message_subscribe_state_to);
    }
}
