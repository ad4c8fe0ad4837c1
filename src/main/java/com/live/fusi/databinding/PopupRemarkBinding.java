/*
 * Typed binding for popup_remark, exposing its remark EditText, an empty View, a count text view
 * and a title bar, plus one bindable RemarkPopupWindow variable. The constructor receives the
 * views already found by the concrete subclass and keeps them in final fields, so they stay fixed
 * for the binding's life. All static inflate and bind overloads resolve to the popup_remark layout
 * id. The forms without a component delegate to the component forms, passing DataBindingUtil's
 * default component.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.widget.popupwindow.RemarkPopupWindow;

public abstract class PopupRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final View emptyView;

  @NonNull
  public final YzTextView infoCountTv;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Backing field for getViewModel; null until a subclass assigns it through setViewModel.
   */
  @Bindable
  protected RemarkPopupWindow mViewModel;

  protected PopupRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtRemark,
      View emptyView,
      YzTextView infoCountTv,
      YZTitleBar yzTitleBar) {
    // The local field count goes on to ViewDataBinding, which sizes its observable-field listener
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.emptyView = emptyView;
    this.infoCountTv = infoCountTv;
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setViewModel(@Nullable RemarkPopupWindow viewModel);

  @Nullable
  public RemarkPopupWindow getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRemarkBinding>inflateInternal(inflater, R.layout.popup_remark, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRemarkBinding>inflateInternal(inflater, R.layout.popup_remark, null, false, component);
  }

  public static PopupRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general ViewDataBinding
    // returned by the base class.
    return (PopupRemarkBinding)bind(component, view, R.layout.popup_remark);
  }
}
