/*
 * Binding for the share dialog's layout, R.layout.dialog_share. It holds that layout's two
 * RecyclerViews and a FireflyShareDialog variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. The bind overloads wrap a view that is already
 * inflated. setDialog is abstract, so a subclass decides how the dialog is stored and when views
 * are rebound.
 */
package com.caldalio.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.share.R;
import com.caldalio.widget.FireflyShareDialog;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final RecyclerView recyclerViewOuter;

  /**
   * Returned as is by getDialog. It stays null until a subclass sets it.
   */
  @Bindable
  protected FireflyShareDialog mDialog;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The two RecyclerViews are views taken from
   * the inflated layout.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewInner,
      RecyclerView recyclerViewOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInner = recyclerViewInner;
    this.recyclerViewOuter = recyclerViewOuter;
  }

  public abstract void setDialog(@Nullable FireflyShareDialog dialog);

  @Nullable
  public FireflyShareDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil. With attachToRoot false,
   * the root view is returned without being added to root.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The layout is always dialog_share, whatever component is given.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to DialogShareBinding because the lookup is made for
    // R.layout.dialog_share.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
