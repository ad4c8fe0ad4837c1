/*
 * Binds the view_pk_dialog_item_gongxian layout to two variables: a PkDataList in mBean and an
 * IContributListClick in mView. It exposes five of the layout's views as fields: face, firstKill,
 * nickname, richLevel and richWidget. The inflate overloads create the layout's view tree, and the
 * bind overloads attach to one that exists; both return through ViewDataBinding using the layout
 * id. The setters are abstract, so a subclass decides which views change when bean or view is set.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.RichWidget;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList;
import com.live.fusi.ui.biz.live.widget.newPk.pkCircle.IContributListClick;

public abstract class ViewPkDialogItemGongxianBinding extends ViewDataBinding {
  @NonNull
  public final CircularFrescoImageView face;

  @NonNull
  public final YzImageView firstKill;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final FrescoImageView richLevel;

  @NonNull
  public final RichWidget richWidget;

  /**
   * Value from setBean, returned by getBean. It is null until set, and a binding that reads it
   * must allow for null.
   */
  @Bindable
  protected PkDataList mBean;

  /**
   * Value from setView, returned by getView. It is typed by the IContributListClick interface
   * rather than by a concrete view class.
   */
  @Bindable
  protected IContributListClick mView;

  /**
   * Each view argument is stored unchanged in the public final field of the same name, so the
   * fields never change after construction.
   */
  protected ViewPkDialogItemGongxianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularFrescoImageView face, YzImageView firstKill, TextView nickname,
      FrescoImageView richLevel, RichWidget richWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
    this.firstKill = firstKill;
    this.nickname = nickname;
    this.richLevel = richLevel;
    this.richWidget = richWidget;
  }

  public abstract void setBean(@Nullable PkDataList bean);

  @Nullable
  public PkDataList getBean() {
    return mBean;
  }

  public abstract void setView(@Nullable IContributListClick view);

  @Nullable
  public IContributListClick getView() {
    return mView;
  }

  /**
   * Inflates with the default component, and adds the tree to root only when attachToRoot is true;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewPkDialogItemGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogItemGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogItemGongxianBinding>inflateInternal(inflater, R.layout.view_pk_dialog_item_gongxian, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ViewPkDialogItemGongxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogItemGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogItemGongxianBinding>inflateInternal(inflater, R.layout.view_pk_dialog_item_gongxian, null, false, component);
  }

  /**
   * Uses the default component and resolves the binding from the view's layout.
   */
  public static ViewPkDialogItemGongxianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogItemGongxianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_pk_dialog_item_gongxian.
    return (ViewPkDialogItemGongxianBinding)bind(component, view, R.layout.view_pk_dialog_item_gongxian);
  }
}
