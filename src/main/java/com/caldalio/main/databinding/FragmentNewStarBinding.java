/*
 * Holds typed references to four views of the fragment_new_star layout. Its static factories
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_new_star, and every bind overload
 * ends in the base class bind with the same layout id. The data binding mapper then picks the
 * concrete subclass for that layout, and that subclass does the view lookup.
 */
package com.caldalio.main.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.live.common.ui.widget_m.HomeBroadcastView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.caldalio.main.R;

public abstract class FragmentNewStarBinding extends ViewDataBinding {
  @NonNull
  public final HomeBroadcastView broadcastView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View wrapBroadcastBg;

  /**
   * The view arguments arrive already cast by the subclass constructor, which reads them from its
   * mapped bindings array; the subclass passes 0 for _localFieldCount.
   */
  protected FragmentNewStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBroadcastView broadcastView,
      MagicIndicator magicIndicator,
      ViewPager viewPager,
      View wrapBroadcastBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastView = broadcastView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.wrapBroadcastBg = wrapBroadcastBg;
  }

  @NonNull
  public static FragmentNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentNewStarBinding>inflateInternal(inflater, R.layout.fragment_new_star, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached with no parent layout
    // params.
    return ViewDataBinding.<FragmentNewStarBinding>inflateInternal(inflater, R.layout.fragment_new_star, null, false, component);
  }

  public static FragmentNewStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base class.
    return (FragmentNewStarBinding)bind(component, view, R.layout.fragment_new_star);
  }
}
