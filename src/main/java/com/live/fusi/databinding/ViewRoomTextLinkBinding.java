/*
 * Typed data binding for view_room_text_link, exposing its one named view, a RecyclerView, as
 * recycleTextLink. The inflate and bind overloads mirror the other bindings. Short forms add
 * DataBindingUtil's default component and forward to the deprecated forms, which reach
 * ViewDataBinding with this layout id. A subclass passes the RecyclerView in through the
 * constructor.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.R;

public abstract class ViewRoomTextLinkBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same RecyclerView for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView recycleTextLink;

  /**
   * _localFieldCount passes straight through to ViewDataBinding, which sizes its observable-field
   * tracking with it.
   */
  protected ViewRoomTextLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleTextLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleTextLink = recycleTextLink;
  }

  @NonNull
  public static ViewRoomTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload only ever inflates view_room_text_link.
    return ViewDataBinding.<ViewRoomTextLinkBinding>inflateInternal(inflater, R.layout.view_room_text_link, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomTextLinkBinding>inflateInternal(inflater, R.layout.view_room_text_link, null, false, component);
  }

  public static ViewRoomTextLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomTextLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoomTextLinkBinding)bind(component, view, R.layout.view_room_text_link);
  }
}
