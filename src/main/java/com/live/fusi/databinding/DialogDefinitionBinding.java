/*
 * Typed holder for the dialog_definition layout. It exposes a button, a RecyclerView and a
 * FrameLayout, plus one bindable DefinitionDialog variable. The static factories create the
 * binding, and callers then call setDialog so that expressions that read the dialog can be
 * evaluated. The RecyclerView still needs an adapter and layout manager from the caller, since
 * nothing here configures it.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.DefinitionDialog;

public abstract class DialogDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton fbStartToLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout slideBar;

  /**
   * getDialog returns this field. It is never assigned in this class, so it is null until the
   * setDialog implementation stores a dialog.
   */
  @Bindable
  protected DefinitionDialog mDialog;

  protected DialogDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton fbStartToLive,
      RecyclerView recyclerView,
      FrameLayout slideBar) {
    // The superclass takes the root and observable-field count first; the three view references
    // are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.fbStartToLive = fbStartToLive;
    this.recyclerView = recyclerView;
    this.slideBar = slideBar;
  }

  /**
   * Left abstract here, so the subclass decides how storing the dialog triggers a rebind.
   */
  public abstract void setDialog(@Nullable DefinitionDialog dialog);

  @Nullable
  public DefinitionDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default component. A parent with attachToRoot false gives layout params without
   * adding the root.
   */
  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefinitionBinding>inflateInternal(inflater, R.layout.dialog_definition, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root is returned detached and its layout_ attributes are ignored.
   */
  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDefinitionBinding>inflateInternal(inflater, R.layout.dialog_definition, null, false, component);
  }

  /**
   * Wraps an already inflated tree. The cast below requires that it came from dialog_definition.
   */
  public static DialogDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDefinitionBinding)bind(component, view, R.layout.dialog_definition);
  }
}
