/*
 * Declares the typed binding for the item_pk_dialog_gongxian_recyclerview layout. It exposes four
 * views as public fields and holds four bindable variables: a PkDataList row, a main-dialog flag,
 * a click handler and a row position. Callers get an instance from an inflate or bind method and
 * then push values through the abstract setters. The concrete subclass records which values
 * changed and refreshes the views on the next binding pass, while the getters here only return the
 * stored fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList;
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick;

/**
 * Abstract so that the layout-specific subclass can supply the dirty-bit bookkeeping behind each
 * setter.
 */
public abstract class ItemPkDialogGongxianRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivQi;

  @NonNull
  public final ConstraintLayout pkNameContainer;

  @NonNull
  public final YzImageView pkRise;

  @NonNull
  public final YzTextView tvQi;

  /**
   * In the shown code only the subclass setters assign these fields, because those setters must
   * also mark the change and request a rebind.
   */
  @Bindable
  protected PkDataList mBean;

  @Bindable
  protected Boolean mIsMainDialog;

  @Bindable
  protected IContributListClick mView;

  @Bindable
  protected Integer mPosition;

  /**
   * The subclass supplies the four view references after looking them up in the inflated tree.
   * _localFieldCount goes to the base class, which sizes its observable-field tracking from it.
   */
  protected ItemPkDialogGongxianRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrescoImageView ivQi, ConstraintLayout pkNameContainer,
      YzImageView pkRise, YzTextView tvQi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQi = ivQi;
    this.pkNameContainer = pkNameContainer;
    this.pkRise = pkRise;
    this.tvQi = tvQi;
  }

  /**
   * Abstract so the subclass can flag the bean as changed. getBean only returns the stored field
   * and triggers no work.
   */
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
   * Uses the default binding component. With attachToRoot false, LayoutInflater uses the root only
   * for layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static ItemPkDialogGongxianRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkDialogGongxianRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<ItemPkDialogGongxianRecyclerviewBinding>inflateInternal(inflater, R.layout.item_pk_dialog_gongxian_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkDialogGongxianRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkDialogGongxianRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemPkDialogGongxianRecyclerviewBinding>inflateInternal(inflater, R.layout.item_pk_dialog_gongxian_recyclerview, null, false, component);
  }

  public static ItemPkDialogGongxianRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkDialogGongxianRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on that view coming from
    // item_pk_dialog_gongxian_recyclerview.
    return (ItemPkDialogGongxianRecyclerviewBinding)bind(component, view, R.layout.item_pk_dialog_gongxian_recyclerview);
  }
}
