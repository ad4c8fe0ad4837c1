/*
 * Ties the beauty_item layout to a binding object with two bindable variables: bean, a
 * BeautyView.BeautyUiBean, and view, the BeautyView that owns the row. The setters are abstract,
 * and the concrete subclass stores each value and schedules a rebind that restyles the row. The
 * inflate and bind overloads all end in ViewDataBinding with this layout id.
 */
package com.caldalio.lib.bytedance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.bytedance.R;
import com.caldalio.lib.bytedance.beauty.view.BeautyView;

public abstract class BeautyItemBinding extends ViewDataBinding {
  /**
   * The item shown by this row. Its icon, name and state are read during a rebind.
   */
  @Bindable
  protected BeautyView.BeautyUiBean mBean;

  /**
   * The BeautyView that supplies the row's background and text colour for a bean and handles a tap
   * on the row.
   */
  @Bindable
  protected BeautyView mView;

  protected BeautyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The row is drawn only after both bean and view are set. If either is null, a rebind leaves the
   * views as they were.
   */
  public abstract void setBean(@Nullable BeautyView.BeautyUiBean bean);

  public abstract void setView(@Nullable BeautyView view);

  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the default component from DataBindingUtil, which may be null.
    return ViewDataBinding.<BeautyItemBinding>inflateInternal(inflater, R.layout.beauty_item, root, attachToRoot, component);
  }

  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<BeautyItemBinding>inflateInternal(inflater, R.layout.beauty_item, null, false, component);
  }

  public static BeautyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from beauty_item.
    return (BeautyItemBinding)bind(component, view, R.layout.beauty_item);
  }
}
