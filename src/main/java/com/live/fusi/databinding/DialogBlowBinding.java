/*
 * Typed holder for the dialog_blow layout. It exposes five inflated views as final fields and one
 * bindable BlowDialog variable, and builds itself through static inflate and bind factories that
 * all end in ViewDataBinding. Callers first inflate or bind, then call setDialog so that layout
 * expressions that read the dialog can be evaluated on the next rebind.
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
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.widget.dialog.BlowDialog;

public abstract class DialogBlowBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final YzImageView blowBg1;

  @NonNull
  public final YzImageView blowBg2;

  @NonNull
  public final YzTextView blowTv1;

  @NonNull
  public final YzTextView tvTitle;

  /**
   * Only getDialog reads this field here, and this class never assigns it, so its value comes from
   * whatever implements setDialog; until then it is null.
   */
  @Bindable
  protected BlowDialog mDialog;

  protected DialogBlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg,
      YzImageView blowBg1,
      YzImageView blowBg2,
      YzTextView blowTv1,
      YzTextView tvTitle) {
    // The superclass keeps the root view and the count of observable local fields, so getRoot and
    // change tracking work before any variable is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.blowBg1 = blowBg1;
    this.blowBg2 = blowBg2;
    this.blowTv1 = blowTv1;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable BlowDialog dialog);

  @Nullable
  public BlowDialog getDialog() {
    return mDialog;
  }

  /**
   * With a parent and attachToRoot false, the inflater applies the parent's layout params to the
   * root without adding it. The default binding component is used, which may be null.
   */
  @NonNull
  public static DialogBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlowBinding>inflateInternal(inflater, R.layout.dialog_blow, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout_ attributes have no container to resolve against, so
   * they are not applied.
   */
  @NonNull
  public static DialogBlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlowBinding>inflateInternal(inflater, R.layout.dialog_blow, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The cast in the overload below assumes the view
   * came from dialog_blow.
   */
  public static DialogBlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlowBinding)bind(component, view, R.layout.dialog_blow);
  }
}
