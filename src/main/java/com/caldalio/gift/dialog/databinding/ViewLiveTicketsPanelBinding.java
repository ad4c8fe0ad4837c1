/*
 * Gives typed access to the four views of view_live_tickets_panel as final fields, set once by the
 * constructor that the concrete binding calls. Every static inflate and bind method passes the
 * layout id to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * one, and the overloads taking a component are deprecated.
 */
package com.caldalio.gift.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gift.dialog.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewLiveTicketsPanelBinding extends ViewDataBinding {
  @NonNull
  public final View cancelTickets;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View ticketPanelRoot;

  /**
   * The panel's own view class. ticketPanelRoot and cancelTickets are typed only as View.
   */
  @NonNull
  public final com.caldalio.gift.dialog.widget.TicketsPanelView ticketsPanel;

  protected ViewLiveTicketsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelTickets,
      MagicIndicator magicIndicator,
      View ticketPanelRoot,
      com.caldalio.gift.dialog.widget.TicketsPanelView ticketsPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTickets = cancelTickets;
    this.magicIndicator = magicIndicator;
    this.ticketPanelRoot = ticketPanelRoot;
    this.ticketsPanel = ticketsPanel;
  }

  @NonNull
  public static ViewLiveTicketsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveTicketsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ViewLiveTicketsPanelBinding>inflateInternal(inflater, R.layout.view_live_tickets_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveTicketsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveTicketsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent.
    return ViewDataBinding.<ViewLiveTicketsPanelBinding>inflateInternal(inflater, R.layout.view_live_tickets_panel, null, false, component);
  }

  /**
   * The view's root tag must be "layout/view_live_tickets_panel_0", or the module's mapper throws.
   */
  public static ViewLiveTicketsPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveTicketsPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a ViewLiveTicketsPanelBindingImpl for this layout
    // id.
    return (ViewLiveTicketsPanelBinding)bind(component, view, R.layout.view_live_tickets_panel);
  }
}
