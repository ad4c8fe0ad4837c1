/*
 * Exposes the views of layout_home_top_tab (a LinearLayout container, a TextView and a
 * MagicIndicator) and declares no bindable variables. The static inflate overloads build the tree
 * from R.layout.layout_home_top_tab via ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that is already inflated. The overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the constructor.
 */
package com.caldalio.main.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.caldalio.main.R;

public abstract class LayoutHomeTopTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView homeFollowSelect;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Receives views the subclass has already found in the tree and only stores them, so the
   * arguments must arrive in the order container, homeFollowSelect, magicIndicator.
   */
  protected LayoutHomeTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView homeFollowSelect,
      MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.homeFollowSelect = homeFollowSelect;
    this.magicIndicator = magicIndicator;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTopTabBinding>inflateInternal(inflater, R.layout.layout_home_top_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied until the
   * caller adds the view.
   */
  @NonNull
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTopTabBinding>inflateInternal(inflater, R.layout.layout_home_top_tab, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_home_top_tab.
   */
  public static LayoutHomeTopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTopTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeTopTabBinding)bind(component, view, R.layout.layout_home_top_tab);
  }
}
