/*
 * Declares the binding type for the item_interactive_gift_anchor layout. It exposes the avatar,
 * status icon, action text, name text and divider, and holds a bindable GiftInteractionTaskItem.
 * Static inflate and bind methods create the concrete binding through the data binding library and
 * cast it. The abstract setItem leaves it to the subclass to turn the item into view values.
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
import com.live.fusi.entity.net.interaction.GiftInteractionTaskItem;

/**
 * The five public views are fixed when the binding is built; only mItem changes afterwards.
 */
abstract public class ItemInteractiveGiftAnchorBinding extends ViewDataBinding {
    @NonNull
    public final com.caldalio.image.widget.CircularFrescoImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View vDivider;
    /**
     * Returned by getItem and written by the subclass's setItem.
     */
    @Bindable
    protected GiftInteractionTaskItem mItem;
    /**
     * Views are passed in one by one, so the subclass controls which layout slot each one comes
     * from.
     */
    protected ItemInteractiveGiftAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldalio.image.widget.CircularFrescoImageView ivAvatar, android.widget.ImageView ivStatus, android.widget.TextView tvAction, android.widget.TextView tvName, android.view.View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.tvAction = tvAction;
        this.tvName = tvName;
        this.vDivider = vDivider;
    }
    /**
     * The subclass must store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable GiftInteractionTaskItem Item);
    @Nullable
    public GiftInteractionTaskItem getItem() {
        return mItem;
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_interactive_gift_anchor mapping to this binding type.
        return (ItemInteractiveGiftAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interactive_gift_anchor, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInteractiveGiftAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return (ItemInteractiveGiftAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interactive_gift_anchor, null, false, component);
    }
    public static ItemInteractiveGiftAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInteractiveGiftAnchorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (ItemInteractiveGiftAnchorBinding)bind(component, view, R.layout.item_interactive_gift_anchor);
    }
}
