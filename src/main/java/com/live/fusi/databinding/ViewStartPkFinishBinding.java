/*
 * Declares typed access to the six views of the view_start_pk_finish layout (two image views, a
 * container, a finish button and two text views) and one bindable PkDialogView variable. A
 * subclass supplies the views to the protected constructor and implements setView; getView only
 * returns the stored field. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the concrete binding.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;

public abstract class ViewStartPkFinishBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FireflyButton finishButton;

  @NonNull
  public final YzImageView icPkMute;

  @NonNull
  public final YzTextView tvName;

  @NonNull
  public final YzTextView tvPkVoice;

  /**
   * Set only through the subclass's setView, so getView returns null until that runs.
   */
  @Bindable
  protected PkDialogView mView;

  /**
   * Each view argument is assigned to the field of the same name. _localFieldCount is passed on so
   * the base class can size its observed-field tracking.
   */
  protected ViewStartPkFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg,
      ConstraintLayout container,
      FireflyButton finishButton,
      YzImageView icPkMute,
      YzTextView tvName,
      YzTextView tvPkVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.container = container;
    this.finishButton = finishButton;
    this.icPkMute = icPkMute;
    this.tvName = tvName;
    this.tvPkVoice = tvPkVoice;
  }

  public abstract void setView(@Nullable PkDialogView view);

  @Nullable
  public PkDialogView getView() {
    return mView;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, a non-null root only lends its
   * layout parameters.
   */
  @NonNull
  public static ViewStartPkFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartPkFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStartPkFinishBinding>inflateInternal(inflater, R.layout.view_start_pk_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStartPkFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartPkFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStartPkFinishBinding>inflateInternal(inflater, R.layout.view_start_pk_finish, null, false, component);
  }

  /**
   * Binds a tree that is already inflated from view_start_pk_finish, such as one inside a parent
   * layout.
   */
  public static ViewStartPkFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStartPkFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is why the result can be cast to this type.
    return (ViewStartPkFinishBinding)bind(component, view, R.layout.view_start_pk_finish);
  }
}
