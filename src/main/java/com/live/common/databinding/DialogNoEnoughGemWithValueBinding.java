/*
 * Abstract binding for dialog_no_enough_gem_with_value that exposes five child views and no
 * variables. The Impl subclass looks the views up once and passes them to the constructor, which
 * stores them in final public fields, so callers use them directly instead of calling
 * findViewById. Every inflate and bind overload selects this layout id, with the default component
 * unless one is given.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.R;

public abstract class DialogNoEnoughGemWithValueBinding extends ViewDataBinding {
  /**
   * Typed as plain View rather than TextView, so any kind of view may back cancel in the layout.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   * DialogNoEnoughGemWithValueBindingImpl passes 0, and the five views follow in slot order 1 to
   * 5.
   */
  protected DialogNoEnoughGemWithValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel,
      TextView confirm,
      TextView content,
      TextView title,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static DialogNoEnoughGemWithValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the whole
    // process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoEnoughGemWithValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoEnoughGemWithValueBinding>inflateInternal(inflater, R.layout.dialog_no_enough_gem_with_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoEnoughGemWithValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoEnoughGemWithValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root where
    // it is needed.
    return ViewDataBinding.<DialogNoEnoughGemWithValueBinding>inflateInternal(inflater, R.layout.dialog_no_enough_gem_with_value, null, false, component);
  }

  public static DialogNoEnoughGemWithValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoEnoughGemWithValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding mapper build DialogNoEnoughGemWithValueBindingImpl for this
    // view.
    return (DialogNoEnoughGemWithValueBinding)bind(component, view, R.layout.dialog_no_enough_gem_with_value);
  }
}
