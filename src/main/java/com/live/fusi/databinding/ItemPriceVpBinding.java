/*
 * Declares the binding for the item_price_vp page, which holds a single SettingPriceRecyclerView.
 * Two bindable values belong to ChatSettingContract: a presenter and a view. A subclass implements
 * both setters, and the getters here return what those setters stored. Instances come from the
 * static inflate and bind overloads, which all resolve through ViewDataBinding with
 * R.layout.item_price_vp.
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

import com.live.fusi.R;
import com.live.fusi.ui.biz.settings.contract.ChatSettingContract;
import com.live.fusi.ui.biz.settings.view.SettingPriceRecyclerView;

public abstract class ItemPriceVpBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; it is fixed at construction and never null once bound.
   */
  @NonNull
  public final SettingPriceRecyclerView settingPriceRecyclerview;

  /**
   * Null until setPresenter runs, so code that reads getPresenter early must handle null.
   */
  @Bindable
  protected ChatSettingContract.Presenter mPresenter;

  /**
   * Holds the contract's view side, distinct from the Android root view returned by getRoot().
   */
  @Bindable
  protected ChatSettingContract.View mView;

  /**
   * The recycler view argument is taken from the subclass's view lookup and stored as-is.
   */
  protected ItemPriceVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingPriceRecyclerView settingPriceRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingPriceRecyclerview = settingPriceRecyclerview;
  }

  /**
   * The subclass writes mPresenter, and getPresenter returns that same reference.
   */
  public abstract void setPresenter(@Nullable ChatSettingContract.Presenter presenter);

  @Nullable
  public ChatSettingContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass writes mView; the name matches a contract type, not an Android View.
   */
  public abstract void setView(@Nullable ChatSettingContract.View view);

  @Nullable
  public ChatSettingContract.View getView() {
    return mView;
  }

  @NonNull
  public static ItemPriceVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the null-parent overload below are the only places naming the layout for
    // inflation.
    return ViewDataBinding.<ItemPriceVpBinding>inflateInternal(inflater, R.layout.item_price_vp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ItemPriceVpBinding>inflateInternal(inflater, R.layout.item_price_vp, null, false, component);
  }

  public static ItemPriceVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceVpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from item_price_vp.
    return (ItemPriceVpBinding)bind(component, view, R.layout.item_price_vp);
  }
}
