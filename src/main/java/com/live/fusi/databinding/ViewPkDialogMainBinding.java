/*
 * Declares the binding for the view_pk_dialog_main layout. It holds eight view references, which
 * the constructor receives from an implementation and stores in public final fields, plus one
 * bindable PkDialogView. The view references are fixed for the life of the binding. Only the
 * PkDialogView can change, through the abstract setView, and getView returns the last value set.
 * The static inflate and bind overloads create the binding either by inflating the layout or by
 * attaching to an existing view. Each overload without a component falls back to DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewPkDialogMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final YzImageView ivQuestion;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final YzImageView setting;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected PkDialogView mView;

  protected ViewPkDialogMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTitle, ImageView bottomBg, ConstraintLayout container,
      ConstraintLayout containerContent, YzImageView ivQuestion, RecyclerView recyclerview,
      YzImageView setting, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTitle = bgTitle;
    this.bottomBg = bottomBg;
    this.container = container;
    this.containerContent = containerContent;
    this.ivQuestion = ivQuestion;
    this.recyclerview = recyclerview;
    this.setting = setting;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setView(@Nullable PkDialogView view);

  public PkDialogView getView() {
    return mView;
  }

  @NonNull
  public static ViewPkDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPkDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id passed here, since inflateInternal returns the binding for
    // that layout.
    return ((ViewPkDialogMainBinding)inflateInternal(inflater, R.layout.view_pk_dialog_main, root, attachToRoot, component));
  }

  @NonNull
  public static ViewPkDialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPkDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewPkDialogMainBinding)inflateInternal(inflater, R.layout.view_pk_dialog_main, null, false, component));
  }

  public static ViewPkDialogMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view already exists, such as a view inflated elsewhere from this same layout.
    return ((ViewPkDialogMainBinding)bind(component, view, R.layout.view_pk_dialog_main));
  }
}
