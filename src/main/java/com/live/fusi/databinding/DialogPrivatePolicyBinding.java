/*
 * Abstract binding for the dialog_private_policy layout. It declares no bindable variables. It
 * only exposes seven views by id: agree and disagree views, a ScrollView with an information
 * selector view, a title and two text views. Callers work with these fields directly. The static
 * factories inflate or bind R.layout.dialog_private_policy, defaulting the component from
 * DataBindingUtil.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class DialogPrivatePolicyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View agree;

  @NonNull
  public final View disagree;

  /**
   * Holds the information text area. Scrolling and showing it are left to the holder of the
   * binding, since nothing here binds it.
   */
  @NonNull
  public final ScrollView informationScroller;

  @NonNull
  public final View informationSelector;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Same-typed parameters such as agree, disagree and informationSelector are told apart only by
   * position, so callers must pass them in this order.
   */
  protected DialogPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View agree,
      View disagree,
      ScrollView informationScroller,
      View informationSelector,
      TextView title,
      TextView tvInformation,
      TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.informationScroller = informationScroller;
    this.informationSelector = informationSelector;
    this.title = title;
    this.tvInformation = tvInformation;
    this.tvPolicy = tvPolicy;
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is attached to nothing.
    return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, null, false, component);
  }

  public static DialogPrivatePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivatePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_private_policy layout.
    return (DialogPrivatePolicyBinding)bind(component, view, R.layout.dialog_private_policy);
  }
}
