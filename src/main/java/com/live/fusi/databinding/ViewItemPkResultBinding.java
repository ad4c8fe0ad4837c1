/*
 * Declares the binding type for view_item_pk_result: it exposes the halo and icon views, holds the
 * PKReward variable and offers factory methods. Each inflate or bind overload without a component
 * delegates to the one taking DataBindingUtil's default component. The inflate overloads then call
 * inflateInternal with the layout id, and bind casts the result of the base bind for an already
 * inflated view. setBean is left to the concrete binding, which schedules the refresh.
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
import com.caldalio.image.widget.FrescoImageView;
import com.live.fusi.R;
import com.live.fusi.entity.im.pk.PKReward;

public abstract class ViewItemPkResultBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView halo;

  @NonNull
  public final FrescoImageView icon;

  /**
   * Holds the last bean given to setBean. getBean returns it unchanged, and it may be null.
   */
  @Bindable
  protected PKReward mBean;

  protected ViewItemPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView halo, FrescoImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halo = halo;
    this.icon = icon;
  }

  public abstract void setBean(@Nullable PKReward bean);

  @Nullable
  public PKReward getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ViewItemPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPkResultBinding>inflateInternal(inflater, R.layout.view_item_pk_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ViewItemPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemPkResultBinding>inflateInternal(inflater, R.layout.view_item_pk_result, null, false, component);
  }

  /**
   * Expects a view inflated from view_item_pk_result.
   */
  public static ViewItemPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPkResultBinding)bind(component, view, R.layout.view_item_pk_result);
  }
}
