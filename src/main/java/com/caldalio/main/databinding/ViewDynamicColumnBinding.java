/*
 * Exposes the views of view_dynamic_column (a ConvenientBanner, image and text views, a
 * WebpAnimationView2 and two plain Views) plus two bindable variables: a RespDynamicBean and a
 * Boolean multi flag. Subclasses must implement setBean and setIsMulti. The getters only return
 * what those setters stored in mBean and mIsMulti, so both return null until set. The static
 * inflate overloads build the tree from R.layout.view_dynamic_column via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.caldalio.entity.main.RespDynamicBean;
import com.caldalio.image.widget.WebpAnimationView2;
import com.caldalio.main.R;

public abstract class ViewDynamicColumnBinding extends ViewDataBinding {
  /**
   * Typed with Object pages, so any page data type can be given to the banner through this field.
   */
  @NonNull
  public final ConvenientBanner<Object> bannerDynamic;

  @NonNull
  public final ImageView ivDewLike;

  @NonNull
  public final ImageView levelIcon;

  /**
   * Declared as a plain View, so callers that need a more specific type must cast it.
   */
  @NonNull
  public final View playerView;

  @NonNull
  public final TextView tvDynamicComment;

  @NonNull
  public final TextView tvDynamicLike;

  @NonNull
  public final TextView tvDynamicState;

  @NonNull
  public final View viewClickItem;

  @NonNull
  public final WebpAnimationView2 webpDewShow;

  /**
   * Written by the subclass's setBean and read through getBean.
   */
  @Bindable
  protected RespDynamicBean mBean;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Callers that unbox it must handle
   * null.
   */
  @Bindable
  protected Boolean mIsMulti;

  /**
   * Stores the nine views in argument order. The subclass passes them after locating them in the
   * tree.
   */
  protected ViewDynamicColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner<Object> bannerDynamic,
      ImageView ivDewLike,
      ImageView levelIcon,
      View playerView,
      TextView tvDynamicComment,
      TextView tvDynamicLike,
      TextView tvDynamicState,
      View viewClickItem,
      WebpAnimationView2 webpDewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDynamic = bannerDynamic;
    this.ivDewLike = ivDewLike;
    this.levelIcon = levelIcon;
    this.playerView = playerView;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicLike = tvDynamicLike;
    this.tvDynamicState = tvDynamicState;
    this.viewClickItem = viewClickItem;
    this.webpDewShow = webpDewShow;
  }

  /**
   * Abstract, so each subclass decides how a new bean reaches the views.
   */
  public abstract void setBean(@Nullable RespDynamicBean bean);

  @Nullable
  public RespDynamicBean getBean() {
    return mBean;
  }

  public abstract void setIsMulti(@Nullable Boolean isMulti);

  /**
   * Returns null until setIsMulti has been called with a value.
   */
  @Nullable
  public Boolean getIsMulti() {
    return mIsMulti;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDynamicColumnBinding>inflateInternal(inflater, R.layout.view_dynamic_column, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDynamicColumnBinding>inflateInternal(inflater, R.layout.view_dynamic_column, null, false, component);
  }

  /**
   * The view must be the root of a view_dynamic_column tree.
   */
  public static ViewDynamicColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDynamicColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDynamicColumnBinding)bind(component, view, R.layout.view_dynamic_column);
  }
}
