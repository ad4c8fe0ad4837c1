/*
 * An abstract binding for the credit-star layout that holds one float and offers the usual ways to
 * inflate or bind it. The static inflate and bind methods all end in the ViewDataBinding helpers
 * with R.layout.layout_credit_star. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCreditStarBinding extends ViewDataBinding {
  /** The user's average credit level, from 0 to 5 stars. */
  protected float mAvgLevel;

  /**
   * Only stores the value. It neither notifies listeners nor asks for a rebind.
   */
  public void setAvgLevel(float avgLevel) {
    mAvgLevel = avgLevel;
  }

  public float getAvgLevel() {
    return mAvgLevel;
  }

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected LayoutCreditStarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters. root may be null.
   */
  @NonNull
  public static LayoutCreditStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the shorter overloads pass the default component here.
   */
  @Deprecated
  @NonNull
  public static LayoutCreditStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditStarBinding>inflateInternal(inflater, R.layout.layout_credit_star, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutCreditStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreditStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the parentless overload above.
    return ViewDataBinding.<LayoutCreditStarBinding>inflateInternal(inflater, R.layout.layout_credit_star, null, false, component);
  }

  /**
   * For a view already inflated from layout_credit_star; the default component is used.
   */
  public static LayoutCreditStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to LayoutCreditStarBinding assumes the view was inflated from this layout.
    return (LayoutCreditStarBinding)bind(component, view, R.layout.layout_credit_star);
  }
}
