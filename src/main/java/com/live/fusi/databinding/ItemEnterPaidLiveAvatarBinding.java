/*
 * Declares the binding type for the item_enter_paid_live_avatar layout: one circular avatar view
 * and a bindable avatar URL. Static inflate and bind methods create a concrete binding through the
 * data binding library and cast it to this type. The URL setter is abstract, so the subclass
 * decides how a new URL reaches the view.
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

/**
 * Holds the view reference and the URL state; pushing the value to the view is left to the
 * subclass.
 */
abstract public class ItemEnterPaidLiveAvatarBinding extends ViewDataBinding {
    @NonNull
    public final com.caldalio.image.widget.CircularFrescoImageView ivAvatar;
    /**
     * Read by getAvatarUrl and written by the subclass's setter.
     */
    @Bindable
    protected String mAvatarUrl;
    protected ItemEnterPaidLiveAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldalio.image.widget.CircularFrescoImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }
    /**
     * The subclass must store the value and schedule a rebind.
     */
    public abstract void setAvatarUrl(@Nullable String AvatarUrl);
    @Nullable
    public String getAvatarUrl() {
        return mAvatarUrl;
    }
    @NonNull
    public static ItemEnterPaidLiveAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEnterPaidLiveAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on item_enter_paid_live_avatar mapping to this binding type.
        return (ItemEnterPaidLiveAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_enter_paid_live_avatar, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEnterPaidLiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEnterPaidLiveAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the root view itself.
        return (ItemEnterPaidLiveAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_enter_paid_live_avatar, null, false, component);
    }
    public static ItemEnterPaidLiveAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEnterPaidLiveAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ItemEnterPaidLiveAvatarBinding)bind(component, view, R.layout.item_enter_paid_live_avatar);
    }
}
