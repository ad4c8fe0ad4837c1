/*
 * Abstract binding for item_buy_gem_stone2, exposing only the root and no variables. Each inflate
 * overload and each bind overload calls into ViewDataBinding with R.layout.item_buy_gem_stone2.
 * DataBindingUtil.getDefaultComponent() stands in whenever the caller passes no component, so the
 * two families of overloads end up in the same place.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ItemBuyGemStone2Binding extends ViewDataBinding {
  /**
   * Accepts just the shared arguments because the layout contributes no view fields.
   */
  protected ItemBuyGemStone2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBuyGemStone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyGemStone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot reach inflation as given, so attaching happens only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemBuyGemStone2Binding>inflateInternal(inflater, R.layout.item_buy_gem_stone2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyGemStone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyGemStone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the resulting root must be added to a container by
    // the caller.
    return ViewDataBinding.<ItemBuyGemStone2Binding>inflateInternal(inflater, R.layout.item_buy_gem_stone2, null, false, component);
  }

  public static ItemBuyGemStone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyGemStone2Binding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to succeed, view must be the root of an item_buy_gem_stone2 layout.
    return (ItemBuyGemStone2Binding)bind(component, view, R.layout.item_buy_gem_stone2);
  }
}
