/*
 * Holds typed references to the views of the view_pk_result layout, among them a reward container,
 * a confirm button and two text views, plus one bindable PkResultView. setView is abstract, and
 * how the view's data reaches these widgets depends on the subclass that implements it. Callers
 * obtain instances only through the inflate overloads, which inflate view_pk_result, or the bind
 * overloads, which wrap an already inflated root of that layout.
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

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.common.ui.dialog.RewardReceiveContainerView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.pk.PkResultView;

public abstract class ViewPkResultBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final RewardReceiveContainerView container;

  @NonNull
  public final TextView liansheng;

  @NonNull
  public final YzTextView lianshengNum;

  @NonNull
  public final LinearLayout resultBg;

  @NonNull
  public final View space;

  @NonNull
  public final ImageView winComboBg;

  /**
   * The bound result view. getView returns the last value given to the implementing setter, which
   * may be null.
   */
  @Bindable
  protected PkResultView mView;

  /**
   * Each view argument is assigned once to a final field, so these references stay fixed for the
   * life of the binding.
   */
  protected ViewPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg, FireflyButton confirm, RewardReceiveContainerView container,
      TextView liansheng, YzTextView lianshengNum, LinearLayout resultBg, View space,
      ImageView winComboBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirm = confirm;
    this.container = container;
    this.liansheng = liansheng;
    this.lianshengNum = lianshengNum;
    this.resultBg = resultBg;
    this.space = space;
    this.winComboBg = winComboBg;
  }

  public abstract void setView(@Nullable PkResultView view);

  @Nullable
  public PkResultView getView() {
    return mView;
  }

  @NonNull
  public static ViewPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_pk_result into root when attachToRoot is true, otherwise only uses root as
    // LayoutInflater does, and returns the binding for the new root.
    return ViewDataBinding.<ViewPkResultBinding>inflateInternal(inflater, R.layout.view_pk_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ViewPkResultBinding>inflateInternal(inflater, R.layout.view_pk_result, null, false, component);
  }

  public static ViewPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_pk_result layout.
    return (ViewPkResultBinding)bind(component, view, R.layout.view_pk_result);
  }
}
