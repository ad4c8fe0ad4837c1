/*
 * Abstract binding for item_definition that exposes the line view and two bindable variables, a
 * BitrateOptions option and a DefinitionDialog, leaving their setters to a subclass. Getters
 * simply return the stored fields. Every static factory inflates or binds R.layout.item_definition
 * through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.caldalio.entity.hotdata.entity.BitrateOptions;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.DefinitionDialog;

public abstract class ItemDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * Returned by getOption; the subclass's setOption writes it and marks it dirty.
   */
  @Bindable
  protected BitrateOptions mOption;

  /**
   * Holds the DefinitionDialog passed to setView, and getView returns it.
   */
  @Bindable
  protected DefinitionDialog mView;

  /**
   * line is found by the subclass before this runs; the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected ItemDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  public abstract void setOption(@Nullable BitrateOptions option);

  @Nullable
  public BitrateOptions getOption() {
    return mOption;
  }

  public abstract void setView(@Nullable DefinitionDialog view);

  @Nullable
  public DefinitionDialog getView() {
    return mView;
  }

  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation, so the row joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDefinitionBinding>inflateInternal(inflater, R.layout.item_definition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment, so a container's layout params are not applied to
    // the root.
    return ViewDataBinding.<ItemDefinitionBinding>inflateInternal(inflater, R.layout.item_definition, null, false, component);
  }

  public static ItemDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_definition layout for the cast to this binding type to
    // hold.
    return (ItemDefinitionBinding)bind(component, view, R.layout.item_definition);
  }
}
