/*
 * Typed binding for layout_single_button_dialog, holding six views found by id. They are a
 * TextView named edittext, two plain Views named guide and line1, an icon ImageView, a
 * FireflyButton and a title TextView. The static inflate overloads create the tree and the binding
 * at once, and bind wraps a tree already inflated. Every overload passes
 * R.layout.layout_single_button_dialog to ViewDataBinding and casts the result to this type.
 */
package com.caldalio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.R;

public abstract class LayoutSingleButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView edittext;

  @NonNull
  public final View guide;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyButton tvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the field names. Subclasses must pass them in
   * exactly this order, because several share the View or TextView type and a swap would still
   * compile.
   */
  protected LayoutSingleButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edittext,
      View guide,
      ImageView ivIcon,
      View line1,
      com.caldalio.lib.ui.widget.FireflyButton tvButton,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.guide = guide;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build layout parameters for the inflated
    // root view.
    return ViewDataBinding.<LayoutSingleButtonDialogBinding>inflateInternal(inflater, R.layout.layout_single_button_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleButtonDialogBinding>inflateInternal(inflater, R.layout.layout_single_button_dialog, null, false, component);
  }

  public static LayoutSingleButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSingleButtonDialogBinding)bind(component, view, R.layout.layout_single_button_dialog);
  }
}
