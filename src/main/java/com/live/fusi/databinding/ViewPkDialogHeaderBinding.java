/*
 * Binds the view_pk_dialog_header layout to a PkDialogView held in mView, and exposes its slideBar
 * FrameLayout as a field. The inflate overloads create the layout's view tree, and the bind
 * overloads attach to one that exists; both return through ViewDataBinding using the layout id.
 * setView is abstract and left to the subclass, which decides what a new value triggers.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewPkDialogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout slideBar;

  /**
   * Value from setView, returned by getView. It may be null, and code that reads it must check.
   */
  @Bindable
  protected PkDialogView mView;

  /**
   * The count of observable slots is passed straight to the base class, which sizes its listener
   * table from it.
   */
  protected ViewPkDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout slideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideBar = slideBar;
  }

  public abstract void setView(@Nullable PkDialogView view);

  @Nullable
  public PkDialogView getView() {
    return mView;
  }

  /**
   * Inflates with the default component, and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogHeaderBinding>inflateInternal(inflater, R.layout.view_pk_dialog_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ViewPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogHeaderBinding>inflateInternal(inflater, R.layout.view_pk_dialog_header, null, false, component);
  }

  public static ViewPkDialogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_pk_dialog_header.
    return (ViewPkDialogHeaderBinding)bind(component, view, R.layout.view_pk_dialog_header);
  }
}
