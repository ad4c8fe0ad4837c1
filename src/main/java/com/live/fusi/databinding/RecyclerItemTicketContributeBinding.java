/*
 * Gives typed access to a ticket-contribution row's layout. It holds seven final view references,
 * three bindable values (a TicketShowRankItem bean, a TimeLimitedLiveShowBuyTicketView and an int
 * position) and static factories. The inflate overloads create the layout
 * recycler_item_ticket_contribute, and bind wraps an already inflated view. Both route through
 * ViewDataBinding with the default component unless one is given. Setters are abstract, while
 * getters only return the protected fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.TimeLevelWidget;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.net.ticketshow.TicketShowRankItem;
import com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveShowBuyTicketView;

public abstract class RecyclerItemTicketContributeBinding extends ViewDataBinding {
  @NonNull
  public final CircularFrescoImageView face;

  @NonNull
  public final TimeLevelWidget level;

  @NonNull
  public final YzTextView nickname;

  @NonNull
  public final YzImageView tag1;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final ImageView tvMvp;

  @NonNull
  public final FrescoImageView vip;

  /**
   * Protected so that subclasses can read it while binding; outside code goes through getBean and
   * setBean.
   */
  @Bindable
  protected TicketShowRankItem mBean;

  @Bindable
  protected TimeLimitedLiveShowBuyTicketView mView;

  /**
   * A primitive int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  protected RecyclerItemTicketContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularFrescoImageView face, TimeLevelWidget level,
      YzTextView nickname, YzImageView tag1, TextView ticketCount, ImageView tvMvp,
      FrescoImageView vip) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
    this.level = level;
    this.nickname = nickname;
    this.tag1 = tag1;
    this.ticketCount = ticketCount;
    this.tvMvp = tvMvp;
    this.vip = vip;
  }

  /**
   * Abstract: a subclass must store the bean and schedule any redraw; getBean just returns the
   * field.
   */
  public abstract void setBean(@Nullable TicketShowRankItem Bean);

  @Nullable
  public TicketShowRankItem getBean() {
    return mBean;
  }

  public abstract void setView(
      @Nullable TimeLimitedLiveShowBuyTicketView View);

  @Nullable
  public TimeLimitedLiveShowBuyTicketView getView() {
    return mView;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the last stored position, or 0 if none was set.
   */
  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static RecyclerItemTicketContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemTicketContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; attachToRoot decides whether the view is added to root or only uses
    // its layout parameters.
    return ViewDataBinding.<RecyclerItemTicketContributeBinding>inflateInternal(inflater, R.layout.recycler_item_ticket_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemTicketContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemTicketContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<RecyclerItemTicketContributeBinding>inflateInternal(inflater, R.layout.recycler_item_ticket_contribute, null, false, component);
  }

  @NonNull
  public static RecyclerItemTicketContributeBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of the ticket-contribution layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemTicketContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (RecyclerItemTicketContributeBinding)bind(component, view, R.layout.recycler_item_ticket_contribute);
  }
}
