/*
 * Typed binding for layout_list_button_dialog with three public views, found by the edittext,
 * recycler_view and tv_title ids: a TextView named edittext, a RecyclerView and a title TextView.
 * The static inflate overloads build the view tree and the binding in one step, and bind attaches
 * a binding to a tree inflated elsewhere. All of them pass R.layout.layout_list_button_dialog to
 * ViewDataBinding and cast the result to this type.
 */
package com.caldalio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.lib.ui.R;

public abstract class LayoutListButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView edittext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments come in the same order as the fields, which matches the slot order the subclass
   * fills.
   */
  protected LayoutListButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edittext,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutListButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListButtonDialogBinding>inflateInternal(inflater, R.layout.layout_list_button_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's layout_ attributes are dropped. The caller decides where
    // the returned view goes and what size it gets.
    return ViewDataBinding.<LayoutListButtonDialogBinding>inflateInternal(inflater, R.layout.layout_list_button_dialog, null, false, component);
  }

  public static LayoutListButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListButtonDialogBinding)bind(component, view, R.layout.layout_list_button_dialog);
  }
}
