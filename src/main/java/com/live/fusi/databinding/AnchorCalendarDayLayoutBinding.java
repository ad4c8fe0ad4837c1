/*
 * Holds the three id-bearing views of anchor_calendar_day_layout: a day text view, a
 * MultiProgressView from the app's own widget package, and a total-percent text view. It declares
 * no variables, so callers write to these fields directly. The static inflate and bind methods all
 * pass R.layout.anchor_calendar_day_layout to ViewDataBinding, and DataBindingUtil's default
 * component is used when none is given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.imanchor.widget.MultiProgressView;

public abstract class AnchorCalendarDayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final MultiProgressView multiProgress;

  @NonNull
  public final TextView totalPercent;

  /**
   * A subclass passes the views in this order: day text, progress view, percent text. Field types
   * here must match the subclass's casts.
   */
  protected AnchorCalendarDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarDayText,
      MultiProgressView multiProgress,
      TextView totalPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayText = calendarDayText;
    this.multiProgress = multiProgress;
    this.totalPercent = totalPercent;
  }

  @NonNull
  public static AnchorCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<AnchorCalendarDayLayoutBinding>inflateInternal(inflater, R.layout.anchor_calendar_day_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorCalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<AnchorCalendarDayLayoutBinding>inflateInternal(inflater, R.layout.anchor_calendar_day_layout, null, false, component);
  }

  public static AnchorCalendarDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorCalendarDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of anchor_calendar_day_layout for the cast to succeed.
    return (AnchorCalendarDayLayoutBinding)bind(component, view, R.layout.anchor_calendar_day_layout);
  }
}
