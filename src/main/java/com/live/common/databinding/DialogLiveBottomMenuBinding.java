/*
 * Gives typed access to the views of the dialog_live_bottom_menu layout: the root linear layout, a
 * slide bar, a title, a height-limited scroll view and a bottom container. inflate builds a new
 * view tree and bind wraps a tree that already exists. Both hand the work to the data binding
 * library, and a subclass does the view lookup. Each factory without a component argument passes
 * DataBindingUtil's default component.
 */
package com.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.MaxHeightNestedScrollView;
import com.live.common.R;

/**
 * Declares no bindable variables, so the fields are the whole interface and callers set view
 * content directly.
 */
public abstract class DialogLiveBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final MaxHeightNestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields tracked for change callbacks. The subclass
   * passes 0 because this layout observes nothing.
   */
  protected DialogLiveBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, LinearLayout dialogRoot,
      MaxHeightNestedScrollView nestedScrollView, FrameLayout slideBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.dialogRoot = dialogRoot;
    this.nestedScrollView = nestedScrollView;
    this.slideBar = slideBar;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root still
   * supplies the layout params for the tree's root view.
   */
  @NonNull
  public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_live_bottom_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are resolved only once it is added to a
   * container.
   */
  @NonNull
  public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_live_bottom_menu, null, false, component);
  }

  /**
   * Expects the root view of a dialog_live_bottom_menu tree, and the cast on the result depends on
   * that.
   */
  public static DialogLiveBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveBottomMenuBinding)bind(component, view, R.layout.dialog_live_bottom_menu);
  }
}
