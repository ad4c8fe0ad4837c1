/*
 * Typed data binding for view_single_live_call_record_item2, a layout with two bindable variables:
 * a call-list entry and a VChatCallRecorderAdapter. No views are exposed as fields;
 * ViewSingleLiveCallRecordItem2BindingImpl turns the two variables into view content and click
 * handling. The inflate and bind overloads follow the same chain as the other bindings, ending at
 * ViewDataBinding with this layout id.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.entity.im.msgpush.SingleLiveCallRecordBean;
import com.live.fusi.ui.biz.yzmsg.adapter.VChatCallRecorderAdapter;

public abstract class ViewSingleLiveCallRecordItem2Binding extends ViewDataBinding {
  /**
   * Protected and bindable so the subclass can read it in executeBindings and in click handling;
   * null until setBean assigns it.
   */
  @Bindable
  protected SingleLiveCallRecordBean.CallListEntity mBean;

  /**
   * Holds the adapter that the subclass asks for icons, texts and click handling; null until
   * setAdapter assigns it.
   */
  @Bindable
  protected VChatCallRecorderAdapter mAdapter;

  protected ViewSingleLiveCallRecordItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl implements each setter by storing the value, setting its own dirty bit, notifying
   * observers and requesting a rebind.
   */
  public abstract void setBean(@Nullable SingleLiveCallRecordBean.CallListEntity bean);

  public abstract void setAdapter(@Nullable VChatCallRecorderAdapter adapter);

  @NonNull
  public static ViewSingleLiveCallRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleLiveCallRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSingleLiveCallRecordItem2Binding>inflateInternal(inflater, R.layout.view_single_live_call_record_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSingleLiveCallRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleLiveCallRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSingleLiveCallRecordItem2Binding>inflateInternal(inflater, R.layout.view_single_live_call_record_item2, null, false, component);
  }

  public static ViewSingleLiveCallRecordItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSingleLiveCallRecordItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSingleLiveCallRecordItem2Binding)bind(component, view, R.layout.view_single_live_call_record_item2);
  }
}
