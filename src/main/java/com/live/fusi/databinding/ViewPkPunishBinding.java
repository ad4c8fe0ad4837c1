/*
 * Holds typed references to the views of the view_pk_punish layout and one bindable variable, a
 * PkPunishDialog. The bindings read that dialog's bean for the texts and image, and send clicks
 * back to it. Instances come from the inflate or bind factories. Setting the dialog through
 * setView lets the subclass observe its data and route view clicks to its methods.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PkPunishDialog;

public abstract class ViewPkPunishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final View cancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YzTextView desc;

  @NonNull
  public final YzImageView icPunish;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final YzImageView stickerContainer;

  @NonNull
  public final FrescoImageView stickerWebp;

  @NonNull
  public final YZTitleBar title;

  @NonNull
  public final YzTextView tvPunishType;

  /**
   * The single bound variable. ViewPkPunishBindingImpl reads its bean for all displayed data and
   * calls its methods on clicks. It may be null, in which case the texts are cleared and clicks do
   * nothing.
   */
  @Bindable
  protected PkPunishDialog mView;

  /**
   * Receives the views already located and cast by the subclass. _localFieldCount is the number of
   * observed data slots that the subclass reserves.
   */
  protected ViewPkPunishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, View cancel, ConstraintLayout container, YzTextView desc,
      YzImageView icPunish, View line, FrameLayout slideBar, YzImageView stickerContainer,
      FrescoImageView stickerWebp, YZTitleBar title, YzTextView tvPunishType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancel = cancel;
    this.container = container;
    this.desc = desc;
    this.icPunish = icPunish;
    this.line = line;
    this.slideBar = slideBar;
    this.stickerContainer = stickerContainer;
    this.stickerWebp = stickerWebp;
    this.title = title;
    this.tvPunishType = tvPunishType;
  }

  public abstract void setView(@Nullable PkPunishDialog view);

  @Nullable
  public PkPunishDialog getView() {
    return mView;
  }

  @NonNull
  public static ViewPkPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_pk_punish, attaching to root only when attachToRoot is true, and returns that
    // layout's binding.
    return ViewDataBinding.<ViewPkPunishBinding>inflateInternal(inflater, R.layout.view_pk_punish, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPkPunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPkPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ViewPkPunishBinding>inflateInternal(inflater, R.layout.view_pk_punish, null, false, component);
  }

  public static ViewPkPunishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPkPunishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a view_pk_punish layout.
    return (ViewPkPunishBinding)bind(component, view, R.layout.view_pk_punish);
  }
}
