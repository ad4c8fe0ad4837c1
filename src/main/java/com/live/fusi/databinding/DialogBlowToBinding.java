/*
 * Typed holder for the dialog_blow_to layout, giving direct access to an image view, a WebP
 * animation view and a button, plus one bindable BlowToDialog variable. Every factory resolves
 * R.layout.dialog_blow_to through ViewDataBinding. Code that needs layout expressions to see the
 * dialog must call setDialog after inflating.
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
import com.caldalio.image.widget.WebpAnimationView2;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.ui.widget.dialog.BlowToDialog;

public abstract class DialogBlowToBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView blowTvBg;

  @NonNull
  public final WebpAnimationView2 blowWebp;

  @NonNull
  public final FireflyButton btBlow;

  /**
   * The backing value for getDialog. This class never writes it, so it stays null until the
   * setDialog implementation stores a dialog.
   */
  @Bindable
  protected BlowToDialog mDialog;

  protected DialogBlowToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView blowTvBg,
      WebpAnimationView2 blowWebp,
      FireflyButton btBlow) {
    // The view arguments arrive in the same order as the fields they fill; mixing two of the same
    // type would swap references without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.blowTvBg = blowTvBg;
    this.blowWebp = blowWebp;
    this.btBlow = btBlow;
  }

  public abstract void setDialog(@Nullable BlowToDialog dialog);

  @Nullable
  public BlowToDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default component. Passing a parent with attachToRoot false gives the root that
   * parent's layout params without attaching it.
   */
  @NonNull
  public static DialogBlowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlowToBinding>inflateInternal(inflater, R.layout.dialog_blow_to, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must add the root to a window or
   * container itself.
   */
  @NonNull
  public static DialogBlowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlowToBinding>inflateInternal(inflater, R.layout.dialog_blow_to, null, false, component);
  }

  /**
   * Binds an existing view tree. The cast below fails if the view was not inflated from
   * dialog_blow_to.
   */
  public static DialogBlowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlowToBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlowToBinding)bind(component, view, R.layout.dialog_blow_to);
  }
}
