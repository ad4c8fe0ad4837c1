/*
 * Typed holder for the dialog_call_free_time_time_up layout. It gives direct, non-null access to
 * twelve views, among them an avatar image, text views, two buttons and two linear layouts. No
 * bindable variables are declared, so all content is set by callers through these fields.
 * Instances come only from the inflate and bind factories, which hand the layout id to
 * ViewDataBinding and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;

public abstract class DialogCallFreeTimeTimeUpBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once in the constructor from the mapped layout, so it
   * points to the same view for the binding's lifetime.
   */
  @NonNull
  public final FrescoImageView avatar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView freeTimeDesc;

  @NonNull
  public final View guideView;

  @NonNull
  public final FireflyButton hangUp;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final LinearLayout income;

  @NonNull
  public final TextView incomeTips;

  @NonNull
  public final View line;

  @NonNull
  public final FireflyButton pay;

  @NonNull
  public final LinearLayout price;

  /**
   * The twelve view parameters match the field order exactly, and several share a type (TextView,
   * View, FireflyButton, LinearLayout), so a reordering would compile but swap references.
   */
  protected DialogCallFreeTimeTimeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView avatar,
      View bg,
      TextView countdown,
      TextView freeTimeDesc,
      View guideView,
      FireflyButton hangUp,
      ImageView iconTitle,
      LinearLayout income,
      TextView incomeTips,
      View line,
      FireflyButton pay,
      LinearLayout price) {
    // The superclass has to be set up first so that getRoot is valid; the field assignments that
    // follow do not depend on one another.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bg = bg;
    this.countdown = countdown;
    this.freeTimeDesc = freeTimeDesc;
    this.guideView = guideView;
    this.hangUp = hangUp;
    this.iconTitle = iconTitle;
    this.income = income;
    this.incomeTips = incomeTips;
    this.line = line;
    this.pay = pay;
    this.price = price;
  }

  /**
   * Inflates with the default component. A non-null parent gives the root its layout params even
   * when attachToRoot is false.
   */
  @NonNull
  public static DialogCallFreeTimeTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallFreeTimeTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallFreeTimeTimeUpBinding>inflateInternal(inflater, R.layout.dialog_call_free_time_time_up, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  public static DialogCallFreeTimeTimeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallFreeTimeTimeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallFreeTimeTimeUpBinding>inflateInternal(inflater, R.layout.dialog_call_free_time_time_up, null, false, component);
  }

  /**
   * Wraps an existing view tree. The cast in the overload below requires that it was inflated from
   * dialog_call_free_time_time_up.
   */
  public static DialogCallFreeTimeTimeUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallFreeTimeTimeUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallFreeTimeTimeUpBinding)bind(component, view, R.layout.dialog_call_free_time_time_up);
  }
}
