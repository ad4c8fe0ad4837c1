/*
 * Declares the data binding for item_setting_price: a locked image and a priceText TextView, plus
 * two bindable variables, a SettingPriceRecyclerView as view and a BasePriceliseBean as bean. The
 * static overloads inflate that layout or bind an existing view. All of them go through
 * ViewDataBinding with the item_setting_price id, using the default component where none is
 * passed. The variables are set through abstract setters implemented by the concrete subclass, and
 * the getters return the protected fields unchanged.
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
import com.live.fusi.R;
import com.live.fusi.entity.net.RespPrivateLivePricesEntity;
import com.live.fusi.ui.biz.settings.view.SettingPriceRecyclerView;

public abstract class ItemSettingPriceBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView locked;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected SettingPriceRecyclerView mView;

  @Bindable
  protected RespPrivateLivePricesEntity.BasePriceliseBean mBean;

  /**
   * Both views are annotated non-null and are final, so they stay fixed for the binding's lifetime
   * once assigned here.
   */
  protected ItemSettingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView locked,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locked = locked;
    this.priceText = priceText;
  }

  public abstract void setView(@Nullable SettingPriceRecyclerView view);

  /**
   * Returns the recycler view given to setView, not the inflated root, which getRoot() returns.
   */
  @Nullable
  public SettingPriceRecyclerView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable RespPrivateLivePricesEntity.BasePriceliseBean bean);

  /**
   * Null until setBean has supplied a price entry.
   */
  @Nullable
  public RespPrivateLivePricesEntity.BasePriceliseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return ViewDataBinding.<ItemSettingPriceBinding>inflateInternal(inflater, R.layout.item_setting_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingPriceBinding>inflateInternal(inflater, R.layout.item_setting_price, null, false, component);
  }

  public static ItemSettingPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingPriceBinding)bind(component, view, R.layout.item_setting_price);
  }
}
