/*
 * Abstract binding for the dialog_shezhe_success layout. It holds eight views as final fields
 * assigned once by the constructor, and a bindable BindShizheSuccessDialog stored through the
 * abstract setView. The inflate overloads supply the default binding component and call
 * inflateInternal with this layout id; bind wraps a view already inflated from it. The views are
 * fixed after construction; only the dialog reference can change.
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
import com.live.fusi.ui.widget.dialog.BindShizheSuccessDialog;

public abstract class DialogShezheSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awardHalo;

  @NonNull
  public final FrescoImageView awardImg;

  @NonNull
  public final YzImageView bg;

  @NonNull
  public final YzTextView bindText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final YzImageView imgGift;

  @NonNull
  public final ConstraintLayout loginRewardContainer;

  @NonNull
  public final YzTextView tvGift;

  /**
   * Though its type is a dialog, this variable is named view, so it is set with setView and read
   * with getView; it is null until set.
   */
  @Bindable
  protected BindShizheSuccessDialog mView;

  /**
   * Each view argument is stored in the field of the same name. A subclass must pass them in this
   * declared order, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  protected DialogShezheSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awardHalo,
      FrescoImageView awardImg,
      YzImageView bg,
      YzTextView bindText,
      LinearLayout container,
      YzImageView imgGift,
      ConstraintLayout loginRewardContainer,
      YzTextView tvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHalo = awardHalo;
    this.awardImg = awardImg;
    this.bg = bg;
    this.bindText = bindText;
    this.container = container;
    this.imgGift = imgGift;
    this.loginRewardContainer = loginRewardContainer;
    this.tvGift = tvGift;
  }

  public abstract void setView(@Nullable BindShizheSuccessDialog view);

  @Nullable
  public BindShizheSuccessDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogShezheSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShezheSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is not added to the parent, though the parent still
    // supplies its layout params.
    return ViewDataBinding.<DialogShezheSuccessBinding>inflateInternal(inflater, R.layout.dialog_shezhe_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShezheSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShezheSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogShezheSuccessBinding>inflateInternal(inflater, R.layout.dialog_shezhe_success, null, false, component);
  }

  public static DialogShezheSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShezheSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (DialogShezheSuccessBinding)bind(component, view, R.layout.dialog_shezhe_success);
  }
}
