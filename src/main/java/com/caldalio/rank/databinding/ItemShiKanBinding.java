/*
 * Abstract binding for the item_shi_kan layout. It declares two bindable variables: bean, an
 * IRank, and view, a raw BaseRankProxy. Getters are here and the setters are left to the concrete
 * class. The static inflate and bind methods load the layout or attach to one, use
 * DataBindingUtil's default component when none is given, and inflate detached when no parent is
 * passed.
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

public abstract class ItemShiKanBinding extends ViewDataBinding {
  /**
   * Changed only through setBean, which also flags the change and requests a rebind; getBean
   * returns the last value set, possibly null.
   */
  @Bindable
  protected IRank mBean;

  /**
   * Declared with the raw BaseRankProxy type, so getView returns it without type arguments.
   */
  @Bindable
  protected BaseRankProxy mView;

  protected ItemShiKanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable IRank bean);

  public IRank getBean() {
    return mBean;
  }

  public abstract void setView(@Nullable BaseRankProxy view);

  public BaseRankProxy getView() {
    return mView;
  }

  @NonNull
  public static ItemShiKanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiKanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShiKanBinding>inflateInternal(inflater, R.layout.item_shi_kan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiKanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiKanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShiKanBinding>inflateInternal(inflater, R.layout.item_shi_kan, null, false, component);
  }

  public static ItemShiKanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiKanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_shi_kan layout for the cast to hold.
    return (ItemShiKanBinding)bind(component, view, R.layout.item_shi_kan);
  }
}
