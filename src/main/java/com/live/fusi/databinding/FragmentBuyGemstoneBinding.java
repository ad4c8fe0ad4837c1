/*
 * Exposes the two id-bearing views of the fragment_buy_gemstone layout, a TextView and a
 * LinearLayout, as public final fields. It also offers static factories that inflate the layout or
 * wrap an already inflated root, each resolving the concrete binding through this layout's id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentBuyGemstoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView gemBalance;

  @NonNull
  public final LinearLayout gemPrices;

  /**
   * The subclass's tree lookup supplies both views; they are assigned once here and never replaced
   * for this binding's lifetime.
   */
  protected FragmentBuyGemstoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gemBalance,
      LinearLayout gemPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gemBalance = gemBalance;
    this.gemPrices = gemPrices;
  }

  @NonNull
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the inflated view gets root's layout params when root is given, and is
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyGemstoneBinding>inflateInternal(inflater, R.layout.fragment_buy_gemstone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyGemstoneBinding>inflateInternal(inflater, R.layout.fragment_buy_gemstone, null, false, component);
  }

  public static FragmentBuyGemstoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_buy_gemstone, using DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyGemstoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyGemstoneBinding)bind(component, view, R.layout.fragment_buy_gemstone);
  }
}
