/*
 * Typed handle over the item_start_live_type layout, which exposes no view fields and carries two
 * bindable variables, a LiveTypeView and a LiveType. Their setters are abstract and left to a
 * subclass, and the getters only return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding with item_start_live_type, and the short forms fill in DataBindingUtil's default
 * component.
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
import com.live.fusi.ui.biz.live.widget.LiveTypeView;
import com.live.fusi.ui.biz.live.widget.start.LiveType;

public abstract class ItemStartLiveTypeBinding extends ViewDataBinding {
  @Bindable
  protected LiveTypeView mView;

  @Bindable
  protected LiveType mBean;

  /**
   * Only passes through to ViewDataBinding, because this class keeps no reference to any view of
   * the layout.
   */
  protected ItemStartLiveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable LiveTypeView view);

  @Nullable
  public LiveTypeView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable LiveType bean);

  @Nullable
  public LiveType getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStartLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartLiveTypeBinding>inflateInternal(inflater, R.layout.item_start_live_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters from
   * a parent until a caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemStartLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStartLiveTypeBinding>inflateInternal(inflater, R.layout.item_start_live_type, null, false, component);
  }

  /**
   * The result is cast, so the view passed in must have been inflated from item_start_live_type.
   */
  public static ItemStartLiveTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartLiveTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStartLiveTypeBinding)bind(component, view, R.layout.item_start_live_type);
  }
}
