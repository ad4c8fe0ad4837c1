/*
 * Declares the binding for the buy-ticket layout: it exposes the layout's button, page indicator,
 * view pager, ticket rows and their count and price text views as public final fields. It also
 * holds two bindable variables, the live-show info and the buy-ticket view. Subclasses implement
 * both setters and the binding logic. The static inflate and bind methods create the concrete
 * instance for R.layout.view_time_limited_live_show_buy_ticket through DataBindingUtil, using the
 * default component when none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Callers read widgets straight from these fields; each is set once in the constructor and never
 * reassigned.
 */
public abstract class ViewTimeLimitedLiveShowBuyTicketBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton btnEnter;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layoutBemvp;

  @NonNull
  public final LinearLayout layoutTicket1;

  @NonNull
  public final LinearLayout layoutZhanshishili;

  @NonNull
  public final LinearLayout layoutZhijiekaishi;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMvpTicketCount;

  @NonNull
  public final TextView tvMyTicketCount;

  @NonNull
  public final TextView tvPriceBemvp;

  @NonNull
  public final TextView tvPriceZhanshishili;

  @NonNull
  public final TextView tvPriceZhijiekaishi;

  @NonNull
  public final TextView tvTicket1Count;

  @NonNull
  public final TextView tvTicket1Price;

  @NonNull
  public final TextView tvTicketBemvp;

  @NonNull
  public final TextView tvTicketProgress;

  @NonNull
  public final TextView tvTicketZhanshishili;

  @NonNull
  public final TextView tvTicketZhijiekaishi;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo mBuyLimitedInfo;

  /**
   * Returned by getView; null until setView is called.
   */
  @Bindable
  protected com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView mView;

  protected ViewTimeLimitedLiveShowBuyTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FireflyButton btnEnter, MagicIndicator indicator,
      LinearLayout layoutBemvp, LinearLayout layoutTicket1, LinearLayout layoutZhanshishili,
      LinearLayout layoutZhijiekaishi, View topLine, TextView tvCountdown, TextView tvMvpTicketCount,
      TextView tvMyTicketCount, TextView tvPriceBemvp, TextView tvPriceZhanshishili,
      TextView tvPriceZhijiekaishi, TextView tvTicket1Count, TextView tvTicket1Price,
      TextView tvTicketBemvp, TextView tvTicketProgress, TextView tvTicketZhanshishili,
      TextView tvTicketZhijiekaishi, ViewPager vpContent) {
    // The superclass receives only the component, root and observer count; every view reference is
    // stored here in the order the subclass passes them, so the argument order must match the
    // parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.indicator = indicator;
    this.layoutBemvp = layoutBemvp;
    this.layoutTicket1 = layoutTicket1;
    this.layoutZhanshishili = layoutZhanshishili;
    this.layoutZhijiekaishi = layoutZhijiekaishi;
    this.topLine = topLine;
    this.tvCountdown = tvCountdown;
    this.tvMvpTicketCount = tvMvpTicketCount;
    this.tvMyTicketCount = tvMyTicketCount;
    this.tvPriceBemvp = tvPriceBemvp;
    this.tvPriceZhanshishili = tvPriceZhanshishili;
    this.tvPriceZhijiekaishi = tvPriceZhijiekaishi;
    this.tvTicket1Count = tvTicket1Count;
    this.tvTicket1Price = tvTicket1Price;
    this.tvTicketBemvp = tvTicketBemvp;
    this.tvTicketProgress = tvTicketProgress;
    this.tvTicketZhanshishili = tvTicketZhanshishili;
    this.tvTicketZhijiekaishi = tvTicketZhijiekaishi;
    this.vpContent = vpContent;
  }

  /**
   * The subclass stores the value in mBuyLimitedInfo and schedules a rebind; the getter does no
   * refresh of its own.
   */
  public abstract void setBuyLimitedInfo(
      @Nullable com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo BuyLimitedInfo);

  @Nullable
  public com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo getBuyLimitedInfo() {
    return mBuyLimitedInfo;
  }

  public abstract void setView(
      @Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView View);

  @Nullable
  public com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView getView() {
    return mView;
  }

  /**
   * Overloads without a component use DataBindingUtil's default one.
   */
  @NonNull
  public static ViewTimeLimitedLiveShowBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTimeLimitedLiveShowBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated views are added to it only when
    // attachToRoot is true.
    return ((ViewTimeLimitedLiveShowBuyTicketBinding)ViewDataBinding.<ViewTimeLimitedLiveShowBuyTicketBinding>inflateInternal(inflater, R.layout.view_time_limited_live_show_buy_ticket, root, attachToRoot, component)
    );
  }

  @NonNull
  public static ViewTimeLimitedLiveShowBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTimeLimitedLiveShowBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the result.
    return ((ViewTimeLimitedLiveShowBuyTicketBinding)ViewDataBinding.<ViewTimeLimitedLiveShowBuyTicketBinding>inflateInternal(inflater, R.layout.view_time_limited_live_show_buy_ticket, null, false, component)
    );
  }

  @NonNull
  public static ViewTimeLimitedLiveShowBuyTicketBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTimeLimitedLiveShowBuyTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to build for view.
    return (ViewTimeLimitedLiveShowBuyTicketBinding)bind(component, view, R.layout.view_time_limited_live_show_buy_ticket);
  }
}
