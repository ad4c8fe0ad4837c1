/*
 * Declares the image and tag views and the PkProgress1 variable of the inverse gift-PK container
 * layout, plus static helpers that inflate or bind that layout and return it typed as this class.
 * ItemViewGiftPkContainerInverseBindingImpl supplies setView, which stores the object in mView and
 * requests a rebind; getView returns that stored field.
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

public abstract class ItemViewGiftPkContainerInverseBinding extends ViewDataBinding {

    @NonNull
        public final com.caldalio.image.widget.FrescoImageView icBigRightGift;
    @NonNull
        public final com.caldalio.image.widget.FrescoImageView icLeftSmallGift;
    @NonNull
        public final android.view.View leftTag;
    @NonNull
        public final android.view.View rightTag;
    // variables
    @Bindable
        protected com.live.fusi.ui.widget.PkProgress1 mView;

    /**
     * Receives views that the subclass has already pulled out of its bindings array;
     * _localFieldCount is the number of observable slots, 3 in the subclass.
     */
    protected ItemViewGiftPkContainerInverseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldalio.image.widget.FrescoImageView icBigRightGift
        , com.caldalio.image.widget.FrescoImageView icLeftSmallGift
        , android.view.View leftTag
        , android.view.View rightTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.icBigRightGift = icBigRightGift;
            this.icLeftSmallGift = icLeftSmallGift;
            this.leftTag = leftTag;
            this.rightTag = rightTag;
    }
        /**
         * The subclass stores the object, marks its dirty bit and requests a rebind.
         */
        public abstract void setView(@Nullable com.live.fusi.ui.widget.PkProgress1 View);
        @Nullable
        public com.live.fusi.ui.widget.PkProgress1 getView() {
            return mView;
        }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated row is added
     * to root.
     */
    @NonNull
        public static ItemViewGiftPkContainerInverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * The cast holds because inflateInternal is called with this class's own layout id.
         */
        @NonNull
        @Deprecated
        public static ItemViewGiftPkContainerInverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (ItemViewGiftPkContainerInverseBinding)inflateInternal(inflater, R.layout.item_view_gift_pk_container_inverse, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ItemViewGiftPkContainerInverseBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and without attaching, so the caller must add the root view
         * itself.
         */
        @NonNull
        @Deprecated
        public static ItemViewGiftPkContainerInverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return (ItemViewGiftPkContainerInverseBinding)inflateInternal(inflater, R.layout.item_view_gift_pk_container_inverse, null, false, bindingComponent);
        }
        /**
         * Wraps a view already inflated from this layout instead of inflating a new one.
         */
        @NonNull
        public static ItemViewGiftPkContainerInverseBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemViewGiftPkContainerInverseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            return (ItemViewGiftPkContainerInverseBinding)bind(bindingComponent, view, R.layout.item_view_gift_pk_container_inverse);
        }
}
