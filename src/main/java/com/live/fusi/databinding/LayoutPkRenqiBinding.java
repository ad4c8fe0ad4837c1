/*
 * Holds the views of layout_pk_renqi and two bindable variables, a PkRenQiDialog and a title
 * string, plus static factories that either inflate that layout or bind to an already inflated
 * view. A subclass implements the abstract setters by storing into mView and mTitleText, and the
 * getters here read those fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.common.ui.widget.CommonEmptyView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkRenQiDialog;
import com.live.fusi.ui.widget.PkProgress1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutPkRenqiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final LinearLayout pkRenqiTitle;

  @NonNull
  public final PkProgress1 progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final YZTitleBar title;

  @NonNull
  public final YzTextView tvTitle;

  /**
   * The dialog that the layout's expressions use; it is written only through setView.
   */
  @Bindable
  protected PkRenQiDialog mView;

  /**
   * Title text for the layout; it is written only through setTitleText.
   */
  @Bindable
  protected String mTitleText;

  /**
   * Receives views the subclass has already found. _localFieldCount is how many observable
   * variables the base class tracks.
   */
  protected LayoutPkRenqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, CommonEmptyView emptyView, LinearLayout pkRenqiTitle,
      PkProgress1 progress, RecyclerView recyclerview, FrameLayout slideBar,
      SmartRefreshLayout smartRefreshLayout, YZTitleBar title, YzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.emptyView = emptyView;
    this.pkRenqiTitle = pkRenqiTitle;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.slideBar = slideBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable PkRenQiDialog view);

  @Nullable
  public PkRenQiDialog getView() {
    return mView;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static LayoutPkRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_pk_renqi and returns its binding. With attachToRoot true, the new
    // view is added to root; with it false, root only supplies layout params.
    return ViewDataBinding.<LayoutPkRenqiBinding>inflateInternal(inflater, R.layout.layout_pk_renqi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkRenqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the inflated view is not added anywhere and the caller must add
    // it itself.
    return ViewDataBinding.<LayoutPkRenqiBinding>inflateInternal(inflater, R.layout.layout_pk_renqi, null, false, component);
  }

  public static LayoutPkRenqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkRenqiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_pk_renqi. The result is cast to this type.
    return (LayoutPkRenqiBinding)bind(component, view, R.layout.layout_pk_renqi);
  }
}
