/*
 * Declares the typed binding for R.layout.fragment_iamanchor. It holds final references to a
 * CalendarView, views named nextMonth and preMonth, a tvDate TextView and four more TextViews,
 * plus a bindable IamAnchorFragment variable kept in mView. A subclass passes the views in through
 * the protected constructor and implements setView, while getView reads mView back. The inflate
 * and bind overloads follow the pattern of the other bindings: those without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with this layout id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.kizitonwose.calendar.view.CalendarView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.ui.biz.imanchor.IamAnchorFragment;

public abstract class FragmentIamanchorBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View nextMonth;

  @NonNull
  public final View preMonth;

  @NonNull
  public final TextView shichangNo;

  @NonNull
  public final TextView shichangValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView yinghuoNo;

  @NonNull
  public final TextView yinghuoValue;

  /**
   * Holds the fragment that the subclass's setView assigns. It is null until then, and getView
   * returns it unchanged.
   */
  @Bindable
  protected IamAnchorFragment mView;

  /**
   * Each view argument is stored in the public final field with the same name, so the references
   * are fixed for the binding's lifetime. The positional order of the arguments must match the
   * field assignments below.
   */
  protected FragmentIamanchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      View nextMonth,
      View preMonth,
      TextView shichangNo,
      TextView shichangValue,
      TextView tvDate,
      TextView yinghuoNo,
      TextView yinghuoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.nextMonth = nextMonth;
    this.preMonth = preMonth;
    this.shichangNo = shichangNo;
    this.shichangValue = shichangValue;
    this.tvDate = tvDate;
    this.yinghuoNo = yinghuoNo;
    this.yinghuoValue = yinghuoValue;
  }

  /**
   * Abstract here, and the subclass decides how the fragment reaches mView.
   */
  public abstract void setView(@Nullable IamAnchorFragment view);

  @Nullable
  public IamAnchorFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentIamanchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIamanchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot to inflateInternal unchanged, so the layout is added to root
    // only when the flag is true.
    return ViewDataBinding.<FragmentIamanchorBinding>inflateInternal(inflater, R.layout.fragment_iamanchor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIamanchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIamanchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentIamanchorBinding>inflateInternal(inflater, R.layout.fragment_iamanchor, null, false, component);
  }

  public static FragmentIamanchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIamanchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is a root of fragment_iamanchor.
    return (FragmentIamanchorBinding)bind(component, view, R.layout.fragment_iamanchor);
  }
}
