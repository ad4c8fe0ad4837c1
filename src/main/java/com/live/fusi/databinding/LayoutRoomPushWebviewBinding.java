/*
 * Exposes ivClose, rlParent, webContainer and webViewRoomPush from the room push web view layout
 * as public final fields, and offers static factories for that layout. Every inflate overload ends
 * in inflateInternal with layout_room_push_webview, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument use
 * DataBindingUtil's default one.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class LayoutRoomPushWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final com.live.fusi.ui.biz.live.widget.WebViewContainer webContainer;

  @NonNull
  public final com.caldalio.webview.fragment.YzWebView webViewRoomPush;

  protected LayoutRoomPushWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlParent,
      com.live.fusi.ui.biz.live.widget.WebViewContainer webContainer,
      com.caldalio.webview.fragment.YzWebView webViewRoomPush) {
    // The base constructor takes the root and the observed-field count; the four views are then
    // stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlParent = rlParent;
    this.webContainer = webContainer;
    this.webViewRoomPush = webViewRoomPush;
  }

  @NonNull
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params; when root is null,
    // nothing is attached.
    return ViewDataBinding.<LayoutRoomPushWebviewBinding>inflateInternal(inflater, R.layout.layout_room_push_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, and the root's XML layout params are dropped,
    // as LayoutInflater does without a parent.
    return ViewDataBinding.<LayoutRoomPushWebviewBinding>inflateInternal(inflater, R.layout.layout_room_push_webview, null, false, component);
  }

  public static LayoutRoomPushWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomPushWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the result is then
    // narrowed to this type.
    return (LayoutRoomPushWebviewBinding)bind(component, view, R.layout.layout_room_push_webview);
  }
}
