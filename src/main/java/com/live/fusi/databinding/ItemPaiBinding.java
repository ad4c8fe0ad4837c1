/*
 * Declares the binding for the item_pai reply row. It holds two bindable values: a ReplyPat as the
 * row's data and a PatView as the handler that receives taps. The concrete subclass implements
 * both setters, and this type exposes no views and no getters. Instances come from the static
 * inflate and bind overloads, all keyed by R.layout.item_pai.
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
import com.live.fusi.entity.im.room.ReplyPat;
import com.live.fusi.ui.biz.live.widget.live.PatView;

public abstract class ItemPaiBinding extends ViewDataBinding {
  /**
   * Row model whose icon, name, price and selected state feed the row's views.
   */
  @Bindable
  protected ReplyPat mData;

  /**
   * Receives the row's click; kept separate from mData so the row can be bound before its handler
   * exists.
   */
  @Bindable
  protected PatView mView;

  protected ItemPaiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass decides which changes mark the row dirty.
   */
  public abstract void setData(@Nullable ReplyPat data);

  public abstract void setView(@Nullable PatView view);

  @NonNull
  public static ItemPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths for this row end here or in the null-parent overload below.
    return ViewDataBinding.<ItemPaiBinding>inflateInternal(inflater, R.layout.item_pai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row gets no parent layout params.
    return ViewDataBinding.<ItemPaiBinding>inflateInternal(inflater, R.layout.item_pai, null, false, component);
  }

  public static ItemPaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_pai.
    return (ItemPaiBinding)bind(component, view, R.layout.item_pai);
  }
}
