/*
 * An abstract binding for the devote-user layout. It exposes four views (a bang animation view, a
 * circular image, a face image and a level image) and five nullable variables: position, PkHelper,
 * showBangWebp, isBlue and a PkDevoteUser bean. The subclass passes the view references to the
 * constructor, and they stay fixed for the binding's life. The variable setters are abstract, so a
 * subclass decides how storing a value leads to a rebind. The getters here simply return the
 * stored fields. The static inflate and bind methods all target R.layout.layout_devote_user, and
 * the component-less forms supply DataBindingUtil.getDefaultComponent().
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

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.CircularFrescoImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.fusi.R;
import com.live.fusi.entity.net.pk.PkDevoteUser;
import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.pk.PkDevoteBangWebp;

public abstract class LayoutDevoteUserBinding extends ViewDataBinding {
  /**
   * Final view references, set once in the constructor.
   */
  @NonNull
  public final PkDevoteBangWebp bangWebp;

  @NonNull
  public final CircularFrescoImageView circleFrescoImageView;

  @NonNull
  public final YzImageView pkFaceCircle;

  @NonNull
  public final FrescoImageView richLevel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PkHelper mPkHelper;

  @Bindable
  protected Boolean mShowBangWebp;

  @Bindable
  protected Boolean mIsBlue;

  @Bindable
  protected PkDevoteUser mBean;

  /**
   * The subclass passes the views in the order bangWebp, circleFrescoImageView, pkFaceCircle,
   * richLevel. Each has a distinct type, so a swap fails to compile rather than miswiring.
   */
  protected LayoutDevoteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PkDevoteBangWebp bangWebp,
      CircularFrescoImageView circleFrescoImageView,
      YzImageView pkFaceCircle,
      FrescoImageView richLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bangWebp = bangWebp;
    this.circleFrescoImageView = circleFrescoImageView;
    this.pkFaceCircle = pkFaceCircle;
    this.richLevel = richLevel;
  }

  /**
   * Only the subclass implements this setter; getPosition reads back whatever it stored in
   * mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPkHelper(@Nullable PkHelper pkHelper);

  @Nullable
  public PkHelper getPkHelper() {
    return mPkHelper;
  }

  public abstract void setShowBangWebp(@Nullable Boolean showBangWebp);

  @Nullable
  public Boolean getShowBangWebp() {
    return mShowBangWebp;
  }

  public abstract void setIsBlue(@Nullable Boolean isBlue);

  @Nullable
  public Boolean getIsBlue() {
    return mIsBlue;
  }

  /**
   * The bean getter returns the last PkDevoteUser stored, without copying it.
   */
  public abstract void setBean(@Nullable PkDevoteUser bean);

  @Nullable
  public PkDevoteUser getBean() {
    return mBean;
  }

  /**
   * attachToRoot adds the view to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDevoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form that every other inflate overload ends in.
   */
  @Deprecated
  @NonNull
  public static LayoutDevoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevoteUserBinding>inflateInternal(inflater, R.layout.layout_devote_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, as used by the single-argument overload.
   */
  @Deprecated
  @NonNull
  public static LayoutDevoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevoteUserBinding>inflateInternal(inflater, R.layout.layout_devote_user, null, false, component);
  }

  /**
   * Wraps an already inflated layout_devote_user view with the default component.
   */
  public static LayoutDevoteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevoteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_devote_user.
    return (LayoutDevoteUserBinding)bind(component, view, R.layout.layout_devote_user);
  }
}
