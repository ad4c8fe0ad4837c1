/*
 * Declares the binding for the item_piao_gongxian layout. It exposes the ticket icon, the ticket
 * text and the user container, holds an IRank bean and a BaseRankProxy as bindable variables, and
 * offers static inflate and bind factories. Concrete subclasses supply the setters, which store a
 * variable and schedule a rebind.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.main.IRank;
import com.caldalio.image.YzImageView;
import com.caldalio.proxy.BaseRankProxy;
import com.caldalio.rank.R;
import com.live.common.ui.widget.YzTextView;

public abstract class ItemPiaoGongxianBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView icTicket;

  @NonNull
  public final YzTextView tvTicket;

  /**
   * The container that hosts the included item_base_rank layout.
   */
  @NonNull
  public final ConstraintLayout userContainer;

  @Bindable
  protected IRank mBean;

  @Bindable
  protected BaseRankProxy mView;

  /**
   * The three views arrive already located by the subclass; _localFieldCount is how many
   * observables it tracks.
   */
  protected ItemPiaoGongxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView icTicket, YzTextView tvTicket, ConstraintLayout userContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTicket = icTicket;
    this.tvTicket = tvTicket;
    this.userContainer = userContainer;
  }

  public abstract void setBean(@Nullable IRank bean);

  public IRank getBean() {
    return mBean;
  }

  public abstract void setView(@Nullable BaseRankProxy view);

  public BaseRankProxy getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent; the object returned is the layout's concrete binding
   * subclass.
   */
  @NonNull
  public static ItemPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_piao_gongxian and binds it. With attachToRoot false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ItemPiaoGongxianBinding>inflateInternal(inflater, R.layout.item_piao_gongxian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPiaoGongxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent.
    return ViewDataBinding.<ItemPiaoGongxianBinding>inflateInternal(inflater, R.layout.item_piao_gongxian, null, false, component);
  }

  @NonNull
  public static ItemPiaoGongxianBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_piao_gongxian.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPiaoGongxianBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPiaoGongxianBinding)bind(component, view, R.layout.item_piao_gongxian);
  }
}
