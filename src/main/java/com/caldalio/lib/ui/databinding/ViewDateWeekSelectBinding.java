/*
 * Declares the binding for the weekday-select layout. The included confirm layout's binding, an
 * inflate view and the week-tips text are public final fields set once by the constructor. The
 * layout variable is a WeekSelectView kept in mView; the subclass's setView writes it and getView
 * reads it. The inflate overloads and bind create or attach the binding for
 * R.layout.view_date_week_select, supplying the default DataBindingComponent when the caller
 * passes none.
 */
package com.caldalio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.R;
import com.caldalio.lib.ui.widget.date.WeekSelectView;

public abstract class ViewDateWeekSelectBinding extends ViewDataBinding {
  /**
   * Holds the included confirm layout's own binding, not a view, so that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutDateConfirmBinding confirmLayout;

  @NonNull
  public final View inflate;

  @NonNull
  public final TextView weekTips;

  @Bindable
  protected WeekSelectView mView;

  protected ViewDateWeekSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDateConfirmBinding confirmLayout,
      View inflate,
      TextView weekTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLayout = confirmLayout;
    this.inflate = inflate;
    this.weekTips = weekTips;
  }

  public abstract void setView(@Nullable WeekSelectView view);

  @Nullable
  public WeekSelectView getView() {
    return mView;
  }

  @NonNull
  public static ViewDateWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDateWeekSelectBinding>inflateInternal(inflater, R.layout.view_date_week_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDateWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent that is not attached to any root, because it passes null and
    // false.
    return ViewDataBinding.<ViewDateWeekSelectBinding>inflateInternal(inflater, R.layout.view_date_week_select, null, false, component);
  }

  public static ViewDateWeekSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateWeekSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.view_date_week_select as the layout id to bind against.
    return (ViewDateWeekSelectBinding)bind(component, view, R.layout.view_date_week_select);
  }
}
