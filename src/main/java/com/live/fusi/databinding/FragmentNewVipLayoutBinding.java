/*
 * Exposes two views of fragment_new_vip_layout by field: vipCardUser as a plain View and vipPager
 * as a ViewPager. The layout has no variables. The static inflate overloads inflate the layout and
 * the bind overloads attach to an existing view, all returning this type. Overloads without a
 * component fill in DataBindingUtil's default. The subclass hands both views to the constructor
 * after mapping them by id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentNewVipLayoutBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers cast it themselves if they need a more specific class.
   */
  @NonNull
  public final View vipCardUser;

  /**
   * Final, so callers set its adapter on this instance rather than replacing the pager.
   */
  @NonNull
  public final ViewPager vipPager;

  /**
   * Stores both views once; they are the views that FragmentNewVipLayoutBindingImpl mapped at
   * indices 1 and 2.
   */
  protected FragmentNewVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vipCardUser,
      ViewPager vipPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipCardUser = vipCardUser;
    this.vipPager = vipPager;
  }

  @NonNull
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_vip_layout. When attachToRoot is false, root only affects layout
    // parameters.
    return ViewDataBinding.<FragmentNewVipLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentNewVipLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_vip_layout, null, false, component);
  }

  public static FragmentNewVipLayoutBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must come from
    // fragment_new_vip_layout.
    return (FragmentNewVipLayoutBinding)bind(component, view, R.layout.fragment_new_vip_layout);
  }
}
