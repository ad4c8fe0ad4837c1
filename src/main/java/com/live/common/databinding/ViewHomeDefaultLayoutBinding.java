/*
 * Abstract binding type for view_home_default_layout that exposes nine views from the layout as
 * public final fields. Three of them, homeTips2, homeYou and rootCl, are typed only as View. The
 * implementation finds all nine views and passes them to the constructor in one call, so the
 * fields are fixed for the binding's lifetime. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class ViewHomeDefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View homeTips2;

  @NonNull
  public final View homeYou;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView noticeTips;

  @NonNull
  public final View rootCl;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSearchMore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWillLike;

  /**
   * The nine views follow the order of ViewHomeDefaultLayoutBindingImpl's slots 1 to 9: homeTips2
   * first, tvWillLike last.
   */
  protected ViewHomeDefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeTips2,
      View homeYou,
      ImageView imgBg,
      TextView noticeTips,
      View rootCl,
      TextView tvBtn,
      TextView tvSearchMore,
      TextView tvTips,
      TextView tvWillLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTips2 = homeTips2;
    this.homeYou = homeYou;
    this.imgBg = imgBg;
    this.noticeTips = noticeTips;
    this.rootCl = rootCl;
    this.tvBtn = tvBtn;
    this.tvSearchMore = tvSearchMore;
    this.tvTips = tvTips;
    this.tvWillLike = tvWillLike;
  }

  @NonNull
  public static ViewHomeDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeDefaultLayoutBinding>inflateInternal(inflater, R.layout.view_home_default_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the view no parent layout params.
    return ViewDataBinding.<ViewHomeDefaultLayoutBinding>inflateInternal(inflater, R.layout.view_home_default_layout, null, false, component);
  }

  public static ViewHomeDefaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeDefaultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds for views inflated from
    // view_home_default_layout.
    return (ViewHomeDefaultLayoutBinding)bind(component, view, R.layout.view_home_default_layout);
  }
}
