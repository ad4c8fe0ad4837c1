/*
 * Declares the data binding for item_set_quick_message, which has no view fields but three
 * bindable variables: an Integer position, a QuickLiveMessageSettingView and a QuickLiveMessage
 * bean. Instances come from the inflate overloads or from bind on an existing view, and each
 * passes item_set_quick_message to ViewDataBinding. Variables go in through abstract setters and
 * come back through getters that read the protected fields.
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
import com.live.fusi.entity.net.room.QuickLiveMessage;
import com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView;

public abstract class ItemSetQuickMessageBinding extends ViewDataBinding {
  /**
   * Integer rather than int, so getPosition returns null, not 0, before setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Holds the settings view object handed in with setView, which is distinct from the root
   * returned by getRoot().
   */
  @Bindable
  protected QuickLiveMessageSettingView mView;

  @Bindable
  protected QuickLiveMessage mBean;

  protected ItemSetQuickMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setView(@Nullable QuickLiveMessageSettingView view);

  @Nullable
  public QuickLiveMessageSettingView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable QuickLiveMessage bean);

  @Nullable
  public QuickLiveMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetQuickMessageBinding>inflateInternal(inflater, R.layout.item_set_quick_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetQuickMessageBinding>inflateInternal(inflater, R.layout.item_set_quick_message, null, false, component);
  }

  public static ItemSetQuickMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetQuickMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_set_quick_message layout for the cast to succeed.
    return (ItemSetQuickMessageBinding)bind(component, view, R.layout.item_set_quick_message);
  }
}
