/*
 * Declares the binding for the contribution-page layout: it holds the empty view and the
 * contribution RecyclerView as public fields plus a bindable TimeLimitedLiveShowBuyTicketView. Its
 * static inflate and bind methods build the concrete binding for
 * R.layout.view_time_limited_live_buy_ticket_contribution_page through the data binding library.
 * Subclasses implement setView and decide how the held view drives the two widgets.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.common.ui.widget.CommonEmptyView;
import com.live.fusi.R;

public abstract class ViewTimeLimitedLiveBuyTicketContributionPageBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final RecyclerView rvContribution;

  @Bindable
  protected com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView mView;

  /**
   * Only stores the view references found by the subclass; the local field count goes to
   * ViewDataBinding to size its observer slots.
   */
  protected ViewTimeLimitedLiveBuyTicketContributionPageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonEmptyView emptyView, RecyclerView rvContribution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvContribution = rvContribution;
  }

  /**
   * Implemented by the subclass, which stores the value in mView and schedules a rebind; getView
   * returns null until then.
   */
  public abstract void setView(
      @Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView View);

  @Nullable
  public com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView getView() {
    return mView;
  }

  @NonNull
  public static ViewTimeLimitedLiveBuyTicketContributionPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTimeLimitedLiveBuyTicketContributionPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with it true the inflated
    // views are also added to root.
    return ((ViewTimeLimitedLiveBuyTicketContributionPageBinding)ViewDataBinding.<ViewTimeLimitedLiveBuyTicketContributionPageBinding>inflateInternal(inflater, R.layout.view_time_limited_live_buy_ticket_contribution_page, root, attachToRoot, component)
    );
  }

  @NonNull
  public static ViewTimeLimitedLiveBuyTicketContributionPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTimeLimitedLiveBuyTicketContributionPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated layout comes back detached and the caller must attach
    // it.
    return ((ViewTimeLimitedLiveBuyTicketContributionPageBinding)ViewDataBinding.<ViewTimeLimitedLiveBuyTicketContributionPageBinding>inflateInternal(inflater, R.layout.view_time_limited_live_buy_ticket_contribution_page, null, false, component)
    );
  }

  @NonNull
  public static ViewTimeLimitedLiveBuyTicketContributionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTimeLimitedLiveBuyTicketContributionPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated hierarchy instead of inflating a new one; the layout id selects
    // which concrete binding is built for view.
    return (ViewTimeLimitedLiveBuyTicketContributionPageBinding)bind(component, view, R.layout.view_time_limited_live_buy_ticket_contribution_page);
  }
}
