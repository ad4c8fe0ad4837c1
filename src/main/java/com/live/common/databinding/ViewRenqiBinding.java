/*
 * Abstract binding type for view_renqi that exposes four views from the layout as public final
 * fields: two plain Views, a FrameLayout and a TextView. ViewRenqiBindingImpl finds these views
 * and hands them to the constructor, so the fields are fixed for the binding's lifetime. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the view_renqi
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class ViewRenqiBinding extends ViewDataBinding {
  @NonNull
  public final View insideBg;

  @NonNull
  public final View rippleBg;

  @NonNull
  public final FrameLayout rippleContainer;

  @NonNull
  public final TextView tvRenQi;

  /**
   * The four views follow ViewRenqiBindingImpl's slots 1 to 4: insideBg, rippleBg,
   * rippleContainer, tvRenQi.
   */
  protected ViewRenqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View insideBg,
      View rippleBg,
      FrameLayout rippleContainer,
      TextView tvRenQi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insideBg = insideBg;
    this.rippleBg = rippleBg;
    this.rippleContainer = rippleContainer;
    this.tvRenQi = tvRenQi;
  }

  @NonNull
  public static ViewRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRenqiBinding>inflateInternal(inflater, R.layout.view_renqi, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRenqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the inflated view no parent layout params.
    return ViewDataBinding.<ViewRenqiBinding>inflateInternal(inflater, R.layout.view_renqi, null, false, component);
  }

  public static ViewRenqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRenqiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds for views inflated from view_renqi.
    return (ViewRenqiBinding)bind(component, view, R.layout.view_renqi);
  }
}
