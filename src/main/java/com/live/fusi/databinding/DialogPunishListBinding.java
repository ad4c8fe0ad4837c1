/*
 * Abstract binding for the dialog_punish_list layout, holding its RecyclerView and a bindable
 * DialogPunishList that subclasses set through setDialog. All inflate overloads end in
 * inflateInternal with that layout id. The shorter overloads fill in the default binding component
 * and, when no parent is given, pass a null root with attachToRoot false. bind wraps a view that
 * was already inflated from the same layout.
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

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.DialogPunishList;

public abstract class DialogPunishListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView punishList;

  /**
   * Written only by a subclass's setDialog; getDialog returns it, and it is null until set.
   */
  @Bindable
  protected DialogPunishList mDialog;

  protected DialogPunishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView punishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.punishList = punishList;
  }

  public abstract void setDialog(@Nullable DialogPunishList dialog);

  @Nullable
  public DialogPunishList getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPunishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPunishListBinding>inflateInternal(inflater, R.layout.dialog_punish_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPunishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and takes no
    // layout params from one.
    return ViewDataBinding.<DialogPunishListBinding>inflateInternal(inflater, R.layout.dialog_punish_list, null, false, component);
  }

  public static DialogPunishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunishListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind lookup to this type.
    return (DialogPunishListBinding)bind(component, view, R.layout.dialog_punish_list);
  }
}
