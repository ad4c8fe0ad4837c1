/*
 * Gives typed access to the item_recycle_dynamic_hint layout and exposes one inner view, a
 * ConstraintLayout, as a public final field set by the constructor. Overloads without a component
 * take DataBindingUtil.getDefaultComponent() and forward to the component-taking forms, which call
 * ViewDataBinding with R.layout.item_recycle_dynamic_hint.
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.R;

public abstract class ItemRecycleDynamicHintBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and read directly by callers.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constrainMessageHint;

  /**
   * A subclass passes the ConstraintLayout it found while mapping the layout.
   */
  protected ItemRecycleDynamicHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constrainMessageHint) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; @NonNull holds only if the caller supplies a non-null view.
    this.constrainMessageHint = constrainMessageHint;
  }

  @NonNull
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the LayoutInflater rules.
    return ViewDataBinding.<ItemRecycleDynamicHintBinding>inflateInternal(inflater, R.layout.item_recycle_dynamic_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ItemRecycleDynamicHintBinding>inflateInternal(inflater, R.layout.item_recycle_dynamic_hint, null, false, component);
  }

  public static ItemRecycleDynamicHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleDynamicHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_recycle_dynamic_hint; the cast narrows the base result.
    return (ItemRecycleDynamicHintBinding)bind(component, view, R.layout.item_recycle_dynamic_hint);
  }
}
