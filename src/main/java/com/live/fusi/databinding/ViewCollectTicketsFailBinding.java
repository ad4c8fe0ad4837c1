/*
 * Declares the binding for the view_collect_tickets_fail layout. It exposes five views by id: a
 * confirm button, a container, a top background, a title and a suffix text. It has no bindable
 * variables. The static inflate and bind methods build an instance from the layout resource, using
 * the default binding component unless one is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;

public abstract class ViewCollectTicketsFailBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton btnCollectTicketsFailConfirm;

  @NonNull
  public final ConstraintLayout layoutCollectTicketsFailContainer;

  @NonNull
  public final View topBackground;

  @NonNull
  public final YzTextView tvCollectTicketsFailSuffix;

  @NonNull
  public final YzTextView tvCollectTicketsFailTitle;

  /**
   * Takes views already located by the implementation. _localFieldCount is the number of
   * observables it watches, zero for this layout.
   */
  protected ViewCollectTicketsFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton btnCollectTicketsFailConfirm, ConstraintLayout layoutCollectTicketsFailContainer,
      View topBackground, YzTextView tvCollectTicketsFailSuffix,
      YzTextView tvCollectTicketsFailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollectTicketsFailConfirm = btnCollectTicketsFailConfirm;
    this.layoutCollectTicketsFailContainer = layoutCollectTicketsFailContainer;
    this.topBackground = topBackground;
    this.tvCollectTicketsFailSuffix = tvCollectTicketsFailSuffix;
    this.tvCollectTicketsFailTitle = tvCollectTicketsFailTitle;
  }

  @NonNull
  public static ViewCollectTicketsFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectTicketsFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCollectTicketsFailBinding>inflateInternal(inflater, R.layout.view_collect_tickets_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCollectTicketsFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectTicketsFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ViewCollectTicketsFailBinding>inflateInternal(inflater, R.layout.view_collect_tickets_fail, null, false, component);
  }

  public static ViewCollectTicketsFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCollectTicketsFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_collect_tickets_fail layout, or the cast fails.
    return (ViewCollectTicketsFailBinding)bind(component, view, R.layout.view_collect_tickets_fail);
  }
}
