/*
 * Typed handle over the item_zone_fensi_layout layout. It exposes circleTvUserGrade, friendHead,
 * friendName and sexAndAgeView, and carries three bindable variables: a UserEntity, an Integer
 * position and a FenSiContract.Presenter. Setters are abstract and left to a subclass, and getters
 * return the stored value, possibly null. The inflate and bind overloads all route to
 * ViewDataBinding with this layout id.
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

import com.caldalio.entity.common.UserEntity;
import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.SexAgeView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.zone.contract.FenSiContract;
import com.live.fusi.ui.widget.CircleTextView;

public abstract class ItemZoneFensiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleTextView circleTvUserGrade;

  @NonNull
  public final YzImageView friendHead;

  @NonNull
  public final YzTextView friendName;

  @NonNull
  public final SexAgeView sexAndAgeView;

  @Bindable
  protected UserEntity mUser;

  /**
   * A boxed Integer, so getPosition may return null; unboxing it into an int would throw
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Held alongside user and position and set only through setPresenter.
   */
  @Bindable
  protected FenSiContract.Presenter mPresenter;

  /**
   * Receives the four views in the order circleTvUserGrade, friendHead, friendName, sexAndAgeView;
   * a subclass must pass them in that order.
   */
  protected ItemZoneFensiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleTextView circleTvUserGrade,
      YzImageView friendHead,
      YzTextView friendName,
      SexAgeView sexAndAgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvUserGrade = circleTvUserGrade;
    this.friendHead = friendHead;
    this.friendName = friendName;
    this.sexAndAgeView = sexAndAgeView;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable FenSiContract.Presenter presenter);

  @Nullable
  public FenSiContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Root supplies layout parameters, and with attachToRoot true the inflated layout is added to
   * it.
   */
  @NonNull
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneFensiLayoutBinding>inflateInternal(inflater, R.layout.item_zone_fensi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's root gets no parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZoneFensiLayoutBinding>inflateInternal(inflater, R.layout.item_zone_fensi_layout, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from item_zone_fensi_layout.
   */
  public static ItemZoneFensiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneFensiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZoneFensiLayoutBinding)bind(component, view, R.layout.item_zone_fensi_layout);
  }
}
