/*
 * Exposes four views of the fragment_report_layout layout: an input field, a radio group, a button
 * and a title label. A binding is created by inflating that layout or by attaching to an existing
 * root. The overloads without a component argument supply the default binding component. All paths
 * reach ViewDataBinding helpers keyed by the same layout id, and the concrete subclass supplies
 * the mapped views in constructor order.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class FragmentReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText reportContent;

  /**
   * Holds the radio buttons, of which at most one is checked at a time by RadioGroup.
   */
  @NonNull
  public final RadioGroup reportReasons;

  @NonNull
  public final Button reportSubmit;

  @NonNull
  public final TextView reportTitle;

  /**
   * Each field is final and assigned once, in the order the subclass passes the mapped views.
   */
  protected FragmentReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reportContent,
      RadioGroup reportReasons,
      Button reportSubmit,
      TextView reportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportContent = reportContent;
    this.reportReasons = reportReasons;
    this.reportSubmit = reportSubmit;
    this.reportTitle = reportTitle;
  }

  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null. attachToRoot decides whether the new view joins it.
    return ViewDataBinding.<FragmentReportLayoutBinding>inflateInternal(inflater, R.layout.fragment_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentReportLayoutBinding>inflateInternal(inflater, R.layout.fragment_report_layout, null, false, component);
  }

  public static FragmentReportLayoutBinding bind(@NonNull View view) {
    // The view should be the root of fragment_report_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from the helper is cast down to this type.
    return (FragmentReportLayoutBinding)bind(component, view, R.layout.fragment_report_layout);
  }
}
