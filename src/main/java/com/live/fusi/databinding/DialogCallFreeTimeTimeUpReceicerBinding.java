/*
 * Typed holder for the dialog_call_free_time_time_up_receicer layout. It exposes a text view, a
 * button and an image view, and declares no bindable variables, so callers fill the views
 * directly. The static inflate and bind factories pass the layout id to ViewDataBinding and cast
 * the binding they get back.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;

public abstract class DialogCallFreeTimeTimeUpReceicerBinding extends ViewDataBinding {
  /**
   * The three view fields are final and non-null, assigned once from the mapped layout in the
   * constructor.
   */
  @NonNull
  public final TextView freeTimeDesc;

  @NonNull
  public final FireflyButton hangUp;

  @NonNull
  public final ImageView iconTitle;

  /**
   * Each parameter has a distinct type, so the compiler catches any mismatch between arguments and
   * fields.
   */
  protected DialogCallFreeTimeTimeUpReceicerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freeTimeDesc,
      FireflyButton hangUp,
      ImageView iconTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTimeDesc = freeTimeDesc;
    this.hangUp = hangUp;
    this.iconTitle = iconTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static DialogCallFreeTimeTimeUpReceicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallFreeTimeTimeUpReceicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallFreeTimeTimeUpReceicerBinding>inflateInternal(inflater, R.layout.dialog_call_free_time_time_up_receicer, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, and the caller must attach
   * the returned root.
   */
  @NonNull
  public static DialogCallFreeTimeTimeUpReceicerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallFreeTimeTimeUpReceicerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallFreeTimeTimeUpReceicerBinding>inflateInternal(inflater, R.layout.dialog_call_free_time_time_up_receicer, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated. The cast below fails unless the tree came from
   * this layout.
   */
  public static DialogCallFreeTimeTimeUpReceicerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallFreeTimeTimeUpReceicerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallFreeTimeTimeUpReceicerBinding)bind(component, view, R.layout.dialog_call_free_time_time_up_receicer);
  }
}
