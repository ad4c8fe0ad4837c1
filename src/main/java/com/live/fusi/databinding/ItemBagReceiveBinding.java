/*
 * Abstract binding for item_bag_receive that exposes two image views found by id and two bindable
 * variables, a RewardAnimation2 bean and a BagAnimationDialog2, with the setters left to a
 * subclass. Each inflate overload and each bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_bag_receive. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A caller either inflates the layout fresh or wraps a view
 * that was already inflated from it.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.eventbus.RewardAnimation2;
import com.live.fusi.R;
import com.live.fusi.ui.widget.dialog.BagAnimationDialog2;

public abstract class ItemBagReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBagLight;

  @NonNull
  public final com.live.common.ui.widget.ClipLightImageView light;

  /**
   * Holds whatever the subclass's setBean last stored, and getBean returns it.
   */
  @Bindable
  protected RewardAnimation2 mBean;

  /**
   * Holds the dialog last given to setDialog, and getDialog returns it.
   */
  @Bindable
  protected BagAnimationDialog2 mDialog;

  /**
   * The subclass finds both views before this runs; _localFieldCount is the number of observable
   * fields it tracks and is passed unchanged to ViewDataBinding.
   */
  protected ItemBagReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBagLight,
      com.live.common.ui.widget.ClipLightImageView light) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBagLight = iconBagLight;
    this.light = light;
  }

  public abstract void setBean(@Nullable RewardAnimation2 bean);

  @Nullable
  public RewardAnimation2 getBean() {
    return mBean;
  }

  public abstract void setDialog(@Nullable BagAnimationDialog2 dialog);

  @Nullable
  public BagAnimationDialog2 getDialog() {
    return mDialog;
  }

  @NonNull
  public static ItemBagReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBagReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through to inflation, so with attachToRoot false
    // the new view is not added to root.
    return ViewDataBinding.<ItemBagReceiveBinding>inflateInternal(inflater, R.layout.item_bag_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBagReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied to the root and nothing
    // is attached.
    return ViewDataBinding.<ItemBagReceiveBinding>inflateInternal(inflater, R.layout.item_bag_receive, null, false, component);
  }

  public static ItemBagReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_bag_receive layout for the cast to this binding type to
    // hold.
    return (ItemBagReceiveBinding)bind(component, view, R.layout.item_bag_receive);
  }
}
