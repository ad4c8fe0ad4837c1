/*
 * Typed handles for the fragment_gem_box_record_second layout: a container, a title bar and a web
 * view, each stored once by the protected constructor. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component. The others pass
 * R.layout.fragment_gem_box_record_second to ViewDataBinding, which builds the concrete binding
 * for that layout.
 */
package com.caldalio.gembox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.R;

public abstract class FragmentGemBoxRecordSecondBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGemRecordSecond;

  @NonNull
  public final com.live.common.ui.widget.YZTitleBar titleBar;

  @NonNull
  public final com.caldalio.webview.fragment.YzWebView webGemBoxRecord;

  /**
   * Stores the views only; no lookup happens here.
   */
  protected FragmentGemBoxRecordSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGemRecordSecond,
      com.live.common.ui.widget.YZTitleBar titleBar,
      com.caldalio.webview.fragment.YzWebView webGemBoxRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGemRecordSecond = flGemRecordSecond;
    this.titleBar = titleBar;
    this.webGemBoxRecord = webGemBoxRecord;
  }

  @NonNull
  public static FragmentGemBoxRecordSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGemBoxRecordSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding made for it, typed as this class.
    return ViewDataBinding.<FragmentGemBoxRecordSecondBinding>inflateInternal(inflater, R.layout.fragment_gem_box_record_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGemBoxRecordSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGemBoxRecordSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root is not attached and takes no layout params from a parent.
    return ViewDataBinding.<FragmentGemBoxRecordSecondBinding>inflateInternal(inflater, R.layout.fragment_gem_box_record_second, null, false, component);
  }

  public static FragmentGemBoxRecordSecondBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGemBoxRecordSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is made, and the cast expects the view to come from this
    // layout.
    return (FragmentGemBoxRecordSecondBinding)bind(component, view, R.layout.fragment_gem_box_record_second);
  }
}
