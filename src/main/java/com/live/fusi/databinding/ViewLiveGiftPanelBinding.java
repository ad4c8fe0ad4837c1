/*
 * Exposes the views of the view_live_gift_panel layout as public final fields and offers static
 * ways to create the binding. The constructor sets each field once from the views its subclass
 * passes in. No variable is declared, so callers work with the views directly. Inflate overloads
 * go through ViewDataBinding.inflateInternal with the layout id, and bind overloads go through
 * ViewDataBinding.bind. The forms without a component argument use DataBindingUtil's default.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewLiveGiftPanelBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bagDot;

  @NonNull
  public final com.caldalio.webview.fragment.YzWebView giftBanner;

  @NonNull
  public final com.caldalio.gift.dialog.widget.LiveGiftPanelView giftPanel;

  /**
   * Also a plain View, distinct from the binding's root, which ViewDataBinding keeps separately.
   */
  @NonNull
  public final View giftPanelRoot;

  @NonNull
  public final com.caldalio.gift.dialog.widget.GiftPanelTopView2 giftPanelTop2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This binding sets no adapter or layout manager on it; that is up to the code using the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerViewHolder;

  @NonNull
  public final TextView tvBagGift;

  /**
   * The view parameters follow the field order, and the subclass fills them from fixed slots of
   * its bindings array, so reordering them must be matched there.
   */
  protected ViewLiveGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bagDot,
      com.caldalio.webview.fragment.YzWebView giftBanner,
      com.caldalio.gift.dialog.widget.LiveGiftPanelView giftPanel,
      View giftPanelRoot,
      com.caldalio.gift.dialog.widget.GiftPanelTopView2 giftPanelTop2,
      ImageView ivBack,
      MagicIndicator magicIndicator,
      RecyclerView recyclerViewHolder,
      TextView tvBagGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagDot = bagDot;
    this.giftBanner = giftBanner;
    this.giftPanel = giftPanel;
    this.giftPanelRoot = giftPanelRoot;
    this.giftPanelTop2 = giftPanelTop2;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.recyclerViewHolder = recyclerViewHolder;
    this.tvBagGift = tvBagGift;
  }

  @NonNull
  public static ViewLiveGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to root.
    return ViewDataBinding.<ViewLiveGiftPanelBinding>inflateInternal(inflater, R.layout.view_live_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ViewLiveGiftPanelBinding>inflateInternal(inflater, R.layout.view_live_gift_panel, null, false, component);
  }

  public static ViewLiveGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout rather than inflating a new one.
    return (ViewLiveGiftPanelBinding)bind(component, view, R.layout.view_live_gift_panel);
  }
}
