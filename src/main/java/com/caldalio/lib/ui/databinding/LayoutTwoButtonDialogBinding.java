/*
 * Declares the binding for the two-button dialog layout. Five public final fields expose the
 * background view, the start and end buttons and the two text views, and the subclass's
 * constructor fills them once. The static inflate overloads without a component supply the default
 * DataBindingComponent and end in inflateInternal on R.layout.layout_two_button_dialog, while bind
 * wraps a view already inflated from that layout. No layout variables are declared, so the type
 * has no setters.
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

import com.caldalio.lib.ui.R;

public abstract class LayoutTwoButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyButton btnEnd;

  @NonNull
  public final com.caldalio.lib.ui.widget.FireflyButton btnStart;

  @NonNull
  public final TextView edittext;

  @NonNull
  public final TextView tvTitle;

  protected LayoutTwoButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      com.caldalio.lib.ui.widget.FireflyButton btnEnd,
      com.caldalio.lib.ui.widget.FireflyButton btnStart,
      TextView edittext,
      TextView tvTitle) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.edittext = edittext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTwoButtonDialogBinding>inflateInternal(inflater, R.layout.layout_two_button_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTwoButtonDialogBinding>inflateInternal(inflater, R.layout.layout_two_button_dialog, null, false, component);
  }

  public static LayoutTwoButtonDialogBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTwoButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTwoButtonDialogBinding)bind(component, view, R.layout.layout_two_button_dialog);
  }
}
