/*
 * Exposes the views of the view_live_panel_content layout as public final fields: top, center and
 * bottom content views, a danmaku view, and three gift popup views. The constructor sets each
 * field once from views passed in positionally, and the binding declares no variables. Static
 * inflate overloads go through ViewDataBinding.inflateInternal with the layout id, and bind
 * overloads go through ViewDataBinding.bind, using DataBindingUtil's default component when none
 * is passed.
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

public abstract class ViewLivePanelContentBinding extends ViewDataBinding {
  @NonNull
  public final com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView contentBottom;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.LiveContentCenterView contentCenter;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.LiveContentTopView contentTop;

  @NonNull
  public final com.caldalio.danmaku.widget.DanmakuView danmakuView;

  /**
   * The three popup fields share one type and differ only by their number, so code choosing among
   * them has to pick by field.
   */
  @NonNull
  public final com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView giftPopupView1;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView giftPopupView2;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView giftPopupView3;

  /**
   * The three GiftPopupView parameters share a type, so swapping their order would compile yet
   * assign the wrong views.
   */
  protected ViewLivePanelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView contentBottom,
      com.live.fusi.ui.biz.live.widget.LiveContentCenterView contentCenter,
      com.live.fusi.ui.biz.live.widget.LiveContentTopView contentTop,
      com.caldalio.danmaku.widget.DanmakuView danmakuView,
      com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView giftPopupView1,
      com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView giftPopupView2,
      com.live.fusi.ui.biz.live.widget.gift.giftpopup.GiftPopupView giftPopupView3) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBottom = contentBottom;
    this.contentCenter = contentCenter;
    this.contentTop = contentTop;
    this.danmakuView = danmakuView;
    this.giftPopupView1 = giftPopupView1;
    this.giftPopupView2 = giftPopupView2;
    this.giftPopupView3 = giftPopupView3;
  }

  @NonNull
  public static ViewLivePanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the content view is not
    // added.
    return ViewDataBinding.<ViewLivePanelContentBinding>inflateInternal(inflater, R.layout.view_live_panel_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLivePanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters.
    return ViewDataBinding.<ViewLivePanelContentBinding>inflateInternal(inflater, R.layout.view_live_panel_content, null, false, component);
  }

  public static ViewLivePanelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePanelContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout rather than inflating a new one.
    return (ViewLivePanelContentBinding)bind(component, view, R.layout.view_live_panel_content);
  }
}
