/*
 * Defines the binding type for the first PK mode dialog item layout. It exposes three image views
 * as public fields and holds the isMode, view and bean variables that a subclass binds. The static
 * inflate overloads inflate item_start_pk_dialog_mode1 through ViewDataBinding, and the bind
 * overloads wrap an existing view of that layout. Overloads without a component use
 * DataBindingUtil's default component. Each getter returns the field its setter's subclass
 * implementation stores, and the field is null until it is set.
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

import com.caldalio.image.YzImageView;
import com.live.common.entity.pk.PkModeBean;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ItemStartPkDialogMode1Binding extends ViewDataBinding {
  @NonNull
  public final YzImageView bgPkDialog;

  @NonNull
  public final YzImageView dialogVs;

  @NonNull
  public final YzImageView pkDialogVsQi;

  @Bindable
  protected Boolean mIsMode;

  @Bindable
  protected PkDialogView mView;

  @Bindable
  protected PkModeBean mBean;

  protected ItemStartPkDialogMode1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bgPkDialog, YzImageView dialogVs, YzImageView pkDialogVsQi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPkDialog = bgPkDialog;
    this.dialogVs = dialogVs;
    this.pkDialogVsQi = pkDialogVsQi;
  }

  /**
   * The setters are abstract, so storing the value and scheduling a rebind fall to the subclass.
   */
  public abstract void setIsMode(@Nullable Boolean isMode);

  @Nullable
  public Boolean getIsMode() {
    return mIsMode;
  }

  public abstract void setView(@Nullable PkDialogView view);

  @Nullable
  public PkDialogView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable PkModeBean bean);

  @Nullable
  public PkModeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStartPkDialogMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartPkDialogMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartPkDialogMode1Binding>inflateInternal(inflater, R.layout.item_start_pk_dialog_mode1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartPkDialogMode1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartPkDialogMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemStartPkDialogMode1Binding>inflateInternal(inflater, R.layout.item_start_pk_dialog_mode1, null, false, component);
  }

  public static ItemStartPkDialogMode1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartPkDialogMode1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_start_pk_dialog_mode1 for this cast to hold.
    return (ItemStartPkDialogMode1Binding)bind(component, view, R.layout.item_start_pk_dialog_mode1);
  }
}
