/*
 * Typed holder for the dialog_end_list_user layout. It exposes six views, among them an
 * empty-state TextView, a header, a RecyclerView and its FrameLayout container, and one bindable
 * EndLiveListDialog variable named view. The static factories create the binding, and callers
 * supply the dialog through setView so that layout expressions can read it.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.EndLiveListDialog;

public abstract class DialogEndListUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerviewContainer;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final TextView title;

  /**
   * Holds the bound EndLiveListDialog. This class never writes it, so it stays null until setView
   * is implemented and called.
   */
  @Bindable
  protected EndLiveListDialog mView;

  /**
   * Two parameters are FrameLayouts and two are TextViews, so their order must match the field
   * order or the references swap silently.
   */
  protected DialogEndListUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView,
      LinearLayout header,
      RecyclerView recyclerView,
      FrameLayout recyclerviewContainer,
      FrameLayout slideBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.recyclerviewContainer = recyclerviewContainer;
    this.slideBar = slideBar;
    this.title = title;
  }

  /**
   * Despite its name, this sets the EndLiveListDialog variable, not a view; the inflated root is
   * still reached through getRoot.
   */
  public abstract void setView(@Nullable EndLiveListDialog view);

  /**
   * Returns the stored dialog variable, or null if setView has not stored one.
   */
  @Nullable
  public EndLiveListDialog getView() {
    return mView;
  }

  /**
   * Uses the default component. A non-null parent supplies layout params whether or not the root
   * is attached.
   */
  @NonNull
  public static DialogEndListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEndListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEndListUserBinding>inflateInternal(inflater, R.layout.dialog_end_list_user, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static DialogEndListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEndListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEndListUserBinding>inflateInternal(inflater, R.layout.dialog_end_list_user, null, false, component);
  }

  /**
   * Binds an existing view tree. The cast below requires that it was inflated from
   * dialog_end_list_user.
   */
  public static DialogEndListUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEndListUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEndListUserBinding)bind(component, view, R.layout.dialog_end_list_user);
  }
}
