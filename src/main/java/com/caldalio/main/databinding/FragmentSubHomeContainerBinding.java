/*
 * Holds typed references to the views of fragment_sub_home_container. One of them,
 * homeTabContainer, is itself a binding for an included layout rather than a view. The static
 * factories either inflate that layout or bind to a view already inflated from it. All of them
 * pass R.layout.fragment_sub_home_container to the base class, and the mapper's subclass for that
 * layout builds the nested binding along with the plain views.
 */
package com.caldalio.main.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.caldalio.main.databinding.LayoutHomeTopTabBinding;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.common.ui.widget_m.HomeBroadcastView;

import com.caldalio.main.R;

public abstract class FragmentSubHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final HomeBroadcastView homeBroadcast;

  @NonNull
  public final View homeBroadcastBg;

  /**
   * A child binding, not a view. Its root sits inside this layout's tree, and the subclass links
   * it so that rebinds of this binding reach it.
   */
  @NonNull
  public final LayoutHomeTopTabBinding homeTabContainer;

  @NonNull
  public final View topBg;

  @NonNull
  public final RtlViewPager viewPager;

  @NonNull
  public final View wrapBroadcastBg;

  /**
   * The subclass fills these in array order, with the included binding at slot 4, between
   * homeBroadcastBg at slot 3 and topBg at slot 5.
   */
  protected FragmentSubHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgTitle,
      HomeBroadcastView homeBroadcast,
      View homeBroadcastBg,
      LayoutHomeTopTabBinding homeTabContainer,
      View topBg,
      RtlViewPager viewPager,
      View wrapBroadcastBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTitle = bgTitle;
    this.homeBroadcast = homeBroadcast;
    this.homeBroadcastBg = homeBroadcastBg;
    this.homeTabContainer = homeTabContainer;
    this.topBg = topBg;
    this.viewPager = viewPager;
    this.wrapBroadcastBg = wrapBroadcastBg;
  }

  @NonNull
  public static FragmentSubHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated tree is
    // added to it.
    return ViewDataBinding.<FragmentSubHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_sub_home_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentSubHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_sub_home_container, null, false, component);
  }

  public static FragmentSubHomeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubHomeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type for callers.
    return (FragmentSubHomeContainerBinding)bind(component, view, R.layout.fragment_sub_home_container);
  }
}
