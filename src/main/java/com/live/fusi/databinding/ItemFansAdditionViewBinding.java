/*
 * Binds the item_fans_addition_view layout, exposing five child views (a
 * StrategyCountDownTextView, a WebpAnimationView2, a YzImageView, a YzTextView and a plain
 * TextView) and one bindable variable of type FansAdditionItemView. setView is abstract and left
 * to a concrete subclass, while getView returns the protected field. The inflate and bind
 * overloads all end in ViewDataBinding calls keyed by this layout id, and they substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.live.common.ui.widget.YzTextView;
import com.live.common.ui.widget.timedowncount.StrategyCountDownTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.fansLoopView.FansAdditionItemView;

public abstract class ItemFansAdditionViewBinding extends ViewDataBinding {
  @NonNull
  public final StrategyCountDownTextView fansCountTime;

  @NonNull
  public final WebpAnimationView2 itemFansBg;

  @NonNull
  public final YzImageView ivAdditionCount;

  @NonNull
  public final YzTextView tvAdditionCount;

  @NonNull
  public final TextView tvFansAddition;

  /**
   * Holds the FansAdditionItemView variable; it may be null, and getView hands back the same
   * reference.
   */
  @Bindable
  protected FansAdditionItemView mView;

  /**
   * The five view arguments arrive already resolved from the inflated tree and are stored in final
   * public fields in the order the parameters list them.
   */
  protected ItemFansAdditionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrategyCountDownTextView fansCountTime,
      WebpAnimationView2 itemFansBg,
      YzImageView ivAdditionCount,
      YzTextView tvAdditionCount,
      TextView tvFansAddition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansCountTime = fansCountTime;
    this.itemFansBg = itemFansBg;
    this.ivAdditionCount = ivAdditionCount;
    this.tvAdditionCount = tvAdditionCount;
    this.tvFansAddition = tvFansAddition;
  }

  public abstract void setView(@Nullable FansAdditionItemView view);

  @Nullable
  public FansAdditionItemView getView() {
    return mView;
  }

  @NonNull
  public static ItemFansAdditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansAdditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; either
    // way the returned binding wraps the layout's root view.
    return ViewDataBinding.<ItemFansAdditionViewBinding>inflateInternal(inflater, R.layout.item_fans_addition_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansAdditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansAdditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFansAdditionViewBinding>inflateInternal(inflater, R.layout.item_fans_addition_view, null, false, component);
  }

  public static ItemFansAdditionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansAdditionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansAdditionViewBinding)bind(component, view, R.layout.item_fans_addition_view);
  }
}
