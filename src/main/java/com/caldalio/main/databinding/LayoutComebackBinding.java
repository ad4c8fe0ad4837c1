/*
 * Exposes the views of the layout_comeback layout (a background View and two FrameLayouts)
 * together with a bindable ComeBackDialogView variable, and offers static inflate and bind entry
 * points. The inflate overloads build the tree from R.layout.layout_comeback through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists. Concrete
 * subclasses must implement setDialog, and getDialog only returns whatever that setter stored in
 * mDialog.
 */
package com.caldalio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.R;
import com.caldalio.main.homepage.widget.ComeBackDialogView;

public abstract class LayoutComebackBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container1;

  /**
   * Kept in the base class but written only by the subclass's setDialog, so getDialog returns null
   * until that has been called.
   */
  @Bindable
  protected ComeBackDialogView mDialog;

  /**
   * Called by the subclass after it has located the views in the tree. The local field count is
   * the number of observable fields the subclass listens to.
   */
  protected LayoutComebackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      FrameLayout container,
      FrameLayout container1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.container = container;
    this.container1 = container1;
  }

  public abstract void setDialog(@Nullable ComeBackDialogView dialog);

  @Nullable
  public ComeBackDialogView getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutComebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComebackBinding>inflateInternal(inflater, R.layout.layout_comeback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutComebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComebackBinding>inflateInternal(inflater, R.layout.layout_comeback, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_comeback.
   */
  public static LayoutComebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComebackBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutComebackBinding)bind(component, view, R.layout.layout_comeback);
  }
}
