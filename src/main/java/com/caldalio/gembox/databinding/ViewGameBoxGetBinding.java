/*
 * Typed handles for the view_game_box_get layout: a background image, a title, reward text and two
 * text views. It also holds two bindable variables, a GameBoxViewModel and an IGameBox. Setting
 * the variables is left to a concrete subclass through setVm and setView, and the getters here
 * read the protected fields that the subclass fills. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component; the others hand the layout id to
 * ViewDataBinding.
 */
package com.caldalio.gembox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.R;
import com.caldalio.gembox.viewmodel.GameBoxViewModel;
import com.caldalio.gembox.widget.IGameBox;
import com.caldalio.image.YzImageView;
import com.caldalio.span.widget.Html2TextView;

public abstract class ViewGameBoxGetBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView gameBoxGetBg;

  @NonNull
  public final TextView gemBoxTitle;

  /**
   * The reward line uses Html2TextView rather than a plain TextView, unlike the other text fields.
   */
  @NonNull
  public final Html2TextView rewardText;

  @NonNull
  public final TextView tvGameBoxGetDiamond;

  @NonNull
  public final TextView tvGameBoxGetDis;

  @Bindable
  protected GameBoxViewModel mVm;

  /**
   * Also bindable, and also null until the subclass stores a value.
   */
  @Bindable
  protected IGameBox mView;

  /**
   * Stores the views only; both variables start out null.
   */
  protected ViewGameBoxGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView gameBoxGetBg,
      TextView gemBoxTitle,
      Html2TextView rewardText,
      TextView tvGameBoxGetDiamond,
      TextView tvGameBoxGetDis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBoxGetBg = gameBoxGetBg;
    this.gemBoxTitle = gemBoxTitle;
    this.rewardText = rewardText;
    this.tvGameBoxGetDiamond = tvGameBoxGetDiamond;
    this.tvGameBoxGetDis = tvGameBoxGetDis;
  }

  /**
   * Implemented by the concrete binding, which decides how the new value reaches the views.
   */
  public abstract void setVm(@Nullable GameBoxViewModel vm);

  @Nullable
  public GameBoxViewModel getVm() {
    // Returns whatever the subclass last stored in mVm, or null if nothing has been stored yet.
    return mVm;
  }

  public abstract void setView(@Nullable IGameBox view);

  @Nullable
  public IGameBox getView() {
    // Returns the stored IGameBox, or null if nothing has been stored yet.
    return mView;
  }

  @NonNull
  public static ViewGameBoxGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the root's layout params still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameBoxGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_game_box_get and returns the binding made for it, typed as this class.
    return ViewDataBinding.<ViewGameBoxGetBinding>inflateInternal(inflater, R.layout.view_game_box_get, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameBoxGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameBoxGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ViewGameBoxGetBinding>inflateInternal(inflater, R.layout.view_game_box_get, null, false, component);
  }

  public static ViewGameBoxGetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameBoxGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast expects a view of view_game_box_get.
    return (ViewGameBoxGetBinding)bind(component, view, R.layout.view_game_box_get);
  }
}
