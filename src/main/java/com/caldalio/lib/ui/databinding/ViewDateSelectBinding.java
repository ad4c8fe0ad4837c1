/*
 * Declares the binding for the date-select view layout. Its public final fields, all assigned once
 * in the constructor, are the calendar view, the two arrow views, the current-day text, an inflate
 * view and the binding of the included confirm layout. The one layout variable is the
 * DateSelectView held in mView: the subclass's setView stores it and getView returns it. The
 * static inflate and bind methods create or attach the binding for R.layout.view_date_select,
 * using the default DataBindingComponent when none is given.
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
import com.caldalio.lib.ui.widget.date.DateSelectView;

public abstract class ViewDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.kizitonwose.calendar.view.CalendarView calendarView;

  /**
   * A whole nested binding instead of a view, because the confirm row is an included layout whose
   * bindings run as part of this one.
   */
  @NonNull
  public final LayoutDateConfirmBinding confirmLayout;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final View inflate;

  @NonNull
  public final View leftArrow;

  @NonNull
  public final View rightArrow;

  @Bindable
  protected DateSelectView mView;

  protected ViewDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kizitonwose.calendar.view.CalendarView calendarView,
      LayoutDateConfirmBinding confirmLayout,
      TextView currentDay,
      View inflate,
      View leftArrow,
      View rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.confirmLayout = confirmLayout;
    this.currentDay = currentDay;
    this.inflate = inflate;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  public abstract void setView(@Nullable DateSelectView view);

  @Nullable
  public DateSelectView getView() {
    return mView;
  }

  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_date_select and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ViewDateSelectBinding>inflateInternal(inflater, R.layout.view_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDateSelectBinding>inflateInternal(inflater, R.layout.view_date_select, null, false, component);
  }

  public static ViewDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDateSelectBinding)bind(component, view, R.layout.view_date_select);
  }
}
