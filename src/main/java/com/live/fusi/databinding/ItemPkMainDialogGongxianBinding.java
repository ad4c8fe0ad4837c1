/*
 * Declares the typed binding for the item_pk_main_dialog_gongxian layout. It exposes no views as
 * fields and carries four bindable variables: a PkDataList row, a main-dialog flag, a click
 * handler and a row position. Instances come from the inflate and bind methods. The abstract
 * setters are left to a concrete subclass, while the getters just return the stored fields.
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
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList;
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick;

/**
 * No view references are held here, so callers can reach the views only through getRoot().
 */
public abstract class ItemPkMainDialogGongxianBinding extends ViewDataBinding {
  @Bindable
  protected PkDataList mBean;

  @Bindable
  protected Boolean mIsMainDialog;

  @Bindable
  protected IContributListClick mView;

  @Bindable
  protected Integer mPosition;

  /**
   * Only the binding component, the root view and the observable field count are passed on to the
   * base class.
   */
  protected ItemPkMainDialogGongxianBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PkDataList bean);

  @Nullable
  public PkDataList getBean() {
    return mBean;
  }

  public abstract void setIsMainDialog(@Nullable Boolean isMainDialog);

  @Nullable
  public Boolean getIsMainDialog() {
    return mIsMainDialog;
  }

  public abstract void setView(@Nullable IContributListClick view);

  @Nullable
  public IContributListClick getView() {
    return mView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component. Per LayoutInflater, with attachToRoot false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemPkMainDialogGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkMainDialogGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkMainDialogGongxianBinding>inflateInternal(inflater, R.layout.item_pk_main_dialog_gongxian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkMainDialogGongxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkMainDialogGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view with no parent layout parameters, using the given component.
    return ViewDataBinding.<ItemPkMainDialogGongxianBinding>inflateInternal(inflater, R.layout.item_pk_main_dialog_gongxian, null, false, component);
  }

  public static ItemPkMainDialogGongxianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkMainDialogGongxianBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on that view coming from
    // item_pk_main_dialog_gongxian.
    return (ItemPkMainDialogGongxianBinding)bind(component, view, R.layout.item_pk_main_dialog_gongxian);
  }
}
