/*
 * Typed access to the view_item_language_tag layout, exposing its tagContainer frame and its tagTx
 * text view as final fields that the constructor fills once. The concrete subclass finds those two
 * views by id and hands them to this constructor. The layout has no variables, so the binding
 * offers only the views. The inflate and bind overloads cover inflating with or without a parent
 * and wrapping a view that already exists. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.fusi.biz_rank_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.biz_rank_list.R;

public abstract class ViewItemLanguageTagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final TextView tagTx;

  protected ViewItemLanguageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tagContainer,
      TextView tagTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContainer = tagContainer;
    this.tagTx = tagTx;
  }

  @NonNull
  public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<ViewItemLanguageTagBinding>inflateInternal(inflater, R.layout.view_item_language_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemLanguageTagBinding>inflateInternal(inflater, R.layout.view_item_language_tag, null, false, component);
  }

  public static ViewItemLanguageTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLanguageTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from view_item_language_tag. The cast relies on the library
    // returning this layout's binding class for that layout id.
    return (ViewItemLanguageTagBinding)bind(component, view, R.layout.view_item_language_tag);
  }
}
