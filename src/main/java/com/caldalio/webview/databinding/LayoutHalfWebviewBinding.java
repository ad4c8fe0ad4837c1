/*
 * Declares the views of layout_half_webview that callers reach: two RelativeLayouts and a
 * YzWebView, set once in the constructor and marked non-null. The static methods build an instance
 * either by inflating that layout or by binding a view already inflated from it. The shorter forms
 * pass the default binding component on to the longer ones.
 */
package com.caldalio.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.webview.R;

public abstract class LayoutHalfWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlParent;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final com.caldalio.webview.fragment.YzWebView webViewHalfScreen;

  /**
   * Subclasses hand in the views they found in the layout, and the field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutHalfWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlParent,
      android.widget.RelativeLayout rootLayout,
      com.caldalio.webview.fragment.YzWebView webViewHalfScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.rootLayout = rootLayout;
    this.webViewHalfScreen = webViewHalfScreen;
  }

  @NonNull
  public static LayoutHalfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHalfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_half_webview into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutHalfWebviewBinding>inflateInternal(inflater, R.layout.layout_half_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHalfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHalfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view comes back detached for the caller to add.
    return ViewDataBinding.<LayoutHalfWebviewBinding>inflateInternal(inflater, R.layout.layout_half_webview, null, false, component);
  }

  public static LayoutHalfWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHalfWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id and casts the result to this type.
    return (LayoutHalfWebviewBinding)bind(component, view, R.layout.layout_half_webview);
  }
}
