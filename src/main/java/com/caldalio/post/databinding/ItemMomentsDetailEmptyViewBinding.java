/*
 * Declares the binding type for the empty-list row: one tips text view and a single string
 * variable whose setter the generated subclass provides. The static factories inflate the
 * empty-view layout or bind an existing root of it through the data binding runtime.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.R;

public abstract class ItemMomentsDetailEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Null until setTips runs; getTips returns the last value stored.
   */
  @Bindable
  protected java.lang.String mTips;

  protected ItemMomentsDetailEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTips) {
    // The tips view is fixed here for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  public abstract void setTips(@Nullable java.lang.String tips);

  @Nullable
  public java.lang.String getTips() {
    return mTips;
  }

  @NonNull
  public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentsDetailEmptyViewBinding>inflateInternal(inflater, R.layout.item_moments_detail_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemMomentsDetailEmptyViewBinding>inflateInternal(inflater, R.layout.item_moments_detail_empty_view, null, false, component);
  }

  public static ItemMomentsDetailEmptyViewBinding bind(@NonNull View view) {
    // The view must be the root of the empty-view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentsDetailEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentsDetailEmptyViewBinding)bind(component, view, R.layout.item_moments_detail_empty_view);
  }
}
