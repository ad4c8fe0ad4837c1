/*
 * Holds references to the views of the view_user_infomation_card2 layout and two bindable
 * variables, a UserInformationCardView and a RespUserInformationCard, that the layout's
 * expressions read. The inflate methods build a new view tree from the layout, and bind wraps a
 * tree that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding and cast the result. A
 * subclass supplies setView and setBean, and the getters only read the protected fields.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespUserInformationCard;
import com.live.fusi.ui.biz.live.widget.UserInformationCardView;

/**
 * The constructor is protected, so code outside the package gets an instance through inflate or
 * bind.
 */
public abstract class ViewUserInfomationCard2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final View extMenu1;

  @NonNull
  public final View extMenu2;

  @NonNull
  public final ImageView followAnimation;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final FireflyButton startToZone;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvGag;

  @NonNull
  public final TextView tvGetMic;

  @NonNull
  public final TextView tvKitOut;

  @NonNull
  public final TextView tvLiveManager;

  /**
   * getView reads this field, which holds null until something assigns it.
   */
  @Bindable
  protected UserInformationCardView mView;

  @Bindable
  protected RespUserInformationCard mBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The other arguments are stored in the order the fields are declared.
   */
  protected ViewUserInfomationCard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View extMenu1,
      View extMenu2,
      ImageView followAnimation,
      ImageView ivAt,
      ImageView ivChat,
      ImageView ivFollow,
      ImageView ivZone,
      FireflyButton startToZone,
      FrameLayout topLayout,
      TextView tvGag,
      TextView tvGetMic,
      TextView tvKitOut,
      TextView tvLiveManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extMenu1 = extMenu1;
    this.extMenu2 = extMenu2;
    this.followAnimation = followAnimation;
    this.ivAt = ivAt;
    this.ivChat = ivChat;
    this.ivFollow = ivFollow;
    this.ivZone = ivZone;
    this.startToZone = startToZone;
    this.topLayout = topLayout;
    this.tvGag = tvGag;
    this.tvGetMic = tvGetMic;
    this.tvKitOut = tvKitOut;
    this.tvLiveManager = tvLiveManager;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and when the layout is rebound.
   */
  public abstract void setView(@Nullable UserInformationCardView view);

  @Nullable
  public UserInformationCardView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable RespUserInformationCard bean);

  @Nullable
  public RespUserInformationCard getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless
   * DataBindingUtil.setDefaultComponent has set one.
   */
  @NonNull
  public static ViewUserInfomationCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the new tree takes layout parameters from root but is not added to
   * it.
   */
  @Deprecated
  @NonNull
  public static ViewUserInfomationCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserInfomationCard2Binding>inflateInternal(inflater, R.layout.view_user_infomation_card2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ViewUserInfomationCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserInfomationCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserInfomationCard2Binding>inflateInternal(inflater, R.layout.view_user_infomation_card2, null, false, component);
  }

  public static ViewUserInfomationCard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so view must come from
   * view_user_infomation_card2.
   */
  @Deprecated
  public static ViewUserInfomationCard2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserInfomationCard2Binding)bind(component, view, R.layout.view_user_infomation_card2);
  }
}
