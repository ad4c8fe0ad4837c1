/*
 * Gives typed access to the views of the view_invite_pk_dialog layout: seventeen final view
 * references, from the background and buttons to the countdown circle and several text views. It
 * also holds two bindable variables, a PkInviteDialogView and a PkSomeOneInviteBean, whose setters
 * are left abstract for a subclass and whose getters return the stored fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.caldalio.lib.ui.widget.FireflyView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkCountDownCircle;
import com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView;
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean;

public abstract class ViewInvitePkDialogBinding extends ViewDataBinding {
  @NonNull
  public final FireflyView bg;

  @NonNull
  public final View bottom;

  @NonNull
  public final FireflyButton cancel;

  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final PkCountDownCircle countDownCircle;

  @NonNull
  public final CircularFrescoImageView face;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final YzTextView nickname;

  @NonNull
  public final YzImageView selectQiandao;

  @NonNull
  public final ConstraintLayout selectpk;

  @NonNull
  public final View top;

  @NonNull
  public final ConstraintLayout tvContainer;

  @NonNull
  public final YzTextView tvCountdown;

  @NonNull
  public final YzTextView tvSelct;

  @NonNull
  public final YzTextView tvSub1;

  @NonNull
  public final YzTextView tvSub2;

  @NonNull
  public final YzTextView tvTitle;

  /**
   * Null until setView is called; the getter returns the stored field as it is.
   */
  @Bindable
  protected PkInviteDialogView mView;

  /**
   * Null until setBean is called, and it stays separate from mView, so each can be set in either
   * order.
   */
  @Bindable
  protected PkSomeOneInviteBean mBean;

  /**
   * The views arrive in the same order as the fields. Seven of them share the type YzTextView and
   * two share View, so a subclass that swaps two arguments of the same type still compiles but
   * wires the wrong view.
   */
  protected ViewInvitePkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyView bg, View bottom, FireflyButton cancel, FireflyButton confirm,
      PkCountDownCircle countDownCircle, CircularFrescoImageView face,
      FrameLayout headerContainer, YzTextView nickname, YzImageView selectQiandao,
      ConstraintLayout selectpk, View top, ConstraintLayout tvContainer, YzTextView tvCountdown,
      YzTextView tvSelct, YzTextView tvSub1, YzTextView tvSub2, YzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottom = bottom;
    this.cancel = cancel;
    this.confirm = confirm;
    this.countDownCircle = countDownCircle;
    this.face = face;
    this.headerContainer = headerContainer;
    this.nickname = nickname;
    this.selectQiandao = selectQiandao;
    this.selectpk = selectpk;
    this.top = top;
    this.tvContainer = tvContainer;
    this.tvCountdown = tvCountdown;
    this.tvSelct = tvSelct;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation records the dialog view for the layout's bindings; getView reads the stored
   * field only.
   */
  public abstract void setView(@Nullable PkInviteDialogView view);

  @Nullable
  public PkInviteDialogView getView() {
    return mView;
  }

  /**
   * The implementation records the invite data; getBean reads the stored field only.
   */
  public abstract void setBean(@Nullable PkSomeOneInviteBean bean);

  @Nullable
  public PkSomeOneInviteBean getBean() {
    return mBean;
  }

  @NonNull
  public static ViewInvitePkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; a null parent gives a
    // root without layout params taken from a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInvitePkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this binding class.
    return ViewDataBinding.<ViewInvitePkDialogBinding>inflateInternal(inflater, R.layout.view_invite_pk_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static ViewInvitePkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInvitePkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached for the caller to attach.
    return ViewDataBinding.<ViewInvitePkDialogBinding>inflateInternal(inflater, R.layout.view_invite_pk_dialog, null, false, component);
  }

  public static ViewInvitePkDialogBinding bind(@NonNull View view) {
    // Resolves with the default component and casts the result to this layout's binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewInvitePkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_invite_pk_dialog, because the lookup is keyed by that layout
    // id before the cast.
    return (ViewInvitePkDialogBinding)bind(component, view, R.layout.view_invite_pk_dialog);
  }
}
