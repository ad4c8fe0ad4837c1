/*
 * Declares the binding type for the PK dialog mode layout. It exposes that layout's five child
 * views as final fields and holds three bindable variables (step, isMode and view) whose setters
 * are left to the implementing subclass. The static inflate and bind methods all go through the
 * view_start_pk_dialog_mode layout resource and cast the result to this type, and the overloads
 * without a component use the default binding component. The getters only return the stored
 * fields, which only the subclass setters write.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewStartPkDialogModeBinding extends ViewDataBinding {
    @NonNull
    public final com.caldalio.lib.ui.widget.FireflyButton btnNext;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final com.live.common.ui.widget.YzTextView subtitle;
    @NonNull
    public final com.live.common.ui.widget.YzTextView title;
    /**
     * Bound only at click time by the implementation, where the next button advances to step + 1.
     */
    @Bindable
    protected Integer mStep;
    /**
     * Selects between mode entries and game entries for the list, binder and texts; a null value
     * is treated as false.
     */
    @Bindable
    protected Boolean mIsMode;
    @Bindable
    protected com.live.fusi.ui.biz.live.widget.newPk.PkDialogView mView;
    /**
     * _localFieldCount is the number of live-data slots the subclass observes; the view arguments
     * come from the slots that mapBindings fills.
     */
    protected ViewStartPkDialogModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldalio.lib.ui.widget.FireflyButton btnNext
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.live.common.ui.widget.YzTextView subtitle
        , com.live.common.ui.widget.YzTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.container = container;
        this.recyclerview = recyclerview;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setStep(@Nullable Integer Step);
    @Nullable
    public Integer getStep() {
        return mStep;
    }
    public abstract void setIsMode(@Nullable Boolean IsMode);
    @Nullable
    public Boolean getIsMode() {
        return mIsMode;
    }
    public abstract void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View);
    @Nullable
    public com.live.fusi.ui.biz.live.widget.newPk.PkDialogView getView() {
        return mView;
    }
    @NonNull
    public static ViewStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload it calls casts the result, which relies
        // on this layout resource mapping to this binding type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStartPkDialogModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_start_pk_dialog_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStartPkDialogModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewStartPkDialogModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_start_pk_dialog_mode, null, false, component);
    }
    public static ViewStartPkDialogModeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStartPkDialogModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewStartPkDialogModeBinding)bind(component, view, R.layout.view_start_pk_dialog_mode);
    }
}
