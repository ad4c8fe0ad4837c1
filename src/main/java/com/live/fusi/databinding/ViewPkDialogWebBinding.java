/*
 * Exposes typed views of the view_pk_dialog_web layout, among them a title bar and a web view,
 * plus three bindable values: a PkDialogView, a Boolean isYingxin and a title string. The static
 * inflate and bind overloads all end in inflateInternal or bind with R.layout.view_pk_dialog_web,
 * using the default component when none is passed. Values are set through the abstract setters,
 * which ViewPkDialogWebBindingImpl implements, and each getter returns its stored field, which is
 * null until set.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.webview.fragment.YzWebView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewPkDialogWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final YZTitleBar title;

  @NonNull
  public final YzWebView web;

  @NonNull
  public final LinearLayout yingxinTitle;

  @Bindable
  protected PkDialogView mView;

  /**
   * Boxed so that it can be null; the bound expression unboxes null to false.
   */
  @Bindable
  protected Boolean mIsYingxin;

  /**
   * May stay null, in which case the bound text falls back to a string resource.
   */
  @Bindable
  protected String mTitleText;

  /**
   * Receives views that the subclass pulled from its mapped bindings array. The subclass passes 0
   * for the local field count because it observes no LiveData.
   */
  protected ViewPkDialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerContent, YZTitleBar title, YzWebView web,
      LinearLayout yingxinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.title = title;
    this.web = web;
    this.yingxinTitle = yingxinTitle;
  }

  public abstract void setView(@Nullable PkDialogView view);

  @Nullable
  public PkDialogView getView() {
    return mView;
  }

  public abstract void setIsYingxin(@Nullable Boolean isYingxin);

  @Nullable
  public Boolean getIsYingxin() {
    return mIsYingxin;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ViewPkDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogWebBinding>inflateInternal(inflater, R.layout.view_pk_dialog_web, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPkDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached, the same as passing null and false to the
   * four-argument form.
   */
  @NonNull
  @Deprecated
  public static ViewPkDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPkDialogWebBinding>inflateInternal(inflater, R.layout.view_pk_dialog_web, null, false, component);
  }

  public static ViewPkDialogWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkDialogWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPkDialogWebBinding)bind(component, view, R.layout.view_pk_dialog_web);
  }
}
