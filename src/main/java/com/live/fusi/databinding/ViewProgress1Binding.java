/*
 * Declares the typed view holder for the view_progress1 layout. It keeps sixteen final references,
 * two of which, qiLeft and qiRight, are bindings of included layouts rather than views. It also
 * holds the PkProgress1 variable, leaves setting it to a subclass, and offers inflate and bind
 * entry points that all resolve to that layout.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.WebpAnimationView2;
import com.live.fusi.R;
import com.live.fusi.ui.widget.PkProgress1;

public abstract class ViewProgress1Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout giftPkContainer;
    @NonNull
    public final ConstraintLayout giftPkContainerInverse;
    @NonNull
    public final View leftCircular;
    @NonNull
    public final View leftProgress;
    @NonNull
    public final View leftProgressMargin;
    @NonNull
    public final WebpAnimationView2 pkProgressMove;
    @NonNull
    public final ImageView progress;
    @NonNull
    public final ConstraintLayout progressContainer;
    /**
     * qiLeft is the binding object of an included layout, not a view; that layout's own views are
     * reached through it.
     */
    @NonNull
    public final ItemViewQiProgressLeftBigBinding qiLeft;
    @NonNull
    public final ConstraintLayout qiLeftContainer;
    /**
     * Same as qiLeft, but its binding type differs from qiLeft's.
     */
    @NonNull
    public final ItemVeiwQiProgressRightBgBinding qiRight;
    @NonNull
    public final ConstraintLayout qiRightContainer;
    @NonNull
    public final View rightCircular;
    @NonNull
    public final View rightProgress;
    @NonNull
    public final ConstraintLayout rightProgressContainer;
    @NonNull
    public final View rightProgressMargin;

    /**
     * Set only through the subclass's setView; getView returns null until then.
     */
    @Bindable
    protected PkProgress1 mView;

    /**
     * Each argument is stored as given. _localFieldCount is the number of observable slots the
     * subclass uses.
     */
    protected ViewProgress1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout giftPkContainer, ConstraintLayout giftPkContainerInverse
        , View leftCircular, View leftProgress, View leftProgressMargin
        , WebpAnimationView2 pkProgressMove, ImageView progress
        , ConstraintLayout progressContainer, ItemViewQiProgressLeftBigBinding qiLeft
        , ConstraintLayout qiLeftContainer, ItemVeiwQiProgressRightBgBinding qiRight
        , ConstraintLayout qiRightContainer, View rightCircular, View rightProgress
        , ConstraintLayout rightProgressContainer, View rightProgressMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftPkContainer = giftPkContainer;
        this.giftPkContainerInverse = giftPkContainerInverse;
        this.leftCircular = leftCircular;
        this.leftProgress = leftProgress;
        this.leftProgressMargin = leftProgressMargin;
        this.pkProgressMove = pkProgressMove;
        this.progress = progress;
        this.progressContainer = progressContainer;
        this.qiLeft = qiLeft;
        this.qiLeftContainer = qiLeftContainer;
        this.qiRight = qiRight;
        this.qiRightContainer = qiRightContainer;
        this.rightCircular = rightCircular;
        this.rightProgress = rightProgress;
        this.rightProgressContainer = rightProgressContainer;
        this.rightProgressMargin = rightProgressMargin;
    }

    public abstract void setView(@Nullable PkProgress1 View);

    public PkProgress1 getView() {
        return mView;
    }
    @NonNull
    public static ViewProgress1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgress1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewProgress1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_progress1, root, attachToRoot, component));
    }
    @NonNull
    public static ViewProgress1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgress1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return ((ViewProgress1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_progress1, null, false, component));
    }
    public static ViewProgress1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProgress1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_progress1 layout; the result is cast to this type.
        return (ViewProgress1Binding)bind(component, view, R.layout.view_progress1);
    }
}
