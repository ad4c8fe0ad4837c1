/*
 * Declares the binding for the item_pei_ban layout. It exposes tvCount, holds an IRank bean and a
 * BaseRankProxy as bindable variables, and offers static inflate and bind factories. Concrete
 * subclasses supply the setters, which store a variable and schedule a rebind; the getters here
 * just return the stored field.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.main.IRank;
import com.caldalio.proxy.BaseRankProxy;
import com.caldalio.rank.R;
import com.live.common.ui.widget.YzTextView;

public abstract class ItemPeiBanBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView tvCount;

  @Bindable
  protected IRank mBean;

  @Bindable
  protected BaseRankProxy mView;

  /**
   * _localFieldCount is how many observables the subclass tracks; tvCount arrives already located
   * by the subclass.
   */
  protected ItemPeiBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  public abstract void setBean(@Nullable IRank bean);

  public IRank getBean() {
    return mBean;
  }

  public abstract void setView(@Nullable BaseRankProxy view);

  public BaseRankProxy getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent; the object returned is the layout's concrete binding
   * subclass.
   */
  @NonNull
  public static ItemPeiBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeiBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_pei_ban and binds it. With attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemPeiBanBinding>inflateInternal(inflater, R.layout.item_pei_ban, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeiBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeiBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent.
    return ViewDataBinding.<ItemPeiBanBinding>inflateInternal(inflater, R.layout.item_pei_ban, null, false, component);
  }

  @NonNull
  public static ItemPeiBanBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_pei_ban.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeiBanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPeiBanBinding)bind(component, view, R.layout.item_pei_ban);
  }
}
