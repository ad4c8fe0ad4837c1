/*
 * Holds references to seven views of view_user_information_card_hide and two bindable variables,
 * an IUserInformationViewController and a RespUserInformationCard. inflate builds a new tree from
 * the layout, and bind wraps a tree already inflated. The overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding. setView and setBean are abstract and left to a subclass, and the getters only
 * return the protected fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespUserInformationCard;
import com.live.fusi.ui.biz.live.IUserInformationViewController;

public abstract class ViewUserInformationCardHideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bgManager;

  @NonNull
  public final View bgReply;

  @NonNull
  public final ImageView hideAvatarBorder;

  @NonNull
  public final TextView tvGag;

  @NonNull
  public final TextView tvKitOut;

  @NonNull
  public final TextView tvNickname;

  /**
   * This variable is typed as the controller interface, whereas the card2 binding types its view
   * variable as UserInformationCardView.
   */
  @Bindable
  protected IUserInformationViewController mView;

  @Bindable
  protected RespUserInformationCard mBean;

  /**
   * Views are stored in parameter order. Type alone cannot tell tvGag, tvKitOut and tvNickname
   * apart, so a subclass must pass them in exactly this order.
   */
  protected ViewUserInformationCardHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg,
      LinearLayout bgManager,
      View bgReply,
      ImageView hideAvatarBorder,
      TextView tvGag,
      TextView tvKitOut,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgManager = bgManager;
    this.bgReply = bgReply;
    this.hideAvatarBorder = hideAvatarBorder;
    this.tvGag = tvGag;
    this.tvKitOut = tvKitOut;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and when the layout is rebound.
   */
  public abstract void setView(@Nullable IUserInformationViewController view);

  /**
   * Returns whatever mView holds, which is null until something assigns it.
   */
  @Nullable
  public IUserInformationViewController getView() {
    return mView;
  }

  public abstract void setBean(@Nullable RespUserInformationCard bean);

  @Nullable
  public RespUserInformationCard getBean() {
    return mBean;
  }

  @NonNull
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is also added to root.
   */
  @Deprecated
  @NonNull
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserInformationCardHideBinding>inflateInternal(inflater, R.layout.view_user_information_card_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is neither attached nor given container layout parameters.
    return ViewDataBinding.<ViewUserInformationCardHideBinding>inflateInternal(inflater, R.layout.view_user_information_card_hide, null, false, component);
  }

  public static ViewUserInformationCardHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserInformationCardHideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_user_information_card_hide.
    return (ViewUserInformationCardHideBinding)bind(component, view, R.layout.view_user_information_card_hide);
  }
}
