/*
 * Abstract binding for the dialog_pai layout. It exposes the patText TextView, the RecyclerView
 * and one bindable PatView variable. The static factories all inflate or bind R.layout.dialog_pai.
 * When no component is given, they default it from DataBindingUtil. The subclass fills the list
 * from the PatView's pushPat LiveData and routes the two buttons back to the PatView.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.PatView;

public abstract class DialogPaiBinding extends ViewDataBinding {
  /**
   * The bind pass never writes to this view, so its text is left to the code holding the binding.
   */
  @NonNull
  public final TextView patText;

  /**
   * The subclass resets its linear layout manager and items whenever the view variable, its
   * pushPat value or the initial bind is dirty.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PatView mView;

  protected DialogPaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView patText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patText = patText;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass sets the view's dirty bit, so the next bind re-reads pushPat and moves the
   * LiveData observer to the new PatView.
   */
  public abstract void setView(@Nullable PatView view);

  @Nullable
  public PatView getView() {
    return mView;
  }

  @NonNull
  public static DialogPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only for a non-null root with attachToRoot true.
    return ViewDataBinding.<DialogPaiBinding>inflateInternal(inflater, R.layout.dialog_pai, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller places the returned root view itself.
    return ViewDataBinding.<DialogPaiBinding>inflateInternal(inflater, R.layout.dialog_pai, null, false, component);
  }

  public static DialogPaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_pai layout.
    return (DialogPaiBinding)bind(component, view, R.layout.dialog_pai);
  }
}
