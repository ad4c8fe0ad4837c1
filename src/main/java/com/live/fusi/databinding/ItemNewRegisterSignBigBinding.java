/*
 * Declares the binding for the item_new_register_sign_big layout. It keeps typed references to
 * nine views: three YzImageView backgrounds, three FrescoImageView images and three YzTextView
 * labels. It also holds one bindable DayRegsisterList bean, which a subclass's setBean writes and
 * getBean reads back. Instances come from the static inflate and bind overloads, which all resolve
 * through ViewDataBinding with this layout's id.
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
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.DayRegsisterList;

public abstract class ItemNewRegisterSignBigBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final YzTextView btFirstSend;

  @NonNull
  public final YzImageView btShouchongjiazengBg;

  @NonNull
  public final FrescoImageView icImg1;

  @NonNull
  public final FrescoImageView icImg2;

  @NonNull
  public final FrescoImageView ivZuojia;

  @NonNull
  public final YzImageView signZuojiaBg;

  @NonNull
  public final YzTextView tvDay;

  @NonNull
  public final YzTextView tvName1;

  /**
   * Row model for the big sign-in cell; it stays null until setBean is called, so getBean can
   * return null.
   */
  @Bindable
  protected DayRegsisterList mBean;

  /**
   * Each view argument is assigned to the field of the same name. Several share a type, so passing
   * two YzImageView or FrescoImageView arguments in swapped order would still compile but wire the
   * wrong view.
   */
  protected ItemNewRegisterSignBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg,
      YzTextView btFirstSend,
      YzImageView btShouchongjiazengBg,
      FrescoImageView icImg1,
      FrescoImageView icImg2,
      FrescoImageView ivZuojia,
      YzImageView signZuojiaBg,
      YzTextView tvDay,
      YzTextView tvName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btFirstSend = btFirstSend;
    this.btShouchongjiazengBg = btShouchongjiazengBg;
    this.icImg1 = icImg1;
    this.icImg2 = icImg2;
    this.ivZuojia = ivZuojia;
    this.signZuojiaBg = signZuojiaBg;
    this.tvDay = tvDay;
    this.tvName1 = tvName1;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the bean feeds into a rebind.
   */
  public abstract void setBean(@Nullable DayRegsisterList bean);

  @Nullable
  public DayRegsisterList getBean() {
    return mBean;
  }

  /**
   * Default-component entry point, typically used by list adapters that pass the parent with
   * attachToRoot false.
   */
  @NonNull
  public static ItemNewRegisterSignBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewRegisterSignBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so changing the layout id only needs to happen in this call and
    // its null-parent twin below.
    return ViewDataBinding.<ItemNewRegisterSignBigBinding>inflateInternal(inflater, R.layout.item_new_register_sign_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRegisterSignBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewRegisterSignBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view gets no parent layout params.
    return ViewDataBinding.<ItemNewRegisterSignBigBinding>inflateInternal(inflater, R.layout.item_new_register_sign_big, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the cast in the overload below assumes it came from
   * item_new_register_sign_big.
   */
  public static ItemNewRegisterSignBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRegisterSignBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewRegisterSignBigBinding)bind(component, view, R.layout.item_new_register_sign_big);
  }
}
