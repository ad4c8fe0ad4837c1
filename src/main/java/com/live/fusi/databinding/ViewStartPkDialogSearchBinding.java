/*
 * Declares typed access to the view_start_pk_dialog_search layout: one RecyclerView field plus two
 * bindable variables, a step number and a PkDialogView. The setters are abstract, so a subclass
 * decides how a new value marks the binding dirty; the getters here return the stored fields
 * directly. The static factories pass the layout id to ViewDataBinding to inflate or attach a
 * tree, and they return the concrete subclass.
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

public abstract class ViewStartPkDialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * A boxed Integer, so null means no step has been set. getStep returns whatever the subclass
   * setter last stored.
   */
  @Bindable
  protected Integer mStep;

  /**
   * The dialog whose view model and binders the subclass feeds to the recycler. It is null until
   * setView runs.
   */
  @Bindable
  protected com.live.fusi.ui.biz.live.widget.newPk.PkDialogView mView;

  /**
   * The subclass passes in the RecyclerView it found by id; this base class only stores it.
   */
  protected ViewStartPkDialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  /**
   * Implementations write mView, which getView then returns.
   */
  public abstract void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view);

  @Nullable
  public com.live.fusi.ui.biz.live.widget.newPk.PkDialogView getView() {
    return mView;
  }

  @NonNull
  public static ViewStartPkDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartPkDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding that is built, which is why the result is typed as this
    // class.
    return ViewDataBinding.<ViewStartPkDialogSearchBinding>inflateInternal(inflater, R.layout.view_start_pk_dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStartPkDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartPkDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated detached.
    return ViewDataBinding.<ViewStartPkDialogSearchBinding>inflateInternal(inflater, R.layout.view_start_pk_dialog_search, null, false, component);
  }

  public static ViewStartPkDialogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStartPkDialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing tree of this layout instead of inflating a new one.
    return (ViewStartPkDialogSearchBinding)bind(component, view, R.layout.view_start_pk_dialog_search);
  }
}
