/*
 * Abstract binding for the dialog_reward_register layout. It exposes nine views as final public
 * fields assigned once in the constructor, plus a bindable RegisterRewardDialog that a subclass
 * stores through setDialog. Callers get an instance from one of the inflate overloads, which
 * resolve the default binding component and end in inflateInternal with this layout id, or wrap an
 * already inflated view with bind. The views cannot be swapped after construction; only the dialog
 * reference changes.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.widget.YzRecyclerView;
import com.live.fusi.ui.widget.dialog.RegisterRewardDialog;

public abstract class DialogRewardRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awardHalo;

  @NonNull
  public final FrescoImageView awardImg;

  @NonNull
  public final YzImageView bg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final YzImageView imgGift;

  @NonNull
  public final ConstraintLayout loginRewardContainer;

  @NonNull
  public final YzRecyclerView recyclerview;

  @NonNull
  public final YzImageView tvCancel;

  @NonNull
  public final YzTextView tvGift;

  /**
   * Set through the abstract setDialog and read back by getDialog; it is null until a dialog is
   * assigned.
   */
  @Bindable
  protected RegisterRewardDialog mDialog;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. Each view argument
   * is stored in the field of the same name, so a subclass must pass them in this declared order.
   */
  protected DialogRewardRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awardHalo,
      FrescoImageView awardImg,
      YzImageView bg,
      LinearLayout container,
      YzImageView imgGift,
      ConstraintLayout loginRewardContainer,
      YzRecyclerView recyclerview,
      YzImageView tvCancel,
      YzTextView tvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHalo = awardHalo;
    this.awardImg = awardImg;
    this.bg = bg;
    this.container = container;
    this.imgGift = imgGift;
    this.loginRewardContainer = loginRewardContainer;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvGift = tvGift;
  }

  public abstract void setDialog(@Nullable RegisterRewardDialog dialog);

  @Nullable
  public RegisterRewardDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogRewardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardRegisterBinding>inflateInternal(inflater, R.layout.dialog_reward_register, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller adds to a
    // window or container itself.
    return ViewDataBinding.<DialogRewardRegisterBinding>inflateInternal(inflater, R.layout.dialog_reward_register, null, false, component);
  }

  public static DialogRewardRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the dialog_reward_register layout.
    return (DialogRewardRegisterBinding)bind(component, view, R.layout.dialog_reward_register);
  }
}
