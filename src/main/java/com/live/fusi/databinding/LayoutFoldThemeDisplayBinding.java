/*
 * Declares the binding for layout_fold_theme_display: it exposes the container, two fold icons and
 * the theme text view, holds the FoldThemeDisplay variable in mView, and offers static inflate and
 * bind helpers. Each helper without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). The component versions pass this layout id to
 * inflateInternal or bind. A concrete subclass supplies setView.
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
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay;

public abstract class LayoutFoldThemeDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foldContainer;

  @NonNull
  public final YzImageView icFold;

  @NonNull
  public final YzImageView icFoldClick;

  @NonNull
  public final YzTextView tvTheme;

  /**
   * Written by the subclass's setView; getView returns it as stored, possibly null.
   */
  @Bindable
  protected FoldThemeDisplay mView;

  /**
   * _localFieldCount tells the base class how many observable registrations the subclass needs.
   */
  protected LayoutFoldThemeDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foldContainer, YzImageView icFold, YzImageView icFoldClick,
      YzTextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldContainer = foldContainer;
    this.icFold = icFold;
    this.icFoldClick = icFoldClick;
    this.tvTheme = tvTheme;
  }

  public abstract void setView(@Nullable FoldThemeDisplay view);

  @Nullable
  public FoldThemeDisplay getView() {
    return mView;
  }

  @NonNull
  public static LayoutFoldThemeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoldThemeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFoldThemeDisplayBinding>inflateInternal(inflater, R.layout.layout_fold_theme_display, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoldThemeDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoldThemeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFoldThemeDisplayBinding>inflateInternal(inflater, R.layout.layout_fold_theme_display, null, false, component);
  }

  public static LayoutFoldThemeDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoldThemeDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type, so view must come from layout_fold_theme_display.
    return (LayoutFoldThemeDisplayBinding)bind(component, view, R.layout.layout_fold_theme_display);
  }
}
