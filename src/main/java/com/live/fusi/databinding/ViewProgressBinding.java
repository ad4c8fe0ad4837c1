/*
 * Declares the typed view fields and the widget variable of the view_progress binding, plus the
 * static entry points that inflate that layout or attach to an existing view. Each public field is
 * set once in the constructor from views already found in the layout and is final, while the
 * subclass supplies setView and the rebinding logic.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.widget.PkProgress;

public abstract class ViewProgressBinding extends ViewDataBinding {

    @NonNull
    public final com.caldalio.image.widget.FrescoImageView icGiftLeft;

    @NonNull
    public final com.caldalio.image.widget.FrescoImageView icGiftRight;

    @NonNull
    public final View leftCircular;

    @NonNull
    public final com.caldalio.image.YzImageView leftCorner;

    @NonNull
    public final View leftProgress;

    @NonNull
    public final View leftProgressMargin;

    @NonNull
    public final TextView leftQiText;

    @NonNull
    public final com.caldalio.image.widget.FrescoImageView pkProgressQiLeft;

    @NonNull
    public final com.caldalio.image.widget.FrescoImageView pkProgressQiRight;

    @NonNull
    public final ImageView progress;

    @NonNull
    public final com.caldalio.image.widget.WebpAnimationView2 progressCoverMove;

    @NonNull
    public final View rightCircular;

    @NonNull
    public final View rightProgress;

    @NonNull
    public final View rightProgressMargin;

    @NonNull
    public final TextView rightQiText;

    /**
     * The widget whose values drive the layout; it is written through setView, read through
     * getView, and is null until a widget is set.
     */
    @Bindable
    protected PkProgress mView;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the view arguments
     * arrive already cast by the subclass and must come in the order listed here.
     */
    protected ViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldalio.image.widget.FrescoImageView icGiftLeft
        , com.caldalio.image.widget.FrescoImageView icGiftRight
        , View leftCircular
        , com.caldalio.image.YzImageView leftCorner
        , View leftProgress
        , View leftProgressMargin
        , TextView leftQiText
        , com.caldalio.image.widget.FrescoImageView pkProgressQiLeft
        , com.caldalio.image.widget.FrescoImageView pkProgressQiRight
        , ImageView progress
        , com.caldalio.image.widget.WebpAnimationView2 progressCoverMove
        , View rightCircular
        , View rightProgress
        , View rightProgressMargin
        , TextView rightQiText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icGiftLeft = icGiftLeft;
        this.icGiftRight = icGiftRight;
        this.leftCircular = leftCircular;
        this.leftCorner = leftCorner;
        this.leftProgress = leftProgress;
        this.leftProgressMargin = leftProgressMargin;
        this.leftQiText = leftQiText;
        this.pkProgressQiLeft = pkProgressQiLeft;
        this.pkProgressQiRight = pkProgressQiRight;
        this.progress = progress;
        this.progressCoverMove = progressCoverMove;
        this.rightCircular = rightCircular;
        this.rightProgress = rightProgress;
        this.rightProgressMargin = rightProgressMargin;
        this.rightQiText = rightQiText;
    }

    /**
     * ViewProgressBindingImpl stores the widget, marks it dirty and requests a rebind; a null
     * widget leaves every widget-derived value at its default.
     */
    public abstract void setView(@Nullable PkProgress View);

    @Nullable
    public PkProgress getView() {
        return mView;
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the parent supplies layout params, and attachToRoot
        // decides whether the new root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_progress and returns the binding for it, cast to this
        // type.
        return ViewDataBinding.<ViewProgressBinding>inflateInternal(inflater, R.layout.view_progress, root, attachToRoot, component);
    }
    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the root detached, so it gets no layout params from a
        // parent.
        return ViewDataBinding.<ViewProgressBinding>inflateInternal(inflater, R.layout.view_progress, null, false, component);
    }
    @NonNull
    public static ViewProgressBinding bind(@NonNull View view) {
        // Binds to an already inflated view_progress root instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding found for this view to be a ViewProgressBinding.
        return (ViewProgressBinding)bind(component, view, R.layout.view_progress);
    }
}
