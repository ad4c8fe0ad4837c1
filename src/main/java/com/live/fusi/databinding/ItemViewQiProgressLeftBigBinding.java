/*
 * Declares the six views of the left-big qi progress layout (two texts, two images and two tag
 * views) and static helpers that inflate or bind that layout and return it typed as this class. It
 * holds no bindable variables, so callers reach and change the views directly through its public
 * fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ItemViewQiProgressLeftBigBinding extends ViewDataBinding {

    @NonNull
        public final android.widget.TextView leftQiText;
    @NonNull
        public final android.view.View leftTag;
    @NonNull
        public final com.caldalio.image.widget.FrescoImageView pkProgressQiLeft;
    @NonNull
        public final com.caldalio.image.widget.FrescoImageView pkProgressQiRight;
    @NonNull
        public final android.widget.TextView rightQiText;
    @NonNull
        public final android.view.View rightTag;

    /**
     * The subclass passes views already resolved from its bindings array and a local field count
     * of 0, since nothing is observed.
     */
    protected ItemViewQiProgressLeftBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView leftQiText
        , android.view.View leftTag
        , com.caldalio.image.widget.FrescoImageView pkProgressQiLeft
        , com.caldalio.image.widget.FrescoImageView pkProgressQiRight
        , android.widget.TextView rightQiText
        , android.view.View rightTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.leftQiText = leftQiText;
            this.leftTag = leftTag;
            this.pkProgressQiLeft = pkProgressQiLeft;
            this.pkProgressQiRight = pkProgressQiRight;
            this.rightQiText = rightQiText;
            this.rightTag = rightTag;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the result is added to
     * root.
     */
    @NonNull
        public static ItemViewQiProgressLeftBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * The cast holds because inflateInternal receives this class's own layout id.
         */
        @NonNull
        @Deprecated
        public static ItemViewQiProgressLeftBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (ItemViewQiProgressLeftBigBinding)inflateInternal(inflater, R.layout.item_view_qi_progress_left_big, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ItemViewQiProgressLeftBigBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and without attaching, so the caller adds the root view.
         */
        @NonNull
        @Deprecated
        public static ItemViewQiProgressLeftBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return (ItemViewQiProgressLeftBigBinding)inflateInternal(inflater, R.layout.item_view_qi_progress_left_big, null, false, bindingComponent);
        }
        /**
         * Wraps an existing view of this layout instead of inflating one.
         */
        @NonNull
        public static ItemViewQiProgressLeftBigBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemViewQiProgressLeftBigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            return (ItemViewQiProgressLeftBigBinding)bind(bindingComponent, view, R.layout.item_view_qi_progress_left_big);
        }
}
