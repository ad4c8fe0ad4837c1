/*
 * Declares the views of view_webview that callers reach (a WebView, a WebpAnimationView2 and a
 * YzImageView) plus one bindable variable holding a YzWebView. The variable is read through
 * getWebView and written only through the subclass's setWebView. The static methods inflate the
 * layout or bind a view already inflated from it, with the shorter forms passing the default
 * component.
 */
package com.caldalio.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.webview.R;
import com.caldalio.webview.fragment.YzWebView;

public abstract class ViewWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView viewWebView;

  @NonNull
  public final com.caldalio.image.widget.WebpAnimationView2 webpAnimationView;

  @NonNull
  public final com.caldalio.image.YzImageView zuojiaClose;

  @Bindable
  protected YzWebView mWebView;

  protected ViewWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView viewWebView,
      com.caldalio.image.widget.WebpAnimationView2 webpAnimationView,
      com.caldalio.image.YzImageView zuojiaClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewWebView = viewWebView;
    this.webpAnimationView = webpAnimationView;
    this.zuojiaClose = zuojiaClose;
  }

  /**
   * Abstract, so the concrete binding decides what storing the variable involves.
   */
  public abstract void setWebView(@Nullable YzWebView webView);

  @Nullable
  public YzWebView getWebView() {
    return mWebView;
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWebviewBinding>inflateInternal(inflater, R.layout.view_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is not attached, so the caller adds it.
    return ViewDataBinding.<ViewWebviewBinding>inflateInternal(inflater, R.layout.view_webview, null, false, component);
  }

  public static ViewWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as layout view_webview and casts it to this type.
    return (ViewWebviewBinding)bind(component, view, R.layout.view_webview);
  }
}
